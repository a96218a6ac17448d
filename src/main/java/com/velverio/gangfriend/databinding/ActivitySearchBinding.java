/*
 * Binds the activity_search view tree to an InputViewModel and a SearchPresenter. Setters and
 * model property notifications OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the mask under the lock and touches only the views whose bits are set. The model's text
 * fills the EditText, and its hasText flag decides which of bottomLayout and refreshLayout is
 * visible. Typed text flows back into the model through the two-way listener, and the three
 * clickable views share one cached SearchClickHandler that forwards clicks to the presenter.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.SearchPresenter;
import com.velverio.gangfriend.home_a.viewmodel.InputViewModel;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.recyclers, 9);
    }

    @Nullable
    private InputViewModel model;
    @Nullable
    private SearchPresenter presenter;
    /**
     * Created on the first pass that has a presenter and reused on later passes, so all three
     * views get the same listener instance with the presenter swapped in.
     */
    private SearchClickHandler clickHandler;
    // Two-way binding: writes the edit text's content back into the model
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is attached. With no model bound, the
            // typed text is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySearchBinding.this.editText);
            InputViewModel vm = ActivitySearchBinding.this.model;
            if (vm != null) {
                vm.setText(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced or reported all properties changed; 0x2 means the
     * presenter was replaced; 0x4 is model field 42; 0x8 is model field 169; 0x10 is a full
     * rebind. The initial -1 is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; the model is registered as field 0 in setModel.
        super(bindingComponent, root, 1);
        // Ten views are mapped. Indices 0 to 6 have their tags cleared below, while 7 to 9 come
        // from sViewsWithIds by id and are left as they are.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.imageButton = (ImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.secondRecyclerView = (RecyclerView) bindings[9];
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.titleBar = (RelativeLayout) bindings[7];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputViewModel vm = model;
        SearchPresenter p = presenter;
        int bottomLayoutVisibility = 0;
        int refreshLayoutVisibility = 0;
        String vmText = null;
        boolean vmHasText = false;

        SearchClickHandler pAndroidViewViewOnClickListener = null;

        // 0x1d is 0x1|0x4|0x8|0x10, the union of every change that can affect text or hasText. For
        // example, setModel sets 0x1: this matches 0x19 and 0x15, so both hasText and text are
        // re-read, while 0x12 does not match and the click listeners are left alone.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With no model, vmHasText stays false, so bottomLayout is shown and refreshLayout
                // is hidden.
                if (vm != null) {
                    // read vm.hasText
                    vmHasText = vm.isHasText();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmHasText) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // vm.hasText ? View.GONE : View.VISIBLE
                bottomLayoutVisibility = ((vmHasText) ? (View.GONE) : (View.VISIBLE));
                // vm.hasText ? View.VISIBLE : View.GONE
                refreshLayoutVisibility = ((vmHasText) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x15 covers a replaced model, field 42 or a full rebind; only these re-read the
            // text, and a null model leaves it null.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
            }
        }

        // 0x12 covers a replaced presenter or a full rebind. With a null presenter the listener
        // stays null, and the setOnClickListener calls below then clear the click listeners on all
        // three views.
        if ((dirtyFlags & 0x12L) != 0) {



                if (p != null) {
                    // read p::onClick, reusing the cached handler
                    pAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new SearchClickHandler()) : clickHandler).setPresenter(p));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageView.setOnClickListener(pAndroidViewViewOnClickListener);
            this.imageButton.setOnClickListener(pAndroidViewViewOnClickListener);
            this.button.setOnClickListener(pAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.editText, vmText);
        }
        // Only the full-rebind bit attaches the watcher, so it is installed on the first pass and
        // again only after a later invalidateAll, never on ordinary property updates.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x10 alone matches every test in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 109 and 131 are the BR ids of the "model" and "p" variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((InputViewModel) variable);
        } else if (131 == variableId) {
            setP((SearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InputViewModel Model) {
        // Registers the new model as observed field 0 before storing it, so its later property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public InputViewModel getModel() {
        return model;
    }

    /**
     * Unlike the model, the presenter is not observed; only replacing it sets bit 0x2.
     */
    public void setP(@Nullable SearchPresenter P) {
        this.presenter = P;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public SearchPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((InputViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeModel(InputViewModel Model, int fieldId) {
        // Maps model notifications to dirty bits. _all sets 0x1, which re-reads both values. 42
        // sets 0x4, which only re-reads the text. 169 sets 0x8, which only re-reads hasText and
        // the two visibilities. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag, or a RuntimeException naming the tag it
        // found is thrown.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    // Forwards clicks to the presenter; setPresenter returns null when there is no presenter
    public static class SearchClickHandler implements android.view.View.OnClickListener {
        private SearchPresenter presenter;

        public SearchClickHandler setPresenter(SearchPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the binding expression yield a null
            // listener without a separate check.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the presenter set by the most recent setPresenter.
            presenter.onClick(arg0);
        }
    }
}
