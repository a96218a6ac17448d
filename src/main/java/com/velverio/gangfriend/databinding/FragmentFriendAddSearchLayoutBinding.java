/*
 * Binds a FriendAddModel to the friend search screen: the model's keyword fills the search
 * EditText in both directions, and its hasMore flag shows or hides the RelativeLayout. setModel
 * registers the model as observable local field 0, and its property notifications arrive in
 * onChangeModel, where each sets its own bit in mDirtyFlags. executeBindings then uses masks over
 * those bits to update only the affected views. Typed text travels back through textCallback into
 * setKeyword. The RecyclerView and TwinklingRefreshLayout are exposed for callers and are not
 * bound.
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
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.FriendAddModel;

public class FragmentFriendAddSearchLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two views located by id take slots 3 and 4, after the three slots 0 to 2 that are
        // located by tag.
        sViewsWithIds.put(R.id.twink, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    @NonNull
    public final EditText searchEditText;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Nullable
    private FriendAddModel model;
    /**
     * Bits: 1 means the model was replaced or all its fields changed, 2 is field id 169, 4 is
     * field id 136 and 8 is a full invalidation. The masks in executeBindings show that 136 drives
     * the keyword and 169 drives hasMore.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendAddSearchLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Five slots: the root LinearLayout is 0, the RelativeLayout 1, the EditText 2, the
        // refresh layout 3 and the recycler 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchEditText = ((EditText) bindings[2]);
        this.searchEditText.setTag(null);
        this.linearLayout = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.relativeLayout = ((RelativeLayout) bindings[1]);
        this.relativeLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[4]);
        this.twinklingRefreshLayout = ((TwinklingRefreshLayout) bindings[3]);
        setRootTag(root);
        // Sets bit 8, so the first pass reads both model values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks 0xd and 0xb, so every bound view is refreshed.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 109 is handled; other ids return false and leave the model unchanged.
        if (109 == variableId) {
            setModel((FriendAddModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FriendAddModel Model) {
        // Moves the observation at slot 0 to the new model, so the old model no longer marks this
        // binding dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 1 is in both masks, so a new model refreshes the keyword and the visibility
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public FriendAddModel getModel() {
        return model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyword = null;
        // Starts at 0, which is View.VISIBLE, but it is applied only under mask 0xb, where it is
        // always recomputed first.
        int modelHasMoreViewVISIBLEViewGONE = 0;
        FriendAddModel model = this.model;
        // Stays false when the model is null, so a missing model hides the layout.
        boolean modelHasMore = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 1, 4 and 8. A change to field 136 gives flags 4 and re-reads the
            // keyword, while flags 2 gives 2 & 0xd = 0 and skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
            }

            // Mask 0xb is bits 1, 2 and 8. Flags 2 gives 2 & 0xb = 2, so hasMore is re-read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.hasMore
                    modelHasMore = model.isHasMore();
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelHasMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.hasMore ? View.VISIBLE : View.GONE
                modelHasMoreViewVISIBLEViewGONE = ((modelHasMore) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only under the keyword mask, so updates that change only hasMore never
            // rewrite the text while the user types.
            TextViewBindingAdapter.setText(this.searchEditText, modelKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only when bit 8 is set, which is the pass after construction
            // or invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE removes the layout from measurement as well as hiding it, unlike INVISIBLE.
            this.relativeLayout.setVisibility(modelHasMoreViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FriendAddModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FriendAddModel Model, int fieldId) {
        // Field id 0 means all properties changed, and 169 and 136 each map to one bit. Any other
        // id returns false and requests no pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;

            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;

            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;

            }
            return true;
        }
        return false;
    }

    // writes text typed into the search field back to the model
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the EditText's current text as a String after each edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);

            FriendAddModel model = FragmentFriendAddSearchLayoutBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FriendAddModel modelGetModel = null;
            // model.setKeyword(callbackArg_0)
            boolean modelJavaLangObjectNull1 = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed keyword is not stored anywhere.
            if (modelJavaLangObjectNull) {




                modelGetModel = model;

                modelJavaLangObjectNull1 = (modelGetModel) != (null);
                if (modelJavaLangObjectNull1) {




                    // If the model then announces field 136, bit 4 is set and the next pass writes
                    // the keyword back into the field.
                    modelGetModel.setKeyword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    public static FragmentFriendAddSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFriendAddSearchLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_friend_add_search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFriendAddSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_friend_add_search_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFriendAddSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding proceeds only for a root carrying this layout's marker tag; any other tag
        // throws.
        if ("layout/fragment_friend_add_search_layout_0".equals(view.getTag())) {
            return new FragmentFriendAddSearchLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

}
