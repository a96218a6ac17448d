/*
 * Keeps the create-order screen's views in step with four bound variables: a goods bean, an order
 * model, a size and a presenter. Setters and change callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and rewrites
 * just the views whose bit mask matches. The model, its nested address bean and the size are
 * observed through registration slots 0, 1 and 2, so their property changes feed onFieldChange,
 * while goods and presenter refresh only through their setters. Text typed into the title field
 * flows back into the model through titleWatcher, and clicks on the submit views go to the
 * presenter through a reusable PresenterClickListener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsSize;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.store.goods.OrderGoodsModel;
import com.velverio.gangfriend.store.presenter.CreateOrderPresenter;

/**
 * Every view reference is resolved once in the constructor from the 18-slot array that mapBindings
 * builds, so the fields can stay final.
 */
public class ActivityCreateOrderBinding extends ViewDataBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The bottom layout is found by its id and stored at slot 17, the last of the 18 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.bottom, 17);
    }

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    private final RelativeLayout topLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView freightText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView weightText;
    @NonNull
    private final EditText titleEdit;
    @NonNull
    private final TextView volumeText;
    @NonNull
    private final TextView addAddressHint;
    @NonNull
    private final RelativeLayout addressLayout;
    @NonNull
    private final TextView showNameText;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView sizeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RelativeLayout submitLayout;
    // writes the edited title back into the model
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the field's current text as a String; with no model bound, the text is dropped
            // rather than stored.
            String titleEditModelTitle = TextViewBindingAdapter.getTextString(titleEdit);
            OrderGoodsModel model = ActivityCreateOrderBinding.this.model;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setTitle(titleEditModelTitle);
            }
        }
    };
    /**
     * Goods is not registered for observation, so changes inside the bean show up only after
     * setGoods or invalidateAll.
     */
    @Nullable
    private GoodsBean goods;
    @Nullable
    private OrderGoodsModel model;
    @Nullable
    private GoodsSize size;
    /**
     * Also unobserved; a new presenter reaches the views only through setP.
     */
    @Nullable
    private CreateOrderPresenter presenter;
    /**
     * Created lazily on the first bind that has a presenter, then reused with only its presenter
     * swapped.
     */
    private ActivityCreateOrderBinding.PresenterClickListener clickListener;

    /**
     * Bit map of pending work: 0x1 model, 0x2 model address, 0x4 size, 0x8 goods, 0x10 presenter,
     * 0x20 title, 0x40 address name, 0x80 phone, 0x100 show name, 0x200 everything. Starts with
     * all bits set and is reset to 0x200 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ActivityCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots: 0 for the model, 1 for its
        // address, 2 for the size.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[17];
        this.submitText = (TextView) bindings[16];
        // Clearing the tag removes the binding tag that mapBindings used to locate this view; the
        // same is done for every bound view below.
        this.submitText.setTag(null);
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.freightText = (TextView) bindings[11];
        this.freightText.setTag(null);
        this.quantityText = (TextView) bindings[12];
        this.quantityText.setTag(null);
        this.weightText = (TextView) bindings[13];
        this.weightText.setTag(null);
        this.titleEdit = (EditText) bindings[14];
        this.titleEdit.setTag(null);
        this.volumeText = (TextView) bindings[15];
        this.volumeText.setTag(null);
        this.addAddressHint = (TextView) bindings[2];
        this.addAddressHint.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.showNameText = (TextView) bindings[6];
        this.showNameText.setTag(null);
        this.goodsImage = (ImageView) bindings[7];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[8];
        this.goodsNameText.setTag(null);
        this.sizeText = (TextView) bindings[9];
        this.sizeText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.submitLayout = (RelativeLayout) bindings[1];
        this.submitLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view and to attach the title watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x200 is part of every mask tested in executeBindings, so
            // this single bit refreshes every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a nested address change, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter, and a variable of the wrong type fails at
        // the cast with ClassCastException. Unknown ids leave the state untouched and return
        // false.
        if (72 == variableId) {
            setGoods((GoodsBean) variable);
        } else if (109 == variableId) {
            setModel((OrderGoodsModel) variable);
        } else if (178 == variableId) {
            setSize((GoodsSize) variable);
        } else if (131 == variableId) {
            setP((CreateOrderPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable GoodsBean Goods) {
        this.goods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding itself, then schedules executeBindings.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public GoodsBean getGoods() {
        return this.goods;
    }

    public void setModel(@Nullable OrderGoodsModel Model) {
        // Moves the slot 0 observer from the old model to the new one before the field changes, so
        // later property changes of the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public OrderGoodsModel getModel() {
        return this.model;
    }

    public void setSize(@Nullable GoodsSize Size) {
        // Same pattern as setModel, using slot 2 for the size.
        updateRegistration(2, Size);
        this.size = Size;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Nullable
    public GoodsSize getSize() {
        return this.size;
    }

    /**
     * The presenter is stored unobserved; bit 0x10 makes the next bind rewire both submit click
     * listeners.
     */
    public void setP(@Nullable CreateOrderPresenter P) {
        this.presenter = P;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public CreateOrderPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; slot 1 is the address bean registered inside
        // executeBindings, not by any setter.
        switch (localFieldId) {
            case 0:
                return onChangeModel((OrderGoodsModel) object, fieldId);
            case 1:
                return onChangeModelAddressBean((AddressBean) object, fieldId);
            case 2:
                return onChangeSize((GoodsSize) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(OrderGoodsModel Model, int fieldId) {
        // Field id 0, which data binding uses for a change of every property, redoes all
        // model-derived views; id 8 sets the address bit 0x2 and id 54 the title bit 0x20. Any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAddressBean(AddressBean AddressBean, int fieldId) {
        // Field id 0 marks the address object as a whole and reuses bit 0x2; ids 120, 136 and 171
        // set the name (0x40), phone (0x80) and show-name (0x100) bits, matching the masks that
        // refresh those text views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSize(GoodsSize Size, int fieldId) {
        // Only a whole-object change of the size is tracked; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local snapshots, so a setter running meanwhile cannot change a variable halfway through
        // this pass.
        GoodsBean goods = this.goods;
        OrderGoodsModel model = this.model;
        GoodsSize size = this.size;
        CreateOrderPresenter presenter = this.presenter;

        // Defaults used when the source is null, e.g. a null model leaves price at 0.0 and
        // quantity at 0.
        double modelPrice = 0.0;
        int modelQuantity = 0;
        double modelWeight = 0.0;
        double modelVolume = 0.0;
        String freightTextAndroidStringYunfeiModelGoodsDistributionFee = null;
        int addressBeanNullInt1500 = 0;
        double goodsDistributionFee = 0.0;
        String stringValueModelQuantity = null;
        AddressBean addressBean = null;
        String doubleToStringModelWeightWeightTextAndroidStringMoney = null;
        String goodsGoodsLog = null;
        java.lang.String goodsGoodsName = null;
        String modelTitle = null;
        boolean addressBeanNull = false;
        int addressBeanNullInt1500Int0 = 0;
        java.lang.String addressBeanName = null;
        String addressBeanShowName = null;
        java.lang.String addressBeanPhone = null;
        String sizeSizeName = null;
        String sizeTextAndroidStringSizeSizeName = null;
        String doubleToStringModelPriceGetPriceAndroidStringMoney = null;
        String doubleToStringModelVolumeVolumeTextAndroidStringMoney = null;
        ActivityCreateOrderBinding.PresenterClickListener presenterOnClickListener = null;

        // 0x208 means goods or a full refresh. With goods null the fee stays 0.0, so the freight
        // text becomes the yunfei_ string followed by 0.0.
        if ((dirtyFlags & 0x208L) != 0) {


            if (goods != null) {
                // read Goods.goodsName
                goodsGoodsName = goods.getGoodsName();
                // read Goods.goodsLog
                goodsGoodsLog = goods.getGoodsLog();
                // read Goods.distributionFee
                goodsDistributionFee = goods.getDistributionFee();
            }


            // read R.string.yunfei_ + Goods.distributionFee
            freightTextAndroidStringYunfeiModelGoodsDistributionFee = freightText.getResources().getString(R.string.yunfei_) + goodsDistributionFee;
        }
        // 0x3e3 groups every bit derived from the model: the model itself, its title, its address
        // and each address field.
        if ((dirtyFlags & 0x3e3L) != 0) {


            // The title is reread on a model, title or full refresh, but not on address-only
            // changes.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read Model.title
                        modelTitle = model.getTitle();
                    }
            }
            // Price, quantity, weight and volume have no bit of their own, so they refresh only
            // when the model is replaced or changes as a whole, or on a full refresh. Example:
            // price 25.5 gives the money string followed by 25.5.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (model != null) {
                        // read Model.price
                        modelPrice = model.getPrice();
                        // read Model.quantity
                        modelQuantity = model.getQuantity();
                        // read Model.weight
                        modelWeight = model.getWeight();
                        // read Model.volume
                        modelVolume = model.getVolume();
                    }


                    // read R.string.money + Model.price
                    doubleToStringModelPriceGetPriceAndroidStringMoney = priceText.getResources().getString(R.string.money) + modelPrice;
                    stringValueModelQuantity = String.valueOf(modelQuantity);
                    // read R.string.money + Model.weight
                    doubleToStringModelWeightWeightTextAndroidStringMoney = weightText.getResources().getString(R.string.money) + modelWeight;
                    // read R.string.money + Model.volume
                    doubleToStringModelVolumeVolumeTextAndroidStringMoney = volumeText.getResources().getString(R.string.money) + modelVolume;
                }
            // 0x3c3 covers the model, its address and each address field, but not the title.
            if ((dirtyFlags & 0x3c3L) != 0) {


                    if (model != null) {
                        // read Model.address
                        addressBean = model.getAddress();
                    }
                    // Re-registers slot 1 on whatever address the model now holds, so edits to
                    // that address reach onChangeModelAddressBean.
                    updateRegistration(1, addressBean);


                    if ((dirtyFlags & 0x283L) != 0) {

                            if (addressBean != null) {
                                // read Address.phone
                                addressBeanPhone = addressBean.getPhone();
                            }
                    }
                    if ((dirtyFlags & 0x243L) != 0) {

                            if (addressBean != null) {
                                // read Address.name
                                addressBeanName = addressBean.getName();
                            }
                    }
                    // Visibility depends only on whether an address exists, so it uses the model
                    // and address bits without the per-field ones.
                    if ((dirtyFlags & 0x203L) != 0) {


                            // read Address == null
                            addressBeanNull = (addressBean) == (null);
                        if((dirtyFlags & 0x203L) != 0) {
                            if(addressBeanNull) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read Address == null ? android.widget.TextView.GONE : android.widget.TextView.VISIBLE
                        addressBeanNullInt1500 = ((addressBeanNull) ? (android.widget.TextView.GONE) : (android.widget.TextView.VISIBLE));
                        // read Address == null ? android.widget.TextView.VISIBLE : android.widget.TextView.GONE
                        addressBeanNullInt1500Int0 = ((addressBeanNull) ? (android.widget.TextView.VISIBLE) : (android.widget.TextView.GONE));
                    }
                    // Show name refreshes on a model or address change, its own bit 0x100, or a
                    // full refresh.
                    if ((dirtyFlags & 0x303L) != 0) {

                            if (addressBean != null) {
                                // read Address.showName
                                addressBeanShowName = addressBean.getShowName();
                            }
                    }
            }
        }
        // 0x204 means a size change or a full refresh; the size text is the size_ string followed
        // by the size name.
        if ((dirtyFlags & 0x204L) != 0) {


            if (size != null) {
                // read Size.sizeName
                sizeSizeName = size.getSizeName();
            }


            // read R.string.size_ + Size.sizeName
            sizeTextAndroidStringSizeSizeName = sizeText.getResources().getString(R.string.size_) + sizeSizeName;
        }
        // With a null presenter the local listener stays null, so the click handlers of both
        // submit views are cleared below.
        if ((dirtyFlags & 0x210L) != 0) {
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener = new ActivityCreateOrderBinding.PresenterClickListener();
                }
                // setPresenter returns the shared listener itself whenever the presenter is
                // non-null.
                presenterOnClickListener = clickListener.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.submitText.setOnClickListener(presenterOnClickListener);
            this.submitLayout.setOnClickListener(presenterOnClickListener);
        }
        // Views are written under the same masks their values were computed with, so each one gets
        // only values built in this pass.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, doubleToStringModelPriceGetPriceAndroidStringMoney);
            TextViewBindingAdapter.setText(this.quantityText, stringValueModelQuantity);
            TextViewBindingAdapter.setText(this.weightText, doubleToStringModelWeightWeightTextAndroidStringMoney);
            TextViewBindingAdapter.setText(this.volumeText, doubleToStringModelVolumeVolumeTextAndroidStringMoney);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.freightText, freightTextAndroidStringYunfeiModelGoodsDistributionFee);
            // The goods image is refreshed under the goods mask together with its name and
            // freight, with the icon_logo drawable loaded from resources as the drawable argument.
            ImageBindingAdapter.bindingImg(this.goodsImage, goodsGoodsLog, getDrawableFromResource(goodsImage, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsGoodsName);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Rewritten on a model, title or full refresh, keeping the field in step with
            // model.getTitle().
            TextViewBindingAdapter.setText(this.titleEdit, modelTitle);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on a full refresh (0x200), which the constructor's
            // invalidateAll guarantees for the first pass.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // With no address the hint is VISIBLE and the address layout GONE; with an address the
            // two are swapped.
            this.addAddressHint.setVisibility(addressBeanNullInt1500Int0);
            this.addressLayout.setVisibility(addressBeanNullInt1500);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            TextViewBindingAdapter.setText(this.showNameText, addressBeanShowName);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeTextAndroidStringSizeSizeName);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressBeanName);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, addressBeanPhone);
        }
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreateOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not this layout's root tag, so no
        // binding is built over another layout's views.
        if (!"layout/activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateOrderBinding(bindingComponent, view);
    }

    /**
     * One instance is kept per binding and retargeted on each presenter change instead of
     * allocating a new listener.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private CreateOrderPresenter presenter;

        public ActivityCreateOrderBinding.PresenterClickListener setPresenter(CreateOrderPresenter value) {
            this.presenter = value;
            // Returning null for a null presenter lets the caller clear the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged to the presenter; both submit views share this
            // listener.
            this.presenter.onClick(view);
        }
    }
}
