/*
 * Binds a store detail screen whose only bound behaviour is the click handling of two buttons,
 * both routed to one presenter. Besides the tagged root and buttons, it exposes a refresh layout,
 * a recycler view and a content layout, which it finds by id and never updates. Replacing the
 * presenter sets a bit in dirtyFlags and requests a rebind. executeBindings then puts one shared
 * StoreDetailClickHandler on both buttons.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter;

public class ActivityStoreDetailLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created on first use in executeBindings and reused afterwards, with only its presenter
     * changed.
     */
    private  StoreDetailClickHandler clickHandler;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftButton;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightButton;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private com.velverio.gangfriend.home_a.viewmodel.ShopViewModel model;
    @android.support.annotation.NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    @Nullable
    private com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter params;
    /**
     * Pending bits: 0x2 presenter replaced, 0x4 full refresh, and 0x1 set by onChangeModel. It
     * starts as all ones until the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    static {
        // Registers by id the views that have no binding expressions, giving them slots 3, 4 and 5
        // of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.twink, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
    public ActivityStoreDetailLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 and 2 are the tagged buttons, and 3 to 5 are the views found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so unlike the tagged views they are not cleared.
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.leftButton = (android.widget.TextView) bindings[2];
        this.leftButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[1];
        this.rightButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3];
        setRootTag(root);
        // Schedules the first full pass, which sets both buttons' listeners.
        invalidateAll();
    }
    /**
     * Sets the full-refresh bit 0x4, which the click mask 0x6 contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes by id: 109 goes to setModel and 131 to setP. Any other id returns false, and a
     * mismatched type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.home_a.viewmodel.ShopViewModel) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the model is not bound to any view, so it is only stored
    public void setModel(@Nullable com.velverio.gangfriend.home_a.viewmodel.ShopViewModel Model) {
        this.model = Model;
    }
    @Nullable
    public com.velverio.gangfriend.home_a.viewmodel.ShopViewModel getModel() {
        return model;
    }
    /**
     * Only the presenter drives a rebind here, through bit 0x2.
     */
    public void setP(@Nullable com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter P) {
        this.params = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter getP() {
        return params;
    }
    /**
     * Only slot 0 is handled; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velverio.gangfriend.home_a.viewmodel.ShopViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0, the all-properties notice, sets a bit (0x1); any other id returns false.
     */
    private boolean onChangeModel(com.velverio.gangfriend.home_a.viewmodel.ShopViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setP on a bound screen leaves flags 0x2. Since 0x2 & 0x6 is not 0, both buttons get
     * the handler for the new presenter, or lose their listener if it is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter p = this.params;
        ActivityStoreDetailLayoutBinding.StoreDetailClickHandler pHandler = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no presenter, pHandler stays null and both listeners are removed below.
                if (p != null) {
                    // read (p)::handler
                    pHandler = (((clickHandler == null) ? (clickHandler = new StoreDetailClickHandler()) : clickHandler).setValue(p));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one handler, so the presenter's onClick receives the pressed view
            // as its argument.
            this.leftButton.setOnClickListener(pHandler);
            this.rightButton.setOnClickListener(pHandler);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil; with attachToRoot true, the view is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStoreDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_detail_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind's tag check.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store_detail_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's tag. Any other tag, null included, throws a
     * RuntimeException naming the tag found.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreDetailLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailLayoutBinding(bindingComponent, view);
    }
    /**
     * Adapts the presenter to a click listener that is reused across rebinds.
     */
    public static class StoreDetailClickHandler implements android.view.View.OnClickListener {
        private StoreDetailPresenter value;
        /**
         * Returns null for a null presenter and itself otherwise, so the result can be handed
         * straight to setOnClickListener.
         */
        public StoreDetailClickHandler setValue(StoreDetailPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
