/*
 * Binds one team order row by copying fields of a TeamBean into the views held here, showing or
 * hiding action buttons by the order's status, and sending each click to a TeamManagerPresenter
 * together with the current bean. Setters and bean change events OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later snapshots and clears those bits and updates only the view
 * groups whose mask overlaps them. Bit 0x10 is set by invalidateAll and lies in every mask, so the
 * first pass fills all views and attaches the ten click listeners. The presenter is read only when
 * a click arrives, never while binding.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_e.presenter.TeamManagerPresenter;

/**
 * Implements the click callback interface so that each of the ten OnClickListener objects built in
 * the constructor can report back here with its own source id.
 */
public class ItemTeamManagerOrderLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * View fields are filled once in the constructor from the mapped binding array and never
     * reassigned; the public ones are open to callers, while the private ones are written only by
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvStatusAction;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvTeamHouse;
    @NonNull
    private final android.widget.TextView tvOrderType;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvJiheTime;
    @NonNull
    private final android.widget.TextView tvJoinNum;
    @NonNull
    private final android.widget.TextView tvUserMax;
    @NonNull
    private final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvCallFriend;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvPoint;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvComment;

    // variables
    @Nullable
    private TeamBean data;
    /**
     * Target of every click; while it is null, clicks do nothing.
     */
    @Nullable
    private TeamManagerPresenter presenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback field holds a listener created with a fixed source id equal to its suffix, and
     * that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Pending-update bits, read and written only while synchronized on this; their meanings are in
     * the flag mapping at the end of the class. It starts as all ones, but the constructor's final
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated row; the bindings array has 17 slots indexed by the layout's bound
     * views, with slot 0 holding the root LinearLayout. Passing 1 to super reserves one
     * observed-object slot, which setData uses as local field 0.
     */
    public ItemTeamManagerOrderLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.tvStatusAction = (android.widget.TextView) bindings[16];
        // Each view's tag is cleared once it has been looked up, because the tag only served to
        // locate the view in the mapped array.
        this.tvStatusAction.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTeamHouse = (android.widget.TextView) bindings[1];
        this.tvTeamHouse.setTag(null);
        this.tvOrderType = (android.widget.TextView) bindings[2];
        this.tvOrderType.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvJiheTime = (android.widget.TextView) bindings[4];
        this.tvJiheTime.setTag(null);
        this.tvJoinNum = (android.widget.TextView) bindings[5];
        this.tvJoinNum.setTag(null);
        this.tvUserMax = (android.widget.TextView) bindings[6];
        this.tvUserMax.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[7];
        this.tvMoney.setTag(null);
        this.tvCallFriend = (android.widget.TextView) bindings[10];
        this.tvCallFriend.setTag(null);
        this.tvContact = (android.widget.TextView) bindings[15];
        this.tvContact.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[11];
        this.tvCancel.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[8];
        this.tvDetail.setTag(null);
        this.tvPoint = (android.widget.TextView) bindings[12];
        this.tvPoint.setTag(null);
        this.tvRefund = (android.widget.TextView) bindings[14];
        this.tvRefund.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[9];
        this.tvPay.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[13];
        this.tvComment.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup on the same
        // root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 9);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Has to run after every field above is set, because it schedules the first bind, which
        // reads the views and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51: data, 131: p
        if (51 == variableId) {
            setData((TeamBean) variable);
        } else if (131 == variableId) {
            setP((TeamManagerPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new bean in observed slot 0, which replaces any observation of the previous
     * bean, so the new bean's change events arrive through onFieldChange. Bit 0x1 then makes every
     * view derived from the bean update on the next pass.
     */
    public void setData(@Nullable TeamBean Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TeamBean getData() {
        return data;
    }

    /**
     * Only stores the presenter and marks bit 0x2, which no mask in executeBindings tests, so the
     * pass it schedules changes no view; clicks use the new presenter because they read the field
     * when they fire.
     */
    public void setP(@Nullable TeamManagerPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public TeamManagerPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((TeamBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property event on the bound bean into a dirty bit. A whole-object change sets 0x1
     * and refreshes everything derived from the bean, an orderTypeString change sets 0x4 and
     * refreshes only tvOrderType's text, and a canPoint change sets 0x8 and refreshes only
     * tvPoint. Any other id returns false, so no pass is scheduled.
     */
    private boolean onChangeData(TeamBean Data, int fieldId) {
        // 0: whole object, 130: orderTypeString, 30: canPoint
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass consistent even if setData or setP replace the fields
        // meanwhile.
        com.velverio.gangfriend.bean.TeamBean data = this.data;
        com.velverio.gangfriend.home_e.presenter.TeamManagerPresenter presenter = this.presenter;
        java.lang.String tvMoneyText;
        java.lang.String dataJoinUserNumString;
        java.lang.String dataUserMaxString;
        java.lang.String tvTeamHouseText;
        java.lang.String dataTitle;
        java.lang.String tvJiheTimeText;
        Drawable tvPointBackground;
        java.lang.String dataOrderTypeString;
        int status3Visibility;
        int tvOrderTypeTextColor;
        int notStatus1Visibility;
        boolean statusEq4;
        boolean statusEq5;
        boolean dataCanPoint;
        int tvPointTextColor;
        int status1Visibility;
        int status2Visibility;

        // Mask 0x1d covers the bean, orderTypeString, canPoint and the full refresh. When none of
        // them is set, only setP ran, and every value falls to the defaults in the final else,
        // which no later guard lets reach a view.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Bit 0x1 or 0x10 means the bean itself changed or a full refresh is due, so all plain
            // fields and the status are read again.
            long dataDirtyFlags = dirtyFlags & 0x11L;
            if (dataDirtyFlags != 0) {
                double dataAvgPrice;
                java.lang.String dataTuanNum;
                java.lang.String dataAssembleTime;
                int dataJoinUserNum;
                int dataUserMax;
                int dataStatus;
                if (data != null) {
                    // read data.joinUserNum
                    dataJoinUserNum = data.getJoinUserNum();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.userMax
                    dataUserMax = data.getUserMax();
                    // read data.tuanNum
                    dataTuanNum = data.getTuanNum();
                    // read data.assembleTime
                    dataAssembleTime = data.getAssembleTime();
                    // read data.avgPrice
                    dataAvgPrice = data.getAvgPrice();
                    // read data.status
                    dataStatus = data.getStatus();
                } else {
                    // A null bean binds as status 0 with zero counts and zero price, which shows
                    // tvCallFriend and hides the other eight views whose visibility depends on
                    // status.
                    dataAvgPrice = 0.0;
                    dataTuanNum = null;
                    dataTitle = null;
                    dataAssembleTime = null;
                    dataJoinUserNum = 0;
                    dataUserMax = 0;
                    dataStatus = 0;
                }
                // Counts appear as plain decimal text; for example, joinUserNum 3 and userMax 10
                // bind "3" and "10".
                dataJoinUserNumString = String.valueOf(dataJoinUserNum);
                dataUserMaxString = String.valueOf(dataUserMax);
                // Each label is a string resource followed directly by the value, with no
                // separator added here; avgPrice is appended as a double, so a price of 25 shows
                // as 25.0.
                tvTeamHouseText = tvTeamHouse.getResources().getString(R.string.teamHouse) + dataTuanNum;
                tvJiheTimeText = this.tvJiheTime.getResources().getString(R.string.jiheTime) + dataAssembleTime;
                tvMoneyText = tvMoney.getResources().getString(R.string.money) + dataAvgPrice;
                // Only statuses 1 to 5 change which buttons show; any other value behaves like
                // status 0.
                statusEq4 = dataStatus == 4;
                boolean statusEq2 = dataStatus == 2;
                boolean statusEq3 = dataStatus == 3;
                boolean statusEq1 = dataStatus == 1;
                statusEq5 = dataStatus == 5;
                if (dataDirtyFlags != 0) {
                    if (statusEq4) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusEq2) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusEq3) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusEq1) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusEq5) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
                    }
                }
                // Status picks the button set. Status 1 shows tvCancel, tvDetail and tvPoint and
                // hides tvCallFriend, status 2 shows tvRefund and tvComment, and status 3 shows
                // tvContact. Statuses 4 and 5 are handled further down. Every status other than 1
                // keeps tvCallFriend visible.
                status2Visibility = statusEq2 ? View.VISIBLE : View.GONE;
                status3Visibility = statusEq3 ? View.VISIBLE : View.GONE;
                status1Visibility = statusEq1 ? View.VISIBLE : View.GONE;
                notStatus1Visibility = statusEq1 ? View.GONE : View.VISIBLE;
                // Status 5 colours the order type green, and every other status uses the theme
                // colour; the colour is resolved through tvOrderType.
                if (statusEq5) {
                    tvOrderTypeTextColor = getColorFromResource(tvOrderType, R.color.color_green);
                } else {
                    tvOrderTypeTextColor = getColorFromResource(tvOrderType, R.color.colorTheme);
                }
            } else {
                tvTeamHouseText = null;
                dataJoinUserNumString = null;
                tvJiheTimeText = null;
                dataUserMaxString = null;
                dataTitle = null;
                tvMoneyText = null;
                status3Visibility = 0;
                statusEq4 = false;
                status1Visibility = 0;
                statusEq5 = false;
                notStatus1Visibility = 0;
                tvOrderTypeTextColor = 0;
                status2Visibility = 0;
            }
            // The order type text is read when the bean, its orderTypeString or a full refresh is
            // pending (mask 0x15), and it falls to null for a null bean.
            if ((dirtyFlags & 0x15L) != 0 && data != null) {
                // read data.orderTypeString
                dataOrderTypeString = data.getOrderTypeString();
            } else {
                dataOrderTypeString = null;
            }
            // Mask 0x19 refreshes tvPoint when the bean, its canPoint flag or a full refresh is
            // pending; a null bean counts as not pointable.
            long canPointDirtyFlags = dirtyFlags & 0x19L;
            if (canPointDirtyFlags != 0) {
                if (data != null) {
                    // read data.canPoint
                    dataCanPoint = data.isCanPoint();
                } else {
                    dataCanPoint = false;
                }
                if (canPointDirtyFlags != 0) {
                    dirtyFlags = dataCanPoint ? dirtyFlags | 0x1000L | 0x4000L : dirtyFlags | 0x800L | 0x2000L;
                }
                android.widget.TextView colorTarget;
                int colorRes;
                // A pointable order gets red text on the red circle background. Otherwise the text
                // is gray on the gray shape, and tvPoint is also disabled further down.
                if (dataCanPoint) {
                    colorTarget = this.tvPoint;
                    colorRes = R.color.color_red;
                } else {
                    colorTarget = this.tvPoint;
                    colorRes = R.color.colorWordGray;
                }
                tvPointTextColor = getColorFromResource(colorTarget, colorRes);
                if (dataCanPoint) {
                    tvPointBackground = getDrawableFromResource(this.tvPoint, R.drawable.shape_red_circle);
                } else {
                    tvPointBackground = getDrawableFromResource(this.tvPoint, R.drawable.shape_gray);
                }
            } else {
                tvPointBackground = null;
                dataCanPoint = false;
                tvPointTextColor = 0;
            }
        } else {
            tvMoneyText = null;
            dataJoinUserNumString = null;
            dataUserMaxString = null;
            tvTeamHouseText = null;
            dataTitle = null;
            tvJiheTimeText = null;
            tvPointBackground = null;
            dataOrderTypeString = null;
            status3Visibility = 0;
            tvOrderTypeTextColor = 0;
            notStatus1Visibility = 0;
            statusEq4 = false;
            status1Visibility = 0;
            statusEq5 = false;
            dataCanPoint = false;
            tvPointTextColor = 0;
            status2Visibility = 0;
        }
        // The status booleans are meaningful here only when bit 0x1 or 0x10 is set, which is
        // exactly the mask this block tests.
        long statusDirtyFlags = dirtyFlags & 0x11L;
        int tvStatusActionVisibility;
        int tvPayVisibility;
        if (statusDirtyFlags != 0) {
            // Both values come out as "status is 4 or 5". For example, status 5 makes
            // tvStatusAction and tvPay visible, while status 3 makes both GONE.
            boolean statusEq5OrEq4 = statusEq5 ? true : statusEq4;
            boolean statusEq4OrEq5 = statusEq5;
            if (statusEq4) {
                statusEq4OrEq5 = true;
            }
            if (statusDirtyFlags != 0) {
                if (statusEq5OrEq4) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags = statusEq4OrEq5 ? dirtyFlags | 0x400000L : dirtyFlags | 0x200000L;
            }
            tvStatusActionVisibility = statusEq5OrEq4 ? View.VISIBLE : View.GONE;
            tvPayVisibility = statusEq4OrEq5 ? View.VISIBLE : View.GONE;
        } else {
            tvStatusActionVisibility = 0;
            tvPayVisibility = 0;
        }

        // Bit 0x10 comes only from invalidateAll, so the listeners are attached on the first pass
        // and on later full refreshes, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvStatusAction.setOnClickListener(mCallback10);
            this.llRoot.setOnClickListener(mCallback1);
            this.tvCallFriend.setOnClickListener(mCallback4);
            this.tvContact.setOnClickListener(mCallback9);
            this.tvCancel.setOnClickListener(mCallback5);
            this.tvDetail.setOnClickListener(mCallback2);
            this.tvPoint.setOnClickListener(mCallback6);
            this.tvRefund.setOnClickListener(mCallback8);
            this.tvPay.setOnClickListener(mCallback3);
            this.tvComment.setOnClickListener(mCallback7);
        }
        // Applies everything derived from the bean as one group; the texts go through
        // TextViewBindingAdapter.setText, which skips the write when the text is unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvStatusAction.setVisibility(tvStatusActionVisibility);
            TextViewBindingAdapter.setText(this.tvTeamHouse, tvTeamHouseText);
            this.tvOrderType.setTextColor(tvOrderTypeTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvJiheTime, tvJiheTimeText);
            TextViewBindingAdapter.setText(this.tvJoinNum, dataJoinUserNumString);
            TextViewBindingAdapter.setText(this.tvUserMax, dataUserMaxString);
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
            this.tvCallFriend.setVisibility(notStatus1Visibility);
            this.tvContact.setVisibility(status3Visibility);
            this.tvCancel.setVisibility(status1Visibility);
            this.tvDetail.setVisibility(status1Visibility);
            this.tvPoint.setVisibility(status1Visibility);
            this.tvRefund.setVisibility(status2Visibility);
            this.tvPay.setVisibility(tvPayVisibility);
            this.tvComment.setVisibility(status2Visibility);
        }
        // Kept separate so that an orderTypeString event updates only this text and leaves the
        // rest of the row alone.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderType, dataOrderTypeString);
        }
        // tvPoint's enabled state, text colour and background change together, so a non-pointable
        // order is both gray and unclickable.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvPoint.setEnabled(dataCanPoint);
            this.tvPoint.setTextColor(tvPointTextColor);
            ViewBindingAdapter.setBackground(this.tvPoint, tvPointBackground);
        }
    }

    // every click source forwards the view and the bound item to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids follow the listener fields: 1 is the whole row, 2 tvDetail, 3 tvPay, 4
        // tvCallFriend, 5 tvCancel, 6 tvPoint, 7 tvComment, 8 tvRefund, 9 tvContact and 10
        // tvStatusAction. The presenter has to tell these actions apart by the view it receives,
        // and the bean it gets may be null.
        switch (sourceId) {
            case 1: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                // A click before setP, or after setP(null), is dropped.
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 4: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 5: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 6: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 7: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 8: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 9: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            case 10: {
                TeamManagerPresenter presenter = this.presenter;
                TeamBean data = this.data;
                if (presenter != null) {
                    presenter.handleOrderClick(callbackArg_0, data);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the row layout and creates this binding for it.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_team_manager_order_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and uses the default component.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view is inflated with no parent, so it gets no layout parameters from a container,
     * and is then checked and wrapped by bind.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_team_manager_order_layout, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as this row layout's root; any other view throws
     * RuntimeException before a binding is created.
     */
    @NonNull
    public static ItemTeamManagerOrderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_team_manager_order_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeamManagerOrderLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): p
        flag 2 (0x4L): data.orderTypeString
        flag 3 (0x8L): data.canPoint
        flag 4 (0x10L): null
    flag mapping end*/
}
