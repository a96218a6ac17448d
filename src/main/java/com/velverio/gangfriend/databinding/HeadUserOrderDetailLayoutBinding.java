/*
 * Binds a user-order header layout to a UserOrderInfo, the UserOrderBean and TeamBean it holds,
 * and an AttendTeamOrderPresenter. Setters and bean change callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits under the instance lock,
 * recomputes the values whose masks match, and writes only those views. Besides text, it shows or
 * hides two views depending on the order's isSelf flag, and it routes clicks on four views to the
 * presenter through one reused listener. Instances come from the static inflate or bind methods,
 * which check the root's layout tag.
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
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.bean.UserOrderInfo;
import com.velverio.gangfriend.home_e.presenter.AttendTeamOrderPresenter;
import com.velverio.gangfriend.home_e.viewmodel.OrderVM;

import java.util.ArrayList;

public class HeadUserOrderDetailLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView textVisibilityA;
    @NonNull
    public final TextView textVisibilityB;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView orderTypeText;
    @NonNull
    private final TextView attendNumText;
    @NonNull
    private final TextView priceTypeText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView orderNumText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView visibilityTarget;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView jiheTimeText;
    @Nullable
    private OrderVM model;
    @Nullable
    private UserOrderInfo data;
    @Nullable
    private AttendTeamOrderPresenter presenter;
    /**
     * Created on the first bind that has a presenter and reused afterwards, so later presenter
     * changes only swap its target.
     */
    private HeadUserOrderClickListener clickListener;
    /**
     * Pending-change bits: 0x1 order bean wholly changed, 0x2 model changed, 0x4 data replaced or
     * wholly changed, 0x8 TeamBean wholly changed, 0x10 presenter replaced, 0x20 order field 165,
     * 0x40 TeamBean field 130, 0x80 rebind all. The -1 start value is replaced by 0x80 in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public HeadUserOrderDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: 0 the order, 1 the model, 2 data, 3 the TeamBean, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Gathers the layout's 17 tagged views by index 0 to 16; each setTag(null) below removes
        // the binding tag once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[7];
        this.layoutBottom.setTag(null);
        this.layoutTop = (LinearLayout) bindings[12];
        this.layoutTop.setTag(null);
        this.textVisibilityA = (TextView) bindings[6];
        this.textVisibilityA.setTag(null);
        this.textVisibilityB = (TextView) bindings[4];
        this.textVisibilityB.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.orderTypeText = (TextView) bindings[1];
        this.orderTypeText.setTag(null);
        this.attendNumText = (TextView) bindings[10];
        this.attendNumText.setTag(null);
        this.priceTypeText = (TextView) bindings[11];
        this.priceTypeText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.createTimeText = (TextView) bindings[14];
        this.createTimeText.setTag(null);
        this.orderNumText = (TextView) bindings[15];
        this.orderNumText.setTag(null);
        this.countText = (TextView) bindings[16];
        this.countText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.visibilityTarget = (TextView) bindings[5];
        this.visibilityTarget.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.jiheTimeText = (TextView) bindings[9];
        this.jiheTimeText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every text, visibility and click listener is set before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this single bit refreshes text,
            // visibility and click wiring together.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic variable setter by id; an unknown id changes nothing and returns
        // false.
        if (109 == variableId) {
            setModel((OrderVM) variable);
        } else if (51 == variableId) {
            setData((UserOrderInfo) variable);
        } else if (131 == variableId) {
            setP((AttendTeamOrderPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OrderVM Model) {
        this.model = Model;
    }

    @Nullable
    public OrderVM getModel() {
        return model;
    }

    public void setData(@Nullable UserOrderInfo Data) {
        // Moves the slot 2 listener to the new UserOrderInfo so its notifications reach
        // onChangeData; the nested order and TeamBean slots are re-pointed only later, inside
        // executeBindings.
        updateRegistration(2, Data);
        this.data = Data;
        synchronized (this) {
            // 0x4 is in every text and visibility mask but not in 0x90, so new data refreshes all
            // views except the click wiring.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserOrderInfo getData() {
        return data;
    }

    public void setP(@Nullable AttendTeamOrderPresenter P) {
        this.presenter = P;
        synchronized (this) {
            // 0x10 matches only the 0x90 mask, so a new presenter rewires the four click targets
            // and recomputes nothing else.
            dirtyFlags |= 0x10L;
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
        switch (localFieldId) {
            case 0:
                return onChangeDataOrder((UserOrderBean) object, fieldId);
            case 1:
                return onChangeModel((OrderVM) object, fieldId);
            case 2:
                return onChangeData((UserOrderInfo) object, fieldId);
            case 3:
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataOrder(UserOrderBean dataOrder, int fieldId) {
        // A whole order change sets 0x1, which refreshes the order number and visibility. Field
        // 165 sets 0x20, which is in 0xa5 but not in 0x85, so it re-evaluates visibility without
        // rebuilding the order-number text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(OrderVM model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(UserOrderInfo data, int fieldId) {
        // Only a whole-object notification (fieldId 0) is handled; property-level notifications
        // from UserOrderInfo return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTuan(TeamBean dataTuan, int fieldId) {
        // Field 130 sets 0x40, matched by 0xcc but not by 0x8c, so only orderTypeText is
        // rewritten; a whole TeamBean change (0x8) rewrites every team label.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so changes reported during this pass set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserOrderInfo data = this.data;
        AttendTeamOrderPresenter p = this.presenter;
        HeadUserOrderClickListener pOnClickListener = null;
        int dataOrderSelfVisibility = 0;
        String feiyongZhifuDataPriceTypeString = null;
        String stringDataUserListSize = null;
        String dataPriceString = null;
        String contentString = null;
        String orderNumDataOrderOrderNum = null;
        String dataTuanOrderTypeString = null;
        String dataTuanTitle = null;
        String dataTuanAssembleAddress = null;
        String jiheTimeDataTuanAssembleTime = null;
        String createTimeDataTuanCreateTime = null;
        String attendNumDataTuanUserMax = null;
        // 0xed is the union of the data-derived masks; skipped entirely when only the presenter
        // changed.
        if ((dirtyFlags & 0xed) != 0) {
            // These four values come directly from UserOrderInfo, so they refresh only on data
            // replacement or a full rebind, not on order or TeamBean notifications.
            if ((dirtyFlags & 0x84) != 0) {
                String dataPriceTypeString = null;
                ArrayList<UserBean> dataGetUserList = null;
                if (data != null) {
                    dataPriceTypeString = data.getPriceTypeString();
                    dataPriceString = data.getPriceString();
                    contentString = data.getContenString();
                    dataGetUserList = data.getUserList();
                }
                feiyongZhifuDataPriceTypeString = priceTypeText.getResources().getString(R.string.feiyongZhifu) + dataPriceTypeString;
                // Null data or a null list gives "0"; a list holding 3 users gives "3".
                stringDataUserListSize = String.valueOf(dataGetUserList != null ? dataGetUserList.size() : 0);
            }
            if ((dirtyFlags & 0xa5) != 0) {
                UserOrderBean dataOrder = null;
                if (data != null) {
                    dataOrder = data.getOrder();
                }
                // Points slot 0 at the order currently returned by getOrder so its notifications
                // reach onChangeDataOrder; with no order, that slot observes nothing.
                updateRegistration(0, dataOrder);

                // A missing order counts as not self. If isSelf() is true the two views become
                // GONE; if it is false, or there is no order, they are VISIBLE.
                boolean dataOrderNotSelf = dataOrder == null || !dataOrder.isSelf();
                if ((dirtyFlags & 0xa5) != 0) {
                    if (dataOrderNotSelf) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                dataOrderSelfVisibility = dataOrderNotSelf ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x85) != 0) {
                    String dataOrderOrderNum = null;
                    if (dataOrder != null) {
                        dataOrderOrderNum = dataOrder.getOrderNum();
                    }
                    // Resource prefix plus order number; with no order, Java concatenation appends
                    // the literal text null after the prefix.
                    orderNumDataOrderOrderNum = orderNumText.getResources().getString(R.string.orderNum) + dataOrderOrderNum;
                }
            }
            if ((dirtyFlags & 0xcc) != 0) {
                TeamBean tuan = null;
                if (data != null) {
                    tuan = data.getTuan();
                }
                // Points slot 3 at the current TeamBean so its notifications reach
                // onChangeDataTuan.
                updateRegistration(3, tuan);

                if (tuan != null) {
                    // Read outside the 0x8c block because a field 130 change alone must refresh
                    // the order type.
                    dataTuanOrderTypeString = tuan.getOrderTypeString();
                }
                if ((dirtyFlags & 0x8c) != 0) {
                    int dataTuanUserMax = 0;
                    String dataTuanCreateTime = null;
                    String dataTuanAssembleTime = null;
                    if (tuan != null) {
                        dataTuanAssembleTime = tuan.getAssembleTime();
                        dataTuanAssembleAddress = tuan.getAssembleAddress();
                        dataTuanTitle = tuan.getTitle();
                        dataTuanCreateTime = tuan.getCreateTime();
                        dataTuanUserMax = tuan.getUserMax();
                    }
                    // Each label is a resource prefix plus the raw value; with no TeamBean the
                    // time labels end in null text and the attend label ends in 0.
                    jiheTimeDataTuanAssembleTime = jiheTimeText.getResources().getString(R.string.jiheTime) + dataTuanAssembleTime;
                    createTimeDataTuanCreateTime = createTimeText.getResources().getString(R.string.createTime) + dataTuanCreateTime;
                    attendNumDataTuanUserMax = attendNumText.getResources().getString(R.string.attendNum) + dataTuanUserMax;
                }
            }
        }
        // Without a presenter, pOnClickListener stays null, so the calls below remove any listener
        // set earlier.
        if ((dirtyFlags & 0x90) != 0) {
            if (p != null) {
                if (clickListener == null) {
                    clickListener = new HeadUserOrderClickListener();
                }
                // One listener instance serves all four views; the presenter receives the clicked
                // view to tell them apart.
                pOnClickListener = clickListener.setValue(p);
            }
        }
        if ((dirtyFlags & 0x90) != 0) {
            this.layoutBottom.setOnClickListener(pOnClickListener);
            this.layoutTop.setOnClickListener(pOnClickListener);
            this.textVisibilityA.setOnClickListener(pOnClickListener);
            this.textVisibilityB.setOnClickListener(pOnClickListener);
        }
        // Each write mask repeats its compute mask above, so every view receives a value computed
        // in this same pass.
        if ((dirtyFlags & 0xcc) != 0) {
            TextViewBindingAdapter.setText(this.orderTypeText, dataTuanOrderTypeString);
        }
        if ((dirtyFlags & 0x8c) != 0) {
            TextViewBindingAdapter.setText(this.attendNumText, attendNumDataTuanUserMax);
            TextViewBindingAdapter.setText(this.addressText, dataTuanAssembleAddress);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeDataTuanCreateTime);
            TextViewBindingAdapter.setText(this.titleText, dataTuanTitle);
            TextViewBindingAdapter.setText(this.jiheTimeText, jiheTimeDataTuanAssembleTime);
        }
        if ((dirtyFlags & 0x84) != 0) {
            TextViewBindingAdapter.setText(this.priceTypeText, feiyongZhifuDataPriceTypeString);
            TextViewBindingAdapter.setText(this.countText, stringDataUserListSize);
            TextViewBindingAdapter.setText(this.contentText, contentString);
            TextViewBindingAdapter.setText(this.priceText, dataPriceString);
        }
        if ((dirtyFlags & 0x85) != 0) {
            TextViewBindingAdapter.setText(this.orderNumText, orderNumDataOrderOrderNum);
        }
        if ((dirtyFlags & 0xa5) != 0) {
            // Both views take the single visibility computed from the order above, so they are
            // always shown or hidden together.
            this.visibilityTarget.setVisibility(dataOrderSelfVisibility);
            this.textVisibilityA.setVisibility(dataOrderSelfVisibility);
        }
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it, adding the view to
        // root only when attachToRoot is true.
        return (HeadUserOrderDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.head_user_order_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.head_user_order_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadUserOrderDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including an untagged one,
        // throws rather than being mapped by the wrong indexes.
        if (!"layout/head_user_order_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadUserOrderDetailLayoutBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to the presenter; held in clickListener and retargeted whenever
     * the presenter changes.
     */
    public static class HeadUserOrderClickListener implements View.OnClickListener {
        private AttendTeamOrderPresenter value;

        public HeadUserOrderClickListener setValue(AttendTeamOrderPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click to the presenter set most recently; the listener is attached
            // only while that presenter is non-null.
            this.value.onClick(view);
        }
    }
}
