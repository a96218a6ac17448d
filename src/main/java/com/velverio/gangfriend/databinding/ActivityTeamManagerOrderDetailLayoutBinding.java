/*
 * Binds the team order detail layout by taking its views out of the inflated tree and pushing
 * three variables onto them: a view model, a data bean and a presenter. Setters and observable
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and redoes only the groups they touch. The model's rank decides which text
 * views are visible. The data's tuan canPoint flag decides whether tvPay is enabled and how it
 * looks, and the presenter receives clicks on nine text views through one shared listener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_e.presenter.TeamOrderDetailPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HotItemViewModel;

public class ActivityTeamManagerOrderDetailLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing to bind from sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression slots 10 to 13 of the array
     * mapBindings fills; slots 0 to 9 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.twink, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }

    /**
     * Bits of pending work: 0x1 model replaced, 0x2 data replaced, 0x4 data.tuan changed, 0x8
     * presenter replaced, 0x10 model rank changed, 0x20 tuan canPoint changed, 0x40 everything. It
     * is read and written only under the lock on this, and it starts with all bits set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvLine;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPersonCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTeamStatus;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout twinkRefreshLayout;

    /**
     * Watched through observable slot 0, so a rank change on it triggers a rebind without calling
     * setModel again.
     */
    @Nullable
    private HotItemViewModel model;

    /**
     * Watched through observable slot 1, and its tuan through slot 2.
     */
    @Nullable
    private HotBean data;

    @Nullable
    private TeamOrderDetailPresenter presenter;

    /**
     * Created on first use and then kept, so later rebinds reuse one listener and only swap the
     * presenter it forwards to.
     */
    private PresenterClickListener clickListener;

    /**
     * The 3 passed to super reserves observable slots 0 to 2, which updateRegistration and
     * onFieldChange use for model, data and data.tuan. mapBindings fills 14 slots. The nine bound
     * text views and the root have their tags cleared once found, while the id-only views in slots
     * 10 to 13 keep theirs. invalidateAll at the end schedules the first full bind.
     */
    public ActivityTeamManagerOrderDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[13];
        this.tvOrderStatus = (TextView) bindings[9];
        this.tvOrderStatus.setTag(null);
        this.tvLine = (TextView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTeamName = (TextView) bindings[3];
        this.tvTeamName.setTag(null);
        this.tvPrice = (TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvPersonCount = (TextView) bindings[4];
        this.tvPersonCount.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvPay = (TextView) bindings[5];
        this.tvPay.setTag(null);
        this.tvCancel = (TextView) bindings[7];
        this.tvCancel.setTag(null);
        this.tvTeamStatus = (TextView) bindings[2];
        this.tvTeamStatus.setTag(null);
        this.tvDetail = (TextView) bindings[6];
        this.tvDetail.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.twinkRefreshLayout = (TwinklingRefreshLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 lies inside every mask executeBindings tests (0x51, 0x66 and 0x48), so the
                // next pass redoes all three groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable ids: 109 = model, 51 = data, 131 = p
        if (109 == variableId) {
            setModel((HotItemViewModel) variable);
        }
        else if (51 == variableId) {
            setData((HotBean) variable);
        }
        else if (131 == variableId) {
            setP((TeamOrderDetailPresenter) variable);
        }
        else {
            // An unknown id leaves every variable untouched and returns false, so the caller can
            // tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HotItemViewModel model) {
        // Points observable slot 0 at the new model so its property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public HotItemViewModel getModel() {
        return model;
    }

    public void setData(@Nullable HotBean data) {
        // Points observable slot 1 at the new data so its whole-object notifications arrive with
        // localFieldId 1.
        updateRegistration(1, data);
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public HotBean getData() {
        return data;
    }

    public void setP(@Nullable TeamOrderDetailPresenter presenter) {
        // The presenter is not registered as observable, so only replacing it through setP rebinds
        // the click listeners.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public TeamOrderDetailPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for model, 1 for data, 2 for
        // data.tuan. A true return means a dirty bit was set and a rebind is due, while false
        // ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HotItemViewModel) object, fieldId);
            case 1 :
                return onChangeData((HotBean) object, fieldId);
            case 2 :
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HotItemViewModel Model, int fieldId) {
        // fieldId 0 is the catch-all notification and is treated like replacing the model. 181
        // marks only the rank, whose bit 0x10 still falls inside the 0x51 mask, so both rerun the
        // rank group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rank changed
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(HotBean Data, int fieldId) {
        // Only the catch-all notification matters here, since no single property of data is bound
        // directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        // Slot 2 follows whichever tuan the last pass read. A catch-all (0) or a canPoint (30)
        // change on it sets a bit inside the 0x66 mask and refreshes tvPay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // canPoint changed
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelRankInt3ViewVISIBLEViewGONE = 0;
        int modelRankInt2ViewVISIBLEViewGONE = 0;
        int modelRankInt4Int5ViewVISIBLEViewGONE = 0;
        int modelRankInt5Int4ViewVISIBLEViewGONE = 0;
        TeamBean dataTuan = null;
        int dataTuanCanPointColorColorRedColorWordGray = 0;
        HotItemViewModel model = this.model;
        HotBean data = this.data;
        Drawable dataTuanCanPointDrawableShapeRedCircleShapeGray = null;
        boolean dataTuanCanPoint = false;
        int modelRankInt1ViewGONEViewVISIBLE = 0;
        TeamOrderDetailPresenter presenter = this.presenter;
        int modelRankInt1ViewVISIBLEViewGONE = 0;
        PresenterClickListener presenterClickListener = null;
        int modelRank = 0;
        boolean modelRankInt5Bool = false;
        boolean modelRankInt4Bool = false;
        boolean modelRankInt2Bool = false;
        boolean modelRankInt3Bool = false;
        boolean modelRankInt1Bool = false;
        boolean modelRankInt4OrInt5Bool = false;
        boolean modelRankInt5OrInt4Bool = false;

        // Rank group runs when the model, its rank or everything changed. A null model leaves rank
        // at 0, so every rank test is false: only tvTeamName stays visible and the other eight
        // bound views are GONE.
        if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.rank
                    modelRank = model.getRank();
                }

                // read model.rank == 3
                modelRankInt3Bool = (modelRank) == (3);
                // read model.rank == 2
                modelRankInt2Bool = (modelRank) == (2);
                // read model.rank == 5
                modelRankInt5Bool = (modelRank) == (5);
                // read model.rank == 1
                modelRankInt1Bool = (modelRank) == (1);
                // read model.rank == 4
                modelRankInt4Bool = (modelRank) == (4);
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt3Bool) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt2Bool) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt5Bool) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt1Bool) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt4Bool) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read model.rank == 3 ? View.VISIBLE : View.GONE
            modelRankInt3ViewVISIBLEViewGONE = ((modelRankInt3Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.rank == 2 ? View.VISIBLE : View.GONE
            modelRankInt2ViewVISIBLEViewGONE = ((modelRankInt2Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.rank == 1 ? View.GONE : View.VISIBLE
            modelRankInt1ViewGONEViewVISIBLE = ((modelRankInt1Bool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.rank == 1 ? View.VISIBLE : View.GONE
            modelRankInt1ViewVISIBLEViewGONE = ((modelRankInt1Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Data group runs when data, its tuan, canPoint or everything changed. A null data or a
        // null tuan gives canPoint false.
        if ((dirtyFlags & 0x66L) != 0) {

                if (data != null) {
                    // read data.tuan
                    dataTuan = data.getTuan();
                }
                // Moves slot 2 onto the tuan just read on every pass of this group, so a tuan
                // replaced inside data is the one whose later canPoint changes are heard.
                updateRegistration(2, dataTuan);

                // read data.tuan.canPoint
                dataTuanCanPoint = ((dataTuan != null) ? (dataTuan.isCanPoint()) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(dataTuanCanPoint) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read data.tuan.canPoint ? @color/color_red : @color/colorWordGray
                dataTuanCanPointColorColorRedColorWordGray = ((dataTuanCanPoint) ? (getColorFromResource(tvPay, R.color.color_red)) : (getColorFromResource(tvPay, R.color.colorWordGray)));
                // read data.tuan.canPoint ? @drawable/shape_red_circle : @drawable/shape_gray
                dataTuanCanPointDrawableShapeRedCircleShapeGray = ((dataTuanCanPoint) ? (getDrawableFromResource(tvPay, R.drawable.shape_red_circle)) : (getDrawableFromResource(tvPay, R.drawable.shape_gray)));
        }
        // Presenter group: with a null presenter the local listener stays null, so the later
        // setOnClickListener calls leave all nine views with no click handler.
        if ((dirtyFlags & 0x48L) != 0) {

                if(presenter != null) {
                    if (clickListener == null) {
                        clickListener = new PresenterClickListener();
                    }
                    // The shared listener now forwards to this presenter; setValue returns it
                    // because the presenter here is not null.
                    presenterClickListener = clickListener.setValue(presenter);
                }
        }
        // The two flags hold the same value, true for rank 4 or rank 5, and drive tvTeamStatus and
        // tvOrderStatus.
        if ((dirtyFlags & 0x51L) != 0) {

                // read model.rank == 4 || model.rank == 5
                modelRankInt4OrInt5Bool = modelRankInt4Bool || modelRankInt5Bool;
                // read model.rank == 5 || model.rank == 4
                modelRankInt5OrInt4Bool = modelRankInt5Bool || modelRankInt4Bool;
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt4OrInt5Bool) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelRankInt5OrInt4Bool) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                modelRankInt4Int5ViewVISIBLEViewGONE = ((modelRankInt4OrInt5Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelRankInt5Int4ViewVISIBLEViewGONE = ((modelRankInt5OrInt4Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility by rank: rank 1 shows tvPersonCount, tvDate and tvPay and hides tvTeamName.
        // Rank 2 shows tvTeamName, tvCancel and tvDetail. Rank 3 shows tvTeamName and tvPrice, and
        // rank 4 or 5 shows tvTeamName, tvOrderStatus and tvTeamStatus.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvOrderStatus.setVisibility(modelRankInt5Int4ViewVISIBLEViewGONE);
            this.tvTeamName.setVisibility(modelRankInt1ViewGONEViewVISIBLE);
            this.tvPrice.setVisibility(modelRankInt3ViewVISIBLEViewGONE);
            this.tvPersonCount.setVisibility(modelRankInt1ViewVISIBLEViewGONE);
            this.tvDate.setVisibility(modelRankInt1ViewVISIBLEViewGONE);
            this.tvPay.setVisibility(modelRankInt1ViewVISIBLEViewGONE);
            this.tvCancel.setVisibility(modelRankInt2ViewVISIBLEViewGONE);
            this.tvTeamStatus.setVisibility(modelRankInt4Int5ViewVISIBLEViewGONE);
            this.tvDetail.setVisibility(modelRankInt2ViewVISIBLEViewGONE);
        }
        // Runs only when the presenter was replaced or everything is rebound, so rank or data
        // changes do not touch the listeners.
        if ((dirtyFlags & 0x48L) != 0) {

            this.tvOrderStatus.setOnClickListener(presenterClickListener);
            this.tvTeamName.setOnClickListener(presenterClickListener);
            this.tvPrice.setOnClickListener(presenterClickListener);
            this.tvPersonCount.setOnClickListener(presenterClickListener);
            this.tvDate.setOnClickListener(presenterClickListener);
            this.tvPay.setOnClickListener(presenterClickListener);
            this.tvCancel.setOnClickListener(presenterClickListener);
            this.tvTeamStatus.setOnClickListener(presenterClickListener);
            this.tvDetail.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // canPoint true gives an enabled tvPay with color_red text on shape_red_circle. False,
            // including when data or tuan is null, gives a disabled tvPay with colorWordGray text
            // on shape_gray.
            this.tvPay.setEnabled(dataTuanCanPoint);
            this.tvPay.setTextColor(dataTuanCanPointColorColorRedColorWordGray);
            // hand the drawable to the binding adapter
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPay, dataTuanCanPointDrawableShapeRedCircleShapeGray);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Receives every click; setValue sets it before the listener is attached.
         */
        private com.velverio.gangfriend.home_e.presenter.TeamOrderDetailPresenter presenter;
        /**
         * Returning null for a null presenter lets the caller attach no listener at all instead of
         * one that has nowhere to forward.
         */
        public PresenterClickListener setValue(com.velverio.gangfriend.home_e.presenter.TeamOrderDetailPresenter value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the presenter can tell which of the nine views was
            // tapped.
            this.presenter.onClick(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns this binding for its root,
        // adding it to root only when attachToRoot is true.
        return (ActivityTeamManagerOrderDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_team_manager_order_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_team_manager_order_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamManagerOrderDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, makes
        // bind throw before a binding is built.
        if (!"layout/activity_team_manager_order_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamManagerOrderDetailLayoutBinding(bindingComponent, view);
    }
}
