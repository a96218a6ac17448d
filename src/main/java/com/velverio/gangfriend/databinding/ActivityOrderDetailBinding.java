/*
 * Binds the views of the activity_order_detail layout to six variables: a trace, goods, a
 * logistics model with its address, an order, a size and a presenter. Each setter stores its
 * object, sets a bit in mDirtyFlags and calls requestRebind. Trace, model, order and size are also
 * registered for change events, so a property change arrives in onFieldChange and sets a narrower
 * bit. executeBindings copies and clears those bits under a lock, computes text and visibility
 * values only for the dirty parts, and then writes only the views whose values it recomputed. The
 * static inflate and bind factories build instances and check the root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.store.presenter.OrderDetailPresenter;

public class ActivityOrderDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone; every
     * view field comes from the tagged view array built by mapBindings.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView contextText;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneText;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.Traces trace;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.GoodsBean goods;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.store.goods.LogisticsModel model;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.GoodsOrderBean order;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.GoodsSize size;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.store.presenter.OrderDetailPresenter presenter;
    // listeners
    private OrderDetailClickListener clickListener;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutHeader;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout layoutSubtotal;
    @android.support.annotation.NonNull
    private final android.widget.ImageView goodsImage;
    @android.support.annotation.NonNull
    private final android.widget.TextView goodsNameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView sizeText;
    @android.support.annotation.NonNull
    private final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    private final android.widget.TextView numText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutDetail;
    @android.support.annotation.NonNull
    private final android.widget.TextView addressText;
    @android.support.annotation.NonNull
    private final android.widget.TextView moneyText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutExpress;
    @android.support.annotation.NonNull
    private final android.widget.TextView statusText;
    @android.support.annotation.NonNull
    private final android.widget.TextView trackingText;
    @android.support.annotation.NonNull
    private final android.widget.TextView createTimeText;
    @android.support.annotation.NonNull
    private final android.widget.TextView orderNoText;
    @android.support.annotation.NonNull
    private final android.widget.TextView showNameText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutTrace;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutStatus;
    @android.support.annotation.NonNull
    private final android.widget.TextView timeText;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout layoutReceiver;
    // pending
    private long mDirtyFlags = -1L;

    /**
     * The 5 passed to super is the number of observable slots, 0 to 4, that updateRegistration and
     * onFieldChange use. The indexes into bindings follow the tag order in the layout, not the
     * order of these fields.
     */
    public ActivityOrderDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.contextText = (android.widget.TextView) bindings[4];
        // Each mapped view has its binding tag cleared once it is captured, so the tag is free for
        // other uses.
        this.contextText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[7];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[8];
        this.phoneText.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutSubtotal = (android.widget.RelativeLayout) bindings[1];
        this.layoutSubtotal.setTag(null);
        this.layoutStatus = (android.widget.LinearLayout) bindings[10];
        this.layoutStatus.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[11];
        this.goodsImage.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[12];
        this.goodsNameText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[13];
        this.sizeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[14];
        this.priceText.setTag(null);
        this.numText = (android.widget.TextView) bindings[15];
        this.numText.setTag(null);
        this.layoutDetail = (android.widget.LinearLayout) bindings[16];
        this.layoutDetail.setTag(null);
        this.addressText = (android.widget.TextView) bindings[17];
        this.addressText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[18];
        this.moneyText.setTag(null);
        this.layoutExpress = (android.widget.LinearLayout) bindings[19];
        this.layoutExpress.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.trackingText = (android.widget.TextView) bindings[20];
        this.trackingText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[21];
        this.createTimeText.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[22];
        this.orderNoText.setTag(null);
        this.showNameText = (android.widget.TextView) bindings[9];
        this.showNameText.setTag(null);
        this.layoutTrace = (android.widget.RelativeLayout) bindings[3];
        this.layoutTrace.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.layoutReceiver = (android.widget.RelativeLayout) bindings[6];
        this.layoutReceiver.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this call the first pass would find no dirty bits, and the views would keep
        // their layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x20000, so every block runs whatever other bits were set.
                mDirtyFlags = 0x20000L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (194 == variableId) {
            setTrace((com.velverio.gangfriend.bean.Traces) variable);
        }
        else if (72 == variableId) {
            setGoods((com.velverio.gangfriend.bean.GoodsBean) variable);
        }
        else if (109 == variableId) {
            setModel((com.velverio.gangfriend.store.goods.LogisticsModel) variable);
        }
        else if (128 == variableId) {
            setOrder((com.velverio.gangfriend.bean.GoodsOrderBean) variable);
        }
        else if (178 == variableId) {
            setSize((com.velverio.gangfriend.bean.GoodsSize) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.store.presenter.OrderDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrace(@android.support.annotation.Nullable com.velverio.gangfriend.bean.Traces Trace) {
        // Moves the slot-0 listener from the old trace to the new one, so that later property
        // changes on this trace reach onChangeTrace. Setting 0x1 then selects all three trace
        // blocks in the next pass.
        updateRegistration(0, Trace);
        this.trace = Trace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.Traces getTrace() {
        return trace;
    }
    /**
     * Goods is never registered for changes, so edits inside the same goods object do not refresh
     * the name or the image; only calling this setter again does.
     */
    public void setGoods(@android.support.annotation.Nullable com.velverio.gangfriend.bean.GoodsBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.GoodsBean getGoods() {
        return goods;
    }
    public void setModel(@android.support.annotation.Nullable com.velverio.gangfriend.store.goods.LogisticsModel Model) {
        // Bit 0x2 appears in every model mask, so a single call refreshes the status, carrier,
        // tracking number, amount, order number and all of the address views.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.store.goods.LogisticsModel getModel() {
        return model;
    }
    public void setOrder(@android.support.annotation.Nullable com.velverio.gangfriend.bean.GoodsOrderBean Order) {
        // Registered in slot 3 so that changes to the order reach onChangeOrder. Bit 0x8
        // recomputes the price, count and creation-time texts together.
        updateRegistration(3, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.GoodsOrderBean getOrder() {
        return order;
    }
    public void setSize(@android.support.annotation.Nullable com.velverio.gangfriend.bean.GoodsSize Size) {
        // Registered in slot 4. Bit 0x10 rebuilds only the size text.
        updateRegistration(4, Size);
        this.size = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.GoodsSize getSize() {
        return size;
    }
    public void setP(@android.support.annotation.Nullable com.velverio.gangfriend.store.presenter.OrderDetailPresenter Presenter) {
        // The presenter is not observed. Bit 0x40 only rebuilds the click listener on layoutTrace.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.store.presenter.OrderDetailPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrace((com.velverio.gangfriend.bean.Traces) object, fieldId);
            case 1 :
                return onChangeModel((com.velverio.gangfriend.store.goods.LogisticsModel) object, fieldId);
            case 2 :
                return onChangeModelAddressBean((com.velverio.gangfriend.bean.AddressBean) object, fieldId);
            case 3 :
                return onChangeOrder((com.velverio.gangfriend.bean.GoodsOrderBean) object, fieldId);
            case 4 :
                return onChangeSize((com.velverio.gangfriend.bean.GoodsSize) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, so 0x1 refreshes all trace views. For example, a
     * change with fieldId 187 sets only 0x100. That bit matches the outer mask 0x20181 and the
     * inner mask 0x20101, so only timeText is rewritten.
     */
    private boolean onChangeTrace(com.velverio.gangfriend.bean.Traces trace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps model properties to bits: 182 to 0x200 for the status block, 8 to 0x4 for the address
     * block, 129 to 0x400 for the carrier block, 209 to 0x800 for the tracking text, 15 to 0x1000
     * for the amount text and 134 to 0x2000 for the order-number text. Any other property id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeModel(com.velverio.gangfriend.store.goods.LogisticsModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for whichever address object was last registered in slot 2 during executeBindings. 120
     * maps to the name, 136 to the phone and 171 to the show-name text. fieldId 0 reuses 0x4,
     * which refreshes every address view.
     */
    private boolean onChangeModelAddressBean(com.velverio.gangfriend.bean.AddressBean ModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.velverio.gangfriend.bean.GoodsOrderBean Order, int fieldId) {
        // Only a whole-object change is handled here; any specific order property id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSize(com.velverio.gangfriend.bean.GoodsSize Size, int fieldId) {
        // As with the order, only fieldId 0 marks the size text dirty.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and clearing under the lock means any setter that runs during this pass sets
            // fresh bits, and those bits are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the whole pass consistent, even if a setter
        // replaces the object partway through.
        com.velverio.gangfriend.bean.Traces trace = this.trace;
        com.velverio.gangfriend.bean.GoodsBean goods = this.goods;
        com.velverio.gangfriend.store.goods.LogisticsModel model = this.model;
        com.velverio.gangfriend.bean.GoodsOrderBean order = this.order;
        com.velverio.gangfriend.bean.GoodsSize size = this.size;
        com.velverio.gangfriend.store.presenter.OrderDetailPresenter presenter = this.presenter;
        android.view.View.OnClickListener layoutTraceOnClickListener = null;
        int traceVisible = 0;
        java.lang.String traceContext = null;
        java.lang.String traceTime = null;
        java.lang.String goodsLog = null;
        java.lang.String goodsName = null;
        java.lang.String modelAddressPhone = null;
        java.lang.String modelAddressName = null;
        java.lang.String modelAddressShowName = null;
        java.lang.String modelStatus = null;
        java.lang.String moneyString = null;
        java.lang.String modelOrderNo = null;
        java.lang.String modelTrackingNo = null;
        java.lang.String modelCarrier = null;
        int subtotalVisible = 0;
        int receiverVisible = 0;
        int expressVisible = 0;
        java.lang.String priceString = null;
        java.lang.String orderCreateTime = null;
        java.lang.String numString = null;
        java.lang.String sizeString = null;

        // 0x20181 is the union of the refresh-all bit, the trace object bit and the two trace
        // property bits.
        if ((dirtyFlags & 0x20181L) != 0) {
            if ((dirtyFlags & 0x20001L) != 0) {
                // read trace == null
                boolean traceIsNull = trace == null;
                if (traceIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read trace == null ? View.GONE : View.VISIBLE
                traceVisible = traceIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // When trace is null the context and time stay null, so those texts are cleared while
            // the layout is hidden.
            if ((dirtyFlags & 0x20081L) != 0 && trace != null) {
                // read trace.context
                traceContext = trace.getContext();
            }
            if ((dirtyFlags & 0x20101L) != 0 && trace != null) {
                // read trace.time
                traceTime = trace.getTime();
            }
        }
        // Goods has only the single bit 0x20, so its name and image source are always read and
        // written together.
        if ((dirtyFlags & 0x20020L) != 0 && goods != null) {
                // read goods.goodsName
                goodsName = goods.getGoodsName();
                // read goods.goodsLog
                goodsLog = goods.getGoodsLog();
        }
        // 0x3fe06 combines the model bit 0x2, the address bit 0x4, the model and address property
        // bits 0x200 through 0x10000, and 0x20000.
        if ((dirtyFlags & 0x3fe06L) != 0) {
            if ((dirtyFlags & 0x22002L) != 0 && model != null) {
                // read model.note, which holds the order number
                modelOrderNo = model.getNote();
            }
            if ((dirtyFlags & 0x20402L) != 0) {
                if (model != null) {
                    // read model.carrier
                    modelCarrier = model.getCarrier();
                }
                // A null carrier, which includes the case where model is null, hides three layouts
                // at once further down.
                boolean carrierIsNull = modelCarrier == null;
                if (carrierIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read model.carrier == null ? View.GONE : View.VISIBLE
                expressVisible = carrierIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x3c006 covers the model, the address object, the three address properties and
            // refresh-all; any one of them means the address is read again.
            if ((dirtyFlags & 0x3c006L) != 0) {
                com.velverio.gangfriend.bean.AddressBean modelAddress = null;
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }
                // Re-registering slot 2 on every read makes the address listener follow whichever
                // address object the model now returns; a null address is registered when model or
                // its address is null.
                updateRegistration(2, modelAddress);
                if ((dirtyFlags & 0x28006L) != 0 && modelAddress != null) {
                    // read model.address.phone
                    modelAddressPhone = modelAddress.getPhone();
                }
                if ((dirtyFlags & 0x24006L) != 0 && modelAddress != null) {
                    // read model.address.name
                    modelAddressName = modelAddress.getName();
                }
                // The whole receiver layout is hidden when there is no address, and shown
                // otherwise.
                if ((dirtyFlags & 0x20006L) != 0) {
                    // read model.address == null
                    boolean addressIsNull = modelAddress == null;
                    if (addressIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // read model.address == null ? View.GONE : View.VISIBLE
                    receiverVisible = addressIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x30006L) != 0 && modelAddress != null) {
                    // read model.address.showName
                    modelAddressShowName = modelAddress.getShowName();
                }
            }
            if ((dirtyFlags & 0x21002L) != 0) {
                // If model is null, the null amount is appended to the money prefix as the text
                // "null".
                java.lang.String modelMoney = null;
                if (model != null) {
                    // read model.time, which holds the amount
                    modelMoney = model.getTime();
                }
                // read @string/money + model.time
                moneyString = this.moneyText.getResources().getString(R.string.money) + modelMoney;
            }
            if ((dirtyFlags & 0x20202L) != 0) {
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }
                // A null status, including the case where model is null, hides layoutSubtotal.
                boolean statusIsNull = modelStatus == null;
                if (statusIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read model.status == null ? View.GONE : View.VISIBLE
                subtotalVisible = statusIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x20802L) != 0 && model != null) {
                // read model.trackingNo
                modelTrackingNo = model.getTrackingNo();
            }
        }
        if ((dirtyFlags & 0x20008L) != 0) {
                // With a null order the count is 0, the price is 0.0 and the creation time is
                // null. For example, num 3 and price 12.5 give the x string plus "3" and the money
                // string plus "12.5"; a price of 12 shows as "12.0" because it is a double.
                int orderNum = 0;
                double orderGoodsPrice = 0.0;
                if (order != null) {
                    // read order.num
                    orderNum = order.getNum();
                    // read order.goodsPrice
                    orderGoodsPrice = order.getGoodsPrice();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                }
                // read @string/x + order.num
                numString = this.numText.getResources().getString(R.string.x) + orderNum;
                // read @string/money + order.goodsPrice
                priceString = this.priceText.getResources().getString(R.string.money) + orderGoodsPrice;
        }
        if ((dirtyFlags & 0x20010L) != 0) {
                // A null size gives a null sizeName, which is appended as the text "null".
                java.lang.String sizeName = size != null ? size.getSizeName() : null;
                // read @string/size_ + size.sizeName
                sizeString = this.sizeText.getResources().getString(R.string.size_) + sizeName;
        }
        // With a null presenter the listener stays null, and setOnClickListener below then removes
        // any click handler from layoutTrace.
        if ((dirtyFlags & 0x20040L) != 0 && presenter != null) {
                // read (presenter)::onClick
                if (clickListener == null) {
                    clickListener = new OrderDetailClickListener();
                }
                // setValue returns the same listener instance whenever the presenter is non-null.
                layoutTraceOnClickListener = clickListener.setValue(presenter);
        }
        // batch finished

        if ((dirtyFlags & 0x24006L) != 0) {
            // From here each mask repeats the one used in the compute phase, so a view is written
            // only when its value was just recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelAddressName);
        }
        if ((dirtyFlags & 0x28006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, modelAddressPhone);
        }
        if ((dirtyFlags & 0x20202L) != 0) {
            // The status bit 0x200 drives both the subtotal visibility and the status text, so the
            // two always change together.
            this.layoutSubtotal.setVisibility(subtotalVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelStatus);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            // One carrier-based visibility value is applied to three separate layouts.
            this.layoutStatus.setVisibility(expressVisible);
            this.layoutDetail.setVisibility(expressVisible);
            this.layoutExpress.setVisibility(expressVisible);
            // The carrier string is written into trackingText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trackingText, modelCarrier);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // Passes goodsLog to ImageBindingAdapter.bindingImg together with the icon_logo
            // drawable, resolved through the image view's resources.
            ImageBindingAdapter.bindingImg(this.goodsImage, goodsLog, getDrawableFromResource(this.goodsImage, R.drawable.icon_logo), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeString);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, numString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderCreateTime);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            // The tracking number is written into addressText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelTrackingNo);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyString);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            // model.getNote() is displayed in orderNoText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, modelOrderNo);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, traceTime);
        }
        if ((dirtyFlags & 0x20006L) != 0) {
            this.layoutReceiver.setVisibility(receiverVisible);
        }
        if ((dirtyFlags & 0x30006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showNameText, modelAddressShowName);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, traceContext);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // The visibility of layoutTrace follows the trace bits, while its click listener
            // follows the presenter bit 0x40, so either can change without the other.
            this.layoutTrace.setVisibility(traceVisible);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.layoutTrace.setOnClickListener(layoutTraceOnClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for that layout.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityOrderDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view throws instead
        // of being bound to the wrong views.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OrderDetailClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to; it is replaced on each rebind where the
         * presenter bit is set.
         */
        private OrderDetailPresenter value;
        public OrderDetailClickListener setValue(OrderDetailPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the click listener instead
            // of attaching one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // While this listener is attached, value is non-null, because setValue returns null
            // rather than this whenever it is given a null presenter.
            this.value.onClick(arg0); 
        }
    }
}
