/*
 * Binds a ChatSearchModel's keyword to the etSearch field in both directions and exposes the
 * refresh layout, list and side bar views to calling code. Replacing the model or receiving a
 * keyword change notification sets dirty bits. executeBindings then copies and clears those bits
 * under the lock and pushes the keyword into the field. On a full rebind it also attaches a
 * watcher that writes each edit back through setKeyword.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.ChatSearchModel;
import com.velverio.gangfriend.mylibrary.ui.sideview.WaveSideBar;

public class FragmentHomeDLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Starts with every bit set until invalidateAll sets it to 4. Bit 1 means the model was
     * replaced or changed as a whole, bit 2 means a keyword change (fieldId 41) and bit 4 means a
     * full rebind.
     */
    private long dirtyFlags = -1;
    @Nullable
    private ChatSearchModel model;
    /**
     * Called when the user edits etSearch. It copies the field's current text into the model, and
     * when no model is set the edit is simply not stored.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etSearchTextString = TextViewBindingAdapter.getTextString(FragmentHomeDLayoutBinding.this.etSearch);
            ChatSearchModel model = FragmentHomeDLayoutBinding.this.model;
            if (model != null) {
                model.setKeyword(etSearchTextString);
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.twink, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.side_bar, 4);
    }

    public FragmentHomeDLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 1 is the search field and index 0 the root layout. Only these two had binding tags
        // to clear, so only they get setTag(null).
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.sideBar = (WaveSideBar) bindings[4];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 109 is accepted. Any other variable id returns false.
        if (109 != variableId) {
            return false;
        }
        setModel((ChatSearchModel) variable);
        return true;
    }

    public void setModel(@Nullable ChatSearchModel Model) {
        // Registers the new model as observed slot 0, so its keyword notifications reach
        // onChangeModel through onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ChatSearchModel getModel() {
        return this.model;
    }

    @NonNull
    public static FragmentHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeDLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_d_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_d_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeDLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_home_d_layout_0".equals(view.getTag())) {
            return new FragmentHomeDLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String valueMSearchByNickName;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatSearchModel model2 = this.model;
        // 7 is 1|2|4, so a model change, a keyword change or a full rebind reads the keyword. A
        // null model gives null text, which empties the field.
        if ((dirtyFlags2 & 7) == 0 || model2 == null) {
            valueMSearchByNickName = null;
        } else {
            valueMSearchByNickName = model2.getKeyword();
        }
        if ((dirtyFlags2 & 7) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, valueMSearchByNickName);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Runs only on passes with bit 4, such as the first pass after construction. This
            // keeps the watcher from being attached again on every keyword change.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchTextWatcher);
        }
    }

    private boolean onChangeModel(ChatSearchModel model2, int fieldId) {
        // A whole-model notification sets bit 1 and fieldId 41 sets bit 2. Both lead to the
        // keyword being re-read, and any other id returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 41) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ChatSearchModel) object, fieldId);
            default:
                return false;
        }
    }
}
