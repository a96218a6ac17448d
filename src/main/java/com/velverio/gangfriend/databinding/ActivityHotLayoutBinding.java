/*
 * Binds the hot-list layout to a JoinViewModel and a HotPresenter with the data binding dirty-bit
 * scheme: setters and property callbacks set bits, and executeBindings consumes them. Only the
 * collect text, the collect button drawable, the count text and four click listeners are written.
 * The title bar, title, refresh layout, recycler and bottom bar are located by id and only exposed
 * as fields. The view model is observed in slot 0; the presenter is not observed, so setP must be
 * called again when it changes.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;

import com.velverio.gangfriend.R;

/**
 * Bit 0x20 from invalidateAll is part of every mask tested in executeBindings, so it forces a
 * complete pass.
 */
public class ActivityHotLayoutBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 6 to 10, after the tagged bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.common_title, 7);
        sViewsWithIds.put(R.id.twink, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    /**
     * Registered in observable slot 0 by setModel, so its property changes reach onFieldChange.
     */
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.home_a.viewmodel.JoinViewModel viewModel;
    /**
     * Holds the presenter set through setP; only that setter marks it dirty.
     */
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.home_a.presenter.HotPresenter clickHandler;
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutBottom;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCollect;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton buttonCollect;
    @android.support.annotation.NonNull
    public final android.widget.TextView textTitle;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton buttonShare;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout layoutTitle;
    @android.support.annotation.NonNull
    private final android.widget.TextView textCount;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton buttonBack;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutContent;
    @android.support.annotation.NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    // variables
    private com.velverio.gangfriend.databinding.ActivityHotLayoutBinding.HotClickListener clickListener;

    // General Methods
    public ActivityHotLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 1 is the single observable slot, which is the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views located through sViewsWithIds are captured without the setTag(null) call used for
        // tagged views.
        this.layoutBottom = (android.widget.LinearLayout) bindings[10];
        this.textCollect = (android.widget.TextView) bindings[5];
        this.textCollect.setTag(null);
        this.buttonCollect = (android.widget.ImageButton) bindings[2];
        this.buttonCollect.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[7];
        this.buttonShare = (android.widget.ImageButton) bindings[1];
        this.buttonShare.setTag(null);
        this.layoutTitle = (android.widget.RelativeLayout) bindings[0];
        this.layoutTitle.setTag(null);
        this.textCount = (android.widget.TextView) bindings[4];
        this.textCount.setTag(null);
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.buttonBack = (android.widget.ImageButton) bindings[3];
        this.buttonBack.setTag(null);
        this.layoutContent = (android.widget.RelativeLayout) bindings[6];
        this.refreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is in all five masks (0x3d, 0x31, 0x25, 0x29,
                // 0x22).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 goes to setModel and 131 to setP. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.home_a.viewmodel.JoinViewModel) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.home_a.presenter.HotPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable com.velverio.gangfriend.home_a.viewmodel.JoinViewModel Model) {
        // Moves slot-0 observation to the new model, or clears it when null.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the text, drawable and count masks but not the click mask 0x22, so
            // only model-driven views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.home_a.viewmodel.JoinViewModel getModel() {
        return viewModel;
    }
    public void setP(@android.support.annotation.Nullable com.velverio.gangfriend.home_a.presenter.HotPresenter p) {
        this.clickHandler = p;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x22, so only the four click listeners are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.home_a.presenter.HotPresenter getP() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velverio.gangfriend.home_a.viewmodel.JoinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velverio.gangfriend.home_a.viewmodel.JoinViewModel Model, int fieldId) {
        // Id 0 means the whole model changed and sets 0x1. Id 37 sets 0x4 (drawable, 0x25), id 144
        // sets 0x8 (count text, 0x29) and id 27 sets 0x10 (collect text, 0x31). Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCollect = false;
        com.velverio.gangfriend.home_a.viewmodel.JoinViewModel viewModel = this.viewModel;
        com.velverio.gangfriend.home_a.presenter.HotPresenter clickHandler = this.clickHandler;
        com.velverio.gangfriend.databinding.ActivityHotLayoutBinding.HotClickListener clickHandlerOnClick = null;
        android.graphics.drawable.Drawable viewModelIsCollectDrawable;
        java.lang.String viewModelPrice;
        java.lang.String viewModelCollectText;

        // 0x3d leaves out the presenter bit, so a setP-only change calls no view-model getter.
        if ((dirtyFlags & 0x3dL) != 0) {
            // getJoinButtonText supplies the collect text under mask 0x31; with no model the text
            // becomes null.
            viewModelCollectText = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getJoinButtonText() : null;
            long collectFlags = dirtyFlags & 0x25L;
            if (collectFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isCollect
                    viewModelIsCollect = viewModel.isCanJoin();
                }
                if (collectFlags != 0) {
                    if(viewModelIsCollect) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isCollect ? @drawable/icon_collect_true : @drawable/icon_collect_false
                viewModelIsCollectDrawable = viewModelIsCollect ? getDrawableFromResource(buttonCollect, R.drawable.icon_collect_true) : getDrawableFromResource(buttonCollect, R.drawable.icon_collect_false);
            } else {
                viewModelIsCollectDrawable = null;
            }
            // getGroupTitle supplies the text for textCount under mask 0x29.
            viewModelPrice = (dirtyFlags & 0x29L) != 0 && viewModel != null ? viewModel.getGroupTitle() : null;
        } else {
            viewModelIsCollectDrawable = null;
            viewModelPrice = null;
            viewModelCollectText = null;
        }
        long clickHandlerFlags = dirtyFlags & 0x22L;
        // Reuses one lazily created listener. When there is no presenter, clickHandlerOnClick
        // stays null and the views below lose their click listener.
        if (clickHandlerFlags != 0 && clickHandler != null) {
            // read clickHandler::onClick
            com.velverio.gangfriend.databinding.ActivityHotLayoutBinding.HotClickListener listener;
            if (clickListener == null) {
                listener = new com.velverio.gangfriend.databinding.ActivityHotLayoutBinding.HotClickListener();
                clickListener = listener;
            } else {
                listener = clickListener;
            }
            clickHandlerOnClick = listener.setHandler(clickHandler);
        }
        // batch finished
        if (clickHandlerFlags != 0) {
            // Four views share one listener; the presenter receives the clicked View to tell them
            // apart.
            this.textCollect.setOnClickListener(clickHandlerOnClick);
            this.buttonCollect.setOnClickListener(clickHandlerOnClick);
            this.buttonShare.setOnClickListener(clickHandlerOnClick);
            this.buttonBack.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCollect, viewModelCollectText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Sets the chosen drawable on buttonCollect only when bit 0x4, 0x1 or 0x20 is set.
            ImageViewBindingAdapter.setImageDrawable(this.buttonCollect, viewModelIsCollectDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModelPrice);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_hot_layout and returns its binding.
        return (ActivityHotLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_hot_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_hot_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHotLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's data binding tag; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/activity_hot_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotLayoutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class HotClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced on each rebind.
         */
        private com.velverio.gangfriend.home_a.presenter.HotPresenter value;
        /**
         * Returns null for a null presenter so the caller clears the views' listeners.
         */
        public HotClickListener setHandler(com.velverio.gangfriend.home_a.presenter.HotPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the presenter's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
