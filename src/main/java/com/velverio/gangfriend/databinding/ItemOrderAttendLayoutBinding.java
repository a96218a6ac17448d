/*
 * Binds one attended-team order row: a UserOrderBean and its nested TeamBean fill the row's text
 * views, and the team's status decides which of five action views are shown. Setters and
 * observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes the mask, resets it to zero under the lock, and refreshes only the views whose bits are
 * set. Six click listeners share one callback that hands the clicked view and the current data to
 * the presenter. Instances come from the static inflate and bind factories, which route through
 * the constructor; it maps the views and forces a full first bind.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.home_e.presenter.AttendTeamPresenter;

/**
 * Implements the generated click Listener, so each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ItemOrderAttendLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Observed in slot 0 through updateRegistration, so its property changes arrive at
     * onFieldChange case 0.
     */
    @Nullable
    private UserOrderBean data;
    /**
     * Not observed: it is read only when a click arrives, so replacing it redraws nothing.
     */
    @Nullable
    private AttendTeamPresenter presenter;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView joinNumView;
    @NonNull
    private final TextView maxView;
    @NonNull
    public final TextView evaluateView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView contactView;
    @NonNull
    public final TextView detailView;
    /**
     * Each listener below carries a fixed source id (container 1, detail 2, action 3, cancel 4,
     * evaluate 5, contact 6) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener evaluateClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @Nullable
    private final View.OnClickListener contactClickListener;
    @Nullable
    private final View.OnClickListener containerClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    /**
     * Pending-change mask guarded by this: 0x1 data, 0x2 tuan, 0x4 presenter, 0x8 data field 165,
     * 0x10 tuan field 130, 0x20 full rebind. It starts at -1 until the constructor's invalidateAll
     * replaces it with 0x20; higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderAttendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-object slots: 0 for data and 1 for its tuan.
        super(bindingComponent, root, 2);
        // Collects the 12 tagged views in layout index order, so the array positions below fix
        // which view is which, e.g. detail 7, action 8, cancel 9, evaluate 10, contact 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.joinNumView = (TextView) bindings[5];
        this.joinNumView.setTag(null);
        this.maxView = (TextView) bindings[6];
        this.maxView.setTag(null);
        this.evaluateView = (TextView) bindings[10];
        this.evaluateView.setTag(null);
        this.actionView = (TextView) bindings[8];
        this.actionView.setTag(null);
        this.cancelView = (TextView) bindings[9];
        this.cancelView.setTag(null);
        this.contactView = (TextView) bindings[11];
        this.contactView.setTag(null);
        this.detailView = (TextView) bindings[7];
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        this.detailClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.evaluateClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.contactClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, because the first
        // executeBindings reads all of them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x20 alone matches
                // every mask tested in executeBindings, so the next pass refreshes all views and
                // attaches listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the presenter-only 0x4 that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 and 131 are the same ids that setData and setP pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (51 == variableId) {
            setData((UserOrderBean) variable);
        }
        else if (131 == variableId) {
            setP((AttendTeamPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserOrderBean Data) {
        // Moves the slot 0 observation to the new bean before it is stored, so change events from
        // the old bean stop being routed here.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public UserOrderBean getData() {
        return data;
    }

    public void setP(@Nullable AttendTeamPresenter Presenter) {
        // Sets 0x4, which no view-writing mask includes, so a new presenter only affects later
        // clicks.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public AttendTeamPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for data, 1 for the tuan read during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserOrderBean) object, fieldId);
            case 1 :
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(UserOrderBean DataObj, int fieldId) {
        // Field id 0 means the whole bean changed and is treated like setData; 165 sets 0x8, which
        // reruns only the cancel and detail visibility, not the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTuan(TeamBean DataTuanObj, int fieldId) {
        // Field id 0 sets 0x2 and refreshes every tuan-derived view; 130 sets 0x10, which lies
        // only in mask 0x33 and so rewrites just the status text, not its color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
            // Takes and clears the mask under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when their mask misses, and such defaults never reach a view,
        // because each write below is guarded by the same mask as the value's computation.
        UserOrderBean Data = data;
        String dataJoinUserNumString = null;
        String dataTuanOrderTypeString = null;
        String teamHouseText = null;
        String dataTuanTitle = null;
        String jiheTimeText = null;
        String dataTuanUserMaxString = null;
        int dataTuanStatus = 0;
        boolean dataTuanStatus2 = false;
        boolean dataTuanStatus4 = false;
        boolean dataTuanStatus5 = false;
        int statusViewTextColor = 0;

        // 0x3b is the union of every data-dependent mask below, so a presenter-only change skips
        // all model reads.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // read String.valueOf(Data.joinUserNum)
                dataJoinUserNumString = String.valueOf((Data != null) ? Data.getJoinUserNum() : 0);
            }

            // read Data.tuan
            TeamBean dataTuan = (Data != null) ? Data.getTuan() : null;
            // Re-observes whichever TeamBean the data now holds in slot 1, so later edits to that
            // tuan come back through onChangeDataTuan.
            updateRegistration(1, dataTuan);

            if ((dirtyFlags & 0x33L) != 0 && dataTuan != null) {
                dataTuanOrderTypeString = dataTuan.getOrderTypeString();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                String dataTuanAssembleTime = null;
                String dataTuanTuanNum = null;
                int dataTuanUserMax = 0;
                if (dataTuan != null) {
                    dataTuanAssembleTime = dataTuan.getAssembleTime();
                    dataTuanTitle = dataTuan.getTitle();
                    dataTuanUserMax = dataTuan.getUserMax();
                    dataTuanTuanNum = dataTuan.getTuanNum();
                }
                // Labels are string resources with the tuan values appended, read through the
                // target views' own resources.
                jiheTimeText = timeView.getResources().getString(R.string.jiheTime) + dataTuanAssembleTime;
                dataTuanUserMaxString = String.valueOf(dataTuanUserMax);
                teamHouseText = titleView.getResources().getString(R.string.teamHouse) + dataTuanTuanNum;
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                // read Data.tuan.status
                dataTuanStatus = (dataTuan != null) ? dataTuan.getStatus() : 0;
                dataTuanStatus2 = (dataTuanStatus == 2);
                // The high bits set here and below only steer later steps of this same pass:
                // 0x200000 (status 2) enables the isSelf read, 0x400000 (not 2) the status 3
                // check, 0x2000 (status 4) the isEvaluate read, 0x10000 (not 5) the status 6
                // check.
                if (dataTuanStatus2) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    dataTuanStatus4 = (dataTuanStatus == 4);
                    dataTuanStatus5 = (dataTuanStatus == 5);
                    if (dataTuanStatus4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if (dataTuanStatus5) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    // green while the team is in status 5, theme color otherwise
                    statusViewTextColor = getColorFromResource(statusView, dataTuanStatus5 ? R.color.color_green : R.color.colorTheme);
                }
            }
        }

        boolean dataTuanStatus6 = false;
        // Runs only when status is not 5, so showContact below means status 5 or status 6.
        if ((dirtyFlags & 0x10000L) != 0) {
            dataTuanStatus6 = (dataTuanStatus == 6);
        }
        boolean dataIsEvaluate0 = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            // A null data counts as isEvaluate 0, so evaluate can show for status 4 even without a
            // bean.
            dataIsEvaluate0 = (((Data != null) ? Data.getIsEvaluate() : 0) == 0);
        }
        boolean dataSelf = false;
        boolean notDataSelf = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            // isSelf is read here only for status 2; for status 3 notDataSelf is filled in later
            // under 0x8000.
            dataSelf = (Data != null) ? Data.isSelf() : false;
            notDataSelf = !dataSelf;
        }
        boolean dataTuanStatus3 = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            dataTuanStatus3 = (dataTuanStatus == 3);
        }

        int evaluateViewVisibility = 0;
        int contactViewVisibility = 0;
        // Example: status 4 with isEvaluate 0 gives showEvaluate true and showContact false, so
        // evaluate is VISIBLE and contact GONE; status 6 passes the not-5 bit, sets
        // dataTuanStatus6 and shows contact instead.
        if ((dirtyFlags & 0x23L) != 0) {
            // status 4 and not evaluated yet
            boolean showEvaluate = dataTuanStatus4 ? dataIsEvaluate0 : false;
            // status 5 or 6
            boolean showContact = dataTuanStatus5 ? true : dataTuanStatus6;
            if (showEvaluate) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (showContact) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            evaluateViewVisibility = showEvaluate ? View.VISIBLE : View.GONE;
            contactViewVisibility = showContact ? View.VISIBLE : View.GONE;
        }

        int detailViewVisibility = 0;
        int actionViewVisibility = 0;
        boolean dataTuanStatus2Or3 = false;
        // Runs for 0x8 as well as data changes, so detail and cancel react to data field 165 while
        // action visibility, guarded again by 0x23, does not.
        if ((dirtyFlags & 0x2bL) != 0) {
            // status 2 and not own order
            boolean showDetail = dataTuanStatus2 ? notDataSelf : false;
            dataTuanStatus2Or3 = dataTuanStatus2 ? true : dataTuanStatus3;
            if (showDetail) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            if (dataTuanStatus2Or3) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (dataTuanStatus2Or3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                actionViewVisibility = dataTuanStatus2Or3 ? View.VISIBLE : View.GONE;
            }
            detailViewVisibility = showDetail ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // For status 2 or 3 this recomputes notDataSelf from isSelf; with null data it falls
            // back to !dataSelf, which is true because dataSelf stays false.
            notDataSelf = (Data != null) ? !Data.isSelf() : !dataSelf;
        }

        int cancelViewVisibility = 0;
        if ((dirtyFlags & 0x2bL) != 0) {
            // status 2 or 3 and not own order
            boolean showCancel = dataTuanStatus2Or3 ? notDataSelf : false;
            if (showCancel) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            cancelViewVisibility = showCancel ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind (0x20), which the constructor's
            // invalidateAll guarantees for the first pass; they stay attached afterwards.
            this.container.setOnClickListener(containerClickListener);
            this.evaluateView.setOnClickListener(evaluateClickListener);
            this.actionView.setOnClickListener(actionClickListener);
            this.cancelView.setOnClickListener(cancelClickListener);
            this.contactView.setOnClickListener(contactClickListener);
            this.detailView.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The mask 0x23 groups every view that depends on a whole data or tuan change: the
            // texts, the status color and three visibilities.
            TextViewBindingAdapter.setText(this.titleView, teamHouseText);
            this.statusView.setTextColor(statusViewTextColor);
            TextViewBindingAdapter.setText(this.nameView, dataTuanTitle);
            TextViewBindingAdapter.setText(this.timeView, jiheTimeText);
            TextViewBindingAdapter.setText(this.maxView, dataTuanUserMaxString);
            this.evaluateView.setVisibility(evaluateViewVisibility);
            this.actionView.setVisibility(actionViewVisibility);
            this.contactView.setVisibility(contactViewVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Guarded by 0x33, so a tuan field 130 change rewrites this text without touching the
            // others.
            TextViewBindingAdapter.setText(this.statusView, dataTuanOrderTypeString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Join count depends only on data itself, so a tuan change alone leaves it as it is.
            TextViewBindingAdapter.setText(this.joinNumView, dataJoinUserNumString);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Guarded by 0x2b, so data field 165 reaches these two visibilities as well.
            this.cancelView.setVisibility(cancelViewVisibility);
            this.detailView.setVisibility(detailViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data
        UserOrderBean Data = data;
        // presenter
        AttendTeamPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingCollectionsNull = false;

        // All six source ids make the same call; only the clicked view passed along differs, data
        // may be null, and a click with no presenter set does nothing.
        switch(sourceId) {
            case 2: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
            case 5: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
            case 3: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
            case 4: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
            case 1: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
            case 6: {
                androidDatabindingCollectionsNull = (presenter) != (null);
                if (androidDatabindingCollectionsNull) {
                    presenter.handleItemClick(callbackArg_0, Data);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the view under root according to
        // attachToRoot and returns it already wrapped in this class.
        return (ItemOrderAttendLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_attend_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root through bind, which also checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_order_attend_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderAttendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; a view from another layout, or with no
        // tag, throws before any view is mapped.
        if (!"layout/item_order_attend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderAttendLayoutBinding(bindingComponent, view);
    }

}
