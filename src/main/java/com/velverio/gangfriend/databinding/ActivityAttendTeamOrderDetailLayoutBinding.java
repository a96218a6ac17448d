/*
 * Binds a detail layout's five action views to a UserOrderInfo and a presenter, showing or hiding
 * each view from the status of data.tuan and from data.order's isSelf and isEvaluate values.
 * setData, setP and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, derives each visibility, and touches only the views
 * whose masks meet the bits. data.tuan and data.order are re-registered on each pass so their own
 * change events mark the right bits. All five action views share one click listener that forwards
 * to the presenter, which must tell them apart by the View it receives.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.bean.UserOrderInfo;
import com.velverio.gangfriend.home_e.presenter.AttendTeamOrderPresenter;
import com.velverio.gangfriend.home_e.viewmodel.OrderVM;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityAttendTeamOrderDetailLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.twink, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MyTextview fifthActionView;
    @NonNull
    public final MyTextview firstActionView;
    @NonNull
    public final MyTextview fourthActionView;
    @NonNull
    public final MyTextview lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final MyTextview secondActionView;
    @NonNull
    public final MyTextview thirdActionView;
    @Nullable
    private AttendTeamOrderPresenter presenter;
    /**
     * Created on the first bind that has a presenter and reused afterwards, so a rebind only swaps
     * its target.
     */
    private AttendClickListener presenterClickListener;
    @Nullable
    private OrderVM viewModel;
    @Nullable
    private UserOrderInfo data;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40; 0x1 marks data.order changed as a whole, 0x4 data, 0x8
     * data.tuan, 0x10 presenter, 0x20 field 165 of data.order, 0x40 a full refresh, and higher
     * bits only record which branch executeBindings took.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityAttendTeamOrderDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 is the number of observation slots (0 to 3) that updateRegistration uses and
        // onFieldChange dispatches on.
        super(bindingComponent, view, 4);
        // Collects the layout's 10 views by tag or id into an array indexed by slot; the casts
        // below depend on those slot numbers.
        Object[] os = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        bottomLayout = (LinearLayout) os[8];
        lineView = (MyTextview) os[9];
        rootLayout = (RelativeLayout) os[0];
        // The tag mapBindings used to find each bound view is cleared once the view is captured.
        rootLayout.setTag(null);
        firstActionView = (MyTextview) os[4];
        firstActionView.setTag(null);
        secondActionView = (MyTextview) os[2];
        secondActionView.setTag(null);
        thirdActionView = (MyTextview) os[3];
        thirdActionView.setTag(null);
        fourthActionView = (MyTextview) os[5];
        fourthActionView.setTag(null);
        fifthActionView = (MyTextview) os[1];
        fifthActionView.setTag(null);
        recyclerView = (RecyclerView) os[7];
        refreshLayout = (TwinklingRefreshLayout) os[6];
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests (0x6d, 0x4d, 0x4c, 0x50), so the next
            // pass recomputes and reapplies all visibilities and click listeners.
            mDirtyFlags = 0x40L;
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
        // Routes a variable by its id; any other id returns false so the caller knows this layout
        // has no such variable.
        if (109 == variableId) {
            setModel((OrderVM) variable);
        }
        else if (51 == variableId) {
            setData((UserOrderInfo) variable);
        }
        else if (131 == variableId) {
            setP((AttendTeamOrderPresenter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable OrderVM model) {
        this.viewModel = model;
    }
    @Nullable
    public OrderVM getModel() {
        return viewModel;
    }

    public void setData(@Nullable UserOrderInfo data) {
        // Moves observation slot 2 to the new object, so its later change events reach
        // onChangeData.
        updateRegistration(2, data);
        this.data = data;
        synchronized (this) {
            // 0x4 is in the masks 0x6d, 0x4d and 0x4c, so a new data recomputes all five
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public UserOrderInfo getData() {
        return data;
    }

    public void setP(@Nullable AttendTeamOrderPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x10 meets only the mask 0x50, so a new presenter rewires the click listeners
            // without touching visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public AttendTeamOrderPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for data.order, 2 for data, 3
        // for data.tuan; a true return schedules a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOrder((UserOrderBean) object, fieldId);
            case 1 :
                return onChangeModel((OrderVM) object, fieldId);
            case 2 :
                return onChangeData((UserOrderInfo) object, fieldId);
            case 3 :
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOrder(UserOrderBean DataOrder, int fieldId) {
        // Field id 0 means the whole object changed, so every mask holding 0x1 is rerun.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(OrderVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UserOrderInfo Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent object even if a setter runs meanwhile.
        UserOrderInfo data = this.data;
        AttendTeamOrderPresenter presenter = this.presenter;
        TeamBean DataTuan = null;
        UserOrderBean DataOrder = null;
        int dataTuanStatus = 0;
        boolean dataTuanStatus2 = false;
        boolean dataTuanStatus3 = false;
        boolean dataTuanStatus4 = false;
        boolean dataTuanStatus5 = false;
        boolean dataTuanStatus6 = false;
        boolean dataOrderIsSelf = false;
        boolean notDataOrderIsSelf = false;
        boolean dataOrderIsEvaluate0 = false;
        boolean dataTuanStatus2NotSelf = false;
        boolean dataTuanStatus2Or3 = false;
        boolean dataTuanStatus5Or6 = false;
        boolean dataTuanStatus4NotEvaluated = false;
        boolean dataTuanStatus2Or3NotSelf = false;
        View.OnClickListener presenterOnClickListener = null;
        int firstActionViewVisibility = 0;
        int secondActionViewVisibility = 0;
        int thirdActionViewVisibility = 0;
        int fourthActionViewVisibility = 0;
        int fifthActionViewVisibility = 0;

        // 0x6d covers data, data.order, field 165, data.tuan and a full refresh, which is every
        // input to a status-based visibility.
        if ((dirtyFlags & 0x6dL) != 0) {
            if (data != null) {
                // read data.tuan
                DataTuan = data.getTuan();
            }
            // Re-registers slot 3 to the current tuan, or to nothing when data or tuan is null, so
            // a tuan replaced inside data is observed from now on.
            updateRegistration(3, DataTuan);

            if (DataTuan != null) {
                // read data.tuan.status
                dataTuanStatus = DataTuan.getStatus();
            }

            // read data.tuan.status == 2
            dataTuanStatus2 = dataTuanStatus == 2;
            // Branch bits record the outcome: 0x100 means status 2, so isSelf must be read;
            // 0x2000000 means not 2, so the status-3 test is still needed.
            if (dataTuanStatus2) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000000L;
            }
            // A field-165 change alone (0x20) fails this mask, so status 4 is not retested; a hit
            // sets 0x1000000, which asks the block below to read isEvaluate.
            if ((dirtyFlags & 0x4dL) != 0) {
                // read data.tuan.status == 4
                dataTuanStatus4 = dataTuanStatus == 4;
                if (dataTuanStatus4) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // 0x4c holds only the data, tuan and full-refresh bits; a status-5 miss sets 0x8000 so
            // status 6 is tested further down.
            if ((dirtyFlags & 0x4cL) != 0) {
                // read data.tuan.status == 5
                dataTuanStatus5 = dataTuanStatus == 5;
                if (dataTuanStatus5) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // With no presenter the listener stays null, and the views below lose their click
        // handlers.
        if (((dirtyFlags & 0x50L) != 0) && (presenter != null)) {
            // read presenter::onClick
            presenterOnClickListener = ((presenterClickListener == null) ? (presenterClickListener = new AttendClickListener()) : presenterClickListener).setPresenter(presenter);
        }

        // data.order is read here only for status 2 (to get isSelf) or status 4 (to get
        // isEvaluate); re-registering slot 0 keeps its change events observed.
        if ((dirtyFlags & 0x1000100L) != 0) {
            if (data != null) {
                // read data.order
                DataOrder = data.getOrder();
            }
            updateRegistration(0, DataOrder);

            if ((dirtyFlags & 0x100L) != 0) {
                if (DataOrder != null) {
                    // read data.order.isSelf
                    dataOrderIsSelf = DataOrder.isSelf();
                }
                notDataOrderIsSelf = !dataOrderIsSelf;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read data.order.isEvaluate == 0
                dataOrderIsEvaluate0 = (DataOrder != null ? DataOrder.getIsEvaluate() : 0) == 0;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read data.tuan.status == 6
            dataTuanStatus6 = dataTuanStatus == 6;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read data.tuan.status == 3
            dataTuanStatus3 = dataTuanStatus == 3;
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // read data.tuan.status == 2 ? !data.order.isSelf : false
            dataTuanStatus2NotSelf = dataTuanStatus2 ? notDataOrderIsSelf : false;
            // read data.tuan.status == 2 ? true : data.tuan.status == 3
            dataTuanStatus2Or3 = dataTuanStatus2 ? true : dataTuanStatus3;
            if (dataTuanStatus2NotSelf) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if (dataTuanStatus2Or3) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (dataTuanStatus2Or3) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            fifthActionViewVisibility = dataTuanStatus2NotSelf ? View.VISIBLE : View.GONE;
            // The second view is shown for status 2 or 3 and hidden otherwise; the value is only
            // applied when a 0x4c bit is set.
            if ((dirtyFlags & 0x4cL) != 0 && !dataTuanStatus2Or3) {
                secondActionViewVisibility = View.GONE;
            }
            else {
                secondActionViewVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // read data.tuan.status == 5 ? true : data.tuan.status == 6
            dataTuanStatus5Or6 = dataTuanStatus5 ? true : dataTuanStatus6;
            if (dataTuanStatus5Or6) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            fourthActionViewVisibility = dataTuanStatus5Or6 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // read data.tuan.status == 4 ? data.order.isEvaluate == 0 : false
            dataTuanStatus4NotEvaluated = dataTuanStatus4 ? dataOrderIsEvaluate0 : false;
            if (dataTuanStatus4NotEvaluated) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            firstActionViewVisibility = dataTuanStatus4NotEvaluated ? View.VISIBLE : View.GONE;
        }
        // 0x1000 is set for status 2 or 3, so data.order is read again here to get isSelf for
        // status 3, which the earlier read skipped.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (data != null) {
                // read data.order
                DataOrder = data.getOrder();
            }
            updateRegistration(0, DataOrder);
            if (DataOrder != null) {
                // read data.order.isSelf
                dataOrderIsSelf = DataOrder.isSelf();
            }
            notDataOrderIsSelf = !dataOrderIsSelf;
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // read (data.tuan.status == 2 || data.tuan.status == 3) ? !data.order.isSelf : false
            dataTuanStatus2Or3NotSelf = dataTuanStatus2Or3 ? notDataOrderIsSelf : false;
            if (dataTuanStatus2Or3NotSelf) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            thirdActionViewVisibility = dataTuanStatus2Or3NotSelf ? View.VISIBLE : View.GONE;
        }

        // Only a presenter change or a full refresh rewires the listeners; a null listener clears
        // each view's handler.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstActionView.setOnClickListener(presenterOnClickListener);
            this.secondActionView.setOnClickListener(presenterOnClickListener);
            this.thirdActionView.setOnClickListener(presenterOnClickListener);
            this.fourthActionView.setOnClickListener(presenterOnClickListener);
            this.fifthActionView.setOnClickListener(presenterOnClickListener);
        }
        // Each setVisibility runs under the same mask its value was computed under, so views whose
        // inputs did not change keep their state.
        if ((dirtyFlags & 0x4dL) != 0) {
            this.firstActionView.setVisibility(firstActionViewVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.secondActionView.setVisibility(secondActionViewVisibility);
            this.fourthActionView.setVisibility(fourthActionViewVisibility);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            this.thirdActionView.setVisibility(thirdActionViewVisibility);
            this.fifthActionView.setVisibility(fifthActionViewVisibility);
        }
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root view.
        return (ActivityAttendTeamOrderDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_attend_team_order_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_attend_team_order_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendTeamOrderDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view throws before a
        // binding is built.
        if (!"layout/activity_attend_team_order_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendTeamOrderDetailLayoutBinding(bindingComponent, view);
    }
    /* Listener Stub Implementations */
    public static class AttendClickListener implements View.OnClickListener{
        private AttendTeamOrderPresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no listener rather than one
         * whose onClick would dereference null.
         */
        public AttendClickListener setPresenter(AttendTeamOrderPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards every click unchanged; which of the five views was tapped is known only
            // from the view argument.
            this.value.onClick(view);
        }
    }
}
