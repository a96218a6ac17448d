/*
 * Binds one order row by copying values from a goods bean, an order bean (and the order's user)
 * and a size bean into twelve views, and sends three clicks to an order-list presenter. Each
 * setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits and clears them, then updates only the views whose mask overlaps them. The
 * order, the size and the order's user are observed through registration slots 1, 2 and 0, so
 * their change notifications come in through onFieldChange and set the same bits. Bit 64 means
 * "refresh everything" and is part of every mask. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.GoodsSize;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.utils.CircleImageView;
import com.velverio.gangfriend.store.presenter.OrderListPresenter;

/**
 * Implements the click-listener callback interface so that all three click listeners can call back
 * into one method, _internalCallbackOnClick, using a numeric source id.
 */
public class ItemOrderLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final LinearLayout clickableLayout;
    @NonNull
    private final CircleImageView headImage;
    /**
     * The three listeners are built once in the constructor with source ids 1, 2 and 3, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private GoodsBean mGoods;
    @Nullable
    private GoodsOrderBean mOrder;
    @Nullable
    private GoodsSize mSize;
    @Nullable
    private OrderListPresenter mClickHandler;
    /**
     * Bit layout: 1 is the order's user as a whole, 2 the order, 4 the size, 8 the goods, 16 the
     * presenter, 32 field 74 of the order's user, and 64 a full refresh. The starting value -1 has
     * every bit set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView orderNumView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final TextView goodsNameView;
    @NonNull
    private final TextView sizeView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView quantityView;
    @NonNull
    private final LinearLayout buttonsLayout;
    @NonNull
    public final TextView sureView;

    public ItemOrderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument 3 is the number of observable registration slots: 0 for the order's user, 1
        // for the order and 2 for the size. mapBindings then finds the 12 views by index under the
        // root.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancelView = (TextView) bindings[10];
        // Each view's tag is cleared once it has been mapped, so the tag is free again after
        // lookup.
        this.cancelView.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[0];
        this.clickableLayout.setTag(null);
        this.headImage = (CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.orderNumView = (TextView) bindings[2];
        this.orderNumView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
        this.goodsImage = (ImageView) bindings[4];
        this.goodsImage.setTag(null);
        this.goodsNameView = (TextView) bindings[5];
        this.goodsNameView.setTag(null);
        this.sizeView = (TextView) bindings[6];
        this.sizeView.setTag(null);
        this.priceView = (TextView) bindings[7];
        this.priceView.setTag(null);
        this.quantityView = (TextView) bindings[8];
        this.quantityView.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[9];
        this.buttonsLayout.setTag(null);
        this.sureView = (TextView) bindings[11];
        this.sureView.setTag(null);
        this.setRootTag(root);
        // mCallback53 has id 2 and goes on cancelView, and mCallback52 has id 3 and goes on
        // sureView. Every id currently calls the same presenter method, so this pairing only
        // matters if the cases in _internalCallbackOnClick come to differ.
        this.mCallback53 = new OnClickListener(this, 2);
        this.mCallback51 = new OnClickListener(this, 1);
        this.mCallback52 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits instead of ORing them. Because 64 is inside every
            // mask tested in executeBindings (72, 66, 68, 99), all views refresh.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the branch bits that executeBindings ORs only into its local
            // copy, means work is still pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            this.setGoods((GoodsBean) variable);
        } else if (128 == variableId) {
            this.setOrder((GoodsOrderBean) variable);
        } else if (178 == variableId) {
            this.setSize((GoodsSize) variable);
        } else if (131 == variableId) {
            this.setP((OrderListPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Goods are not registered as an observable, so only another call to setGoods refreshes the
     * goods name and image (bit 8, mask 72).
     */
    public void setGoods(@Nullable GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public GoodsBean getGoods() {
        return this.mGoods;
    }

    public void setOrder(@Nullable GoodsOrderBean Order) {
        // Moves the slot-1 observer from the previous order to this one. After that, changes on
        // the old order no longer mark this row dirty, and null simply leaves the slot empty.
        this.updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Nullable
    public GoodsOrderBean getOrder() {
        return this.mOrder;
    }

    public void setSize(@Nullable GoodsSize Size) {
        // Same as for the order, but for slot 2. Bit 4 lies only in mask 68, so only the size text
        // is rebuilt.
        this.updateRegistration(2, Size);
        this.mSize = Size;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Nullable
    public GoodsSize getSize() {
        return this.mSize;
    }

    /**
     * Bit 16 is in no mask of executeBindings, so a new presenter redraws nothing. The click
     * callbacks read mClickHandler at the moment of the click, so the new presenter takes effect
     * on the next click.
     */
    public void setP(@Nullable OrderListPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public OrderListPresenter getP() {
        return this.mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeOrderUser((UserBean) object, fieldId);
            case 1:
                return this.onChangeOrder((GoodsOrderBean) object, fieldId);
            case 2:
                return this.onChangeSize((GoodsSize) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Both bits lie only in mask 99 among the view blocks (99 = 64|32|2|1), so a change to the
     * user redraws only the head image.
     */
    private boolean onChangeOrderUser(UserBean user, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (variableId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only a whole-object change on the order sets bit 2. Field-specific notifications return
     * false, so they trigger no rebind.
     */
    private boolean onChangeOrder(GoodsOrderBean order, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSize(GoodsSize size, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoodsBean goods = this.mGoods;
        GoodsOrderBean order = this.mOrder;
        GoodsSize size = this.mSize;
        OrderListPresenter clickHandler = this.mClickHandler;
        String goodsGoodsLog = null;
        boolean orderReceivds = false;
        boolean orderNotRaceReceivds = false;
        int buttonsLayoutVISIBLE0goneGONE = 0;
        int sureStatusZeroVISIBLE = 0;
        int cancelStatus = 0;
        String sizeNameOne = null;
        String orderSureString = null;
        String orderCancelString = null;
        String orderOrderNum = null;
        String orderTypeString = null;
        double orderOrderPrice = 0.0D;
        int orderNum = 0;
        String userHeadImg = null;
        String goodsGoodsName = null;
        // Mask 72 is 8|64: the goods were replaced, or a full refresh is due. A null goods leaves
        // the name and logo URL null.
        if ((dirtyFlags & 72L) != 0L && goods != null) {
            goodsGoodsName = goods.getGoodsName();
            goodsGoodsLog = goods.getGoodsLog();
        }

        String stringSizeSizeNameSizeViewResourcesGetStringRStringSize__ = null;
        String stringPriceViewResourcesGetStringRStringMoneyOrderOrderPrice = null;
        String stringQuantityViewResourcesGetStringRStringXOrderOrderNum = null;
        // Mask 99 covers the order (2), its user (1 and 32) and a full refresh (64). The inner
        // mask 66 narrows this to changes of the order itself.
        if ((dirtyFlags & 99L) != 0L) {
            if ((dirtyFlags & 66L) != 0L) {
                // With a null order every value keeps its default (price 0.0, num 0, strings
                // null). Both action texts are then null, so the sure view, the cancel view and
                // the button row are all hidden.
                if (order != null) {
                    orderOrderPrice = order.getOrderPrice();
                    orderTypeString = order.getTypeString();
                    orderNum = order.getNum();
                    orderSureString = order.getSureString();
                    orderOrderNum = order.getOrderNum();
                    orderCancelString = order.getCancelString();
                }

                // Adding a double to a String uses Java's default formatting, so a price of 12.5
                // appends "12.5" and 10 appends "10.0" after the money resource text.
                stringPriceViewResourcesGetStringRStringMoneyOrderOrderPrice = this.priceView.getResources().getString(R.string.money) + orderOrderPrice;
                stringQuantityViewResourcesGetStringRStringXOrderOrderNum = this.quantityView.getResources().getString(R.string.x) + orderNum;
                // A null action string means that action is missing. These two booleans decide the
                // sure, cancel and button-row visibility.
                orderReceivds = orderSureString == null;
                orderNotRaceReceivds = orderCancelString == null;
                if ((dirtyFlags & 66L) != 0L) {
                    if (orderReceivds) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                if ((dirtyFlags & 66L) != 0L) {
                    if (orderNotRaceReceivds) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    }
                }

                // A value of 0 is View.VISIBLE. For example, a non-null sure string gives 0, and a
                // null one gives View.GONE (8).
                sureStatusZeroVISIBLE = orderReceivds ? View.GONE : 0;
                cancelStatus = orderNotRaceReceivds ? View.GONE : 0;
            }

            // The user is fetched again and registered in slot 0 on every pass through this block.
            // This way the observer follows whichever user the current order holds, and a null
            // order or user clears the slot and leaves the head image URL null.
            UserBean user = null;
            if (order != null) {
                user = order.getUser();
            }

            this.updateRegistration(0, user);
            if (user != null) {
                userHeadImg = user.getHeadImg();
            }
        }

        if ((dirtyFlags & 68L) != 0L) {
            // A null size gives a null name, and string concatenation then appends the text "null"
            // after the size prefix.
            sizeNameOne = size != null ? size.getSizeName() : null;
            stringSizeSizeNameSizeViewResourcesGetStringRStringSize__ = this.sizeView.getResources().getString(R.string.size_) + sizeNameOne;
        }

        if ((dirtyFlags & 66L) != 0L) {
            // the button row is hidden only when the order has neither a cancel nor a confirm action
            boolean orderNoActions = orderNotRaceReceivds && orderReceivds;
            if ((dirtyFlags & 66L) != 0L) {
                if (orderNoActions) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // For example, both action strings null gives GONE, while one present gives 0
            // (visible), even if the other button is hidden.
            buttonsLayoutVISIBLE0goneGONE = orderNoActions ? View.GONE : 0;
        }

        // Listeners are attached only on a full refresh (bit 64), because they do not depend on
        // any bound value.
        if ((dirtyFlags & 64L) != 0L) {
            this.cancelView.setOnClickListener(this.mCallback53);
            this.clickableLayout.setOnClickListener(this.mCallback51);
            this.sureView.setOnClickListener(this.mCallback52);
        }

        if ((dirtyFlags & 66L) != 0L) {
            this.cancelView.setVisibility(cancelStatus);
            TextViewBindingAdapter.setText(this.cancelView, orderCancelString);
            TextViewBindingAdapter.setText(this.orderNumView, orderOrderNum);
            TextViewBindingAdapter.setText(this.typeView, orderTypeString);
            TextViewBindingAdapter.setText(this.priceView, stringPriceViewResourcesGetStringRStringMoneyOrderOrderPrice);
            TextViewBindingAdapter.setText(this.quantityView, stringQuantityViewResourcesGetStringRStringXOrderOrderNum);
            this.buttonsLayout.setVisibility(buttonsLayoutVISIBLE0goneGONE);
            this.sureView.setVisibility(sureStatusZeroVISIBLE);
            TextViewBindingAdapter.setText(this.sureView, orderSureString);
        }

        if ((dirtyFlags & 99L) != 0L) {
            // The head image is reloaded for any change in mask 99. The URL may be null, and the
            // icon_logo drawable is passed along with it.
            ImageBindingAdapter.bindingImg(this.headImage, userHeadImg, this.getDrawableFromResource(this.headImage, R.drawable.icon_logo));
        }

        if ((dirtyFlags & 72L) != 0L) {
            // Unlike the head image call, the goods image call passes an extra true argument to
            // the same adapter.
            ImageBindingAdapter.bindingImg(this.goodsImage, goodsGoodsLog, this.getDrawableFromResource(this.goodsImage, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
        }

        if ((dirtyFlags & 68L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeView, stringSizeSizeNameSizeViewResourcesGetStringRStringSize__);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull;
        GoodsOrderBean orderGoodsOrder;
        GoodsOrderBean orderGoodsOrderOne;
        switch (sourceId) {
            case 1:
                OrderListPresenter clickHandler = this.mClickHandler;
                GoodsOrderBean order = this.mOrder;
                clickHandlerJavaLangObjectNull = clickHandler != null;
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.handleItemClick(callbackArg_0, order);
                }
                break;
            case 2:
                orderGoodsOrder = this.mOrder;
                OrderListPresenter clickHandlerJavaLangObjectNull1 = this.mClickHandler;
                clickHandlerJavaLangObjectNull = clickHandlerJavaLangObjectNull1 != null;
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1.handleItemClick(callbackArg_0, orderGoodsOrder);
                }
                break;
            case 3:
                orderGoodsOrderOne = this.mOrder;
                OrderListPresenter clickHandlerOne = this.mClickHandler;
                boolean clickHandlerJavaLangObjectNullOne = clickHandlerOne != null;
                if (clickHandlerJavaLangObjectNullOne) {
                    clickHandlerOne.handleItemClick(callbackArg_0, orderGoodsOrderOne);
                }
        }

    }

    @NonNull
    public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which applies the same root-tag
        // check as the other factories.
        return bind(inflater.inflate(R.layout.item_order_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOrderLayoutBinding(bindingComponent, view);
        }
    }
}
