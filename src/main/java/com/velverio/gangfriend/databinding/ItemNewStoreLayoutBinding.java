/*
 * Binds one store list item from two beans. A StoreAllBean fills the distance and purchase-count
 * texts. A StoreBean fills the shop name, two labels, description, price and high-amount texts,
 * and decides which labels, which description and whether the free image are shown. Each bean is
 * observed in its own slot, and each kind of change sets its own bit in mDirtyFlags, so
 * executeBindings rewrites only the group of views tied to the bits that are set. The recycler
 * view is located but has no binding of its own; code using this binding reaches it through the
 * public field.
 */
package com.velverio.gangfriend.databinding;

import android.view.View;

import com.velverio.gangfriend.R;

/**
 * The container, distance text and recycler are public; every other view is private and is written
 * only by executeBindings.
 */
public class ItemNewStoreLayoutBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the recycler's view id to slot 10, so mapBindings can find a view that has an id
        // but no binding tag.
        sViewsWithIds.put(R.id.recycler, 10);
    }
    @android.support.annotation.NonNull
    public final android.widget.TextView distanceText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @android.support.annotation.NonNull
    private final android.widget.TextView shopNameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView labelOneText;
    @android.support.annotation.NonNull
    private final android.widget.TextView labelTwoText;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview labelView;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview purchasedNumText;
    @android.support.annotation.NonNull
    private final android.widget.TextView descText;
    @android.support.annotation.NonNull
    private final android.widget.TextView highMoneyText;
    @android.support.annotation.NonNull
    private final android.widget.ImageView freeImage;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.StoreAllBean mDataAll;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.StoreBean mData;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass. The masks used below are
     * 0x9 (dataAll or full refresh), 0xa (data or full refresh) and 0xe (data, property 92 or full
     * refresh).
     */
    private long mDirtyFlags = -1L;

    public ItemNewStoreLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots: 0 holds dataAll and 1 holds data, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Eleven slots, 0 to 10: the ten tagged views fill 0 to 9 and the recycler fills 10
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.distanceText = (android.widget.TextView) bindings[8];
        this.distanceText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.labelOneText = (android.widget.TextView) bindings[2];
        this.labelOneText.setTag(null);
        this.labelTwoText = (android.widget.TextView) bindings[3];
        this.labelTwoText.setTag(null);
        this.labelView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[4];
        this.labelView.setTag(null);
        this.purchasedNumText = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[5];
        this.purchasedNumText.setTag(null);
        this.descText = (android.widget.TextView) bindings[6];
        this.descText.setTag(null);
        this.highMoneyText = (android.widget.TextView) bindings[7];
        this.highMoneyText.setTag(null);
        this.freeImage = (android.widget.ImageView) bindings[9];
        this.freeImage.setTag(null);
        // No setTag(null) follows, because the recycler was found by its id rather than by a
        // binding tag.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0x9, 0xa and 0xe), so the next pass rewrites
                // every view.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the two handled here; a bean of the wrong class
        // fails at the cast.
        boolean variableSet = true;
        // variable ids: 52 is "dataAll", 51 is "data"
        if (52 == variableId) {
            setDataAll((com.velverio.gangfriend.bean.StoreAllBean) variable);
        }
        else if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.StoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataAll(@android.support.annotation.Nullable com.velverio.gangfriend.bean.StoreAllBean DataAll) {
        // Slot 0 is for dataAll; replacing the bean moves the observer, and passing null only
        // unregisters the old one.
        updateRegistration(0, DataAll);
        this.mDataAll = DataAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // Bit 0x1 makes the next pass rewrite only the distance and purchase-count texts, because
        // 0x1 matches 0x9 but not 0xa or 0xe.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.StoreAllBean getDataAll() {
        return mDataAll;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.StoreBean Data) {
        // Slot 1 is kept separate from dataAll's slot 0, so onFieldChange can tell which bean
        // raised a change.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches both 0xa and 0xe, so the next pass rewrites every StoreBean-driven
            // view, including the free image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.StoreBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAll((com.velverio.gangfriend.bean.StoreAllBean) object, fieldId);
            case 1 :
                return onChangeData((com.velverio.gangfriend.bean.StoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAll(com.velverio.gangfriend.bean.StoreAllBean DataAll, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A single-property change on dataAll falls through and returns false, so it does not
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.StoreBean Data, int fieldId) {
        // field id 0 means the whole object changed; 92 only affects the free image
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    // Worked case: with flags 0x4, 0x4 & 0xe is 0x4, so the free image is
                    // recomputed and set. 0x4 & 0xa is 0, so the text and label views are skipped.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other StoreBean property change returns false and leaves the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so bits set after this point survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataDistanceString = null;
        int dataAllPurchasedNum = 0;
        java.lang.String allPurchasedNumString = null;
        java.lang.String dataShopName = null;
        java.lang.String dataHighMoneyString = null;
        java.lang.String dataLabelOne = null;
        java.lang.String dataLabelTwo = null;
        java.lang.String dataDesc = null;
        double dataAveragePrice = 0;
        java.lang.String dataAverageProString = null;
        java.lang.String labelViewandroidStringMoney = null;
        int dataIsMianfei = 0;
        int dataLabelOneVisibility = 0;
        int dataLabelTwoVisibility = 0;
        int dataDescVisibility = 0;
        int dataIsMianfeiVisibility = 0;
        com.velverio.gangfriend.bean.StoreAllBean dataAll = mDataAll;
        // The fields are copied to locals, so the whole pass works on one pair of beans even if a
        // setter replaces a field meanwhile.
        com.velverio.gangfriend.bean.StoreBean data = mData;

        // With dataAll null, the distance stays null and purchasedNum stays 0, so the count text
        // shows "0" from String.valueOf(0).
        if ((dirtyFlags & 0x9L) != 0) {
                if (dataAll != null) {
                    // read dataAll.distanceString
                    dataDistanceString = dataAll.getDistanceString();
                    // read dataAll.purchasedNum
                    dataAllPurchasedNum = dataAll.getPurchasedNum();
                }

                // read String.valueOf(dataAll.purchasedNum)
                allPurchasedNumString = java.lang.String.valueOf(dataAllPurchasedNum);
        }
        // The outer block runs for any StoreBean-related bit. When only 0x4 is set, the inner 0xa
        // block is skipped and its locals keep their defaults; those locals are not written to
        // views, because the 0xa write block below is skipped as well.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null bean every string stays null and averagePrice stays 0, which is
                // still passed to doubleUtilZero.
                if (data != null) {
                    // read data.averagePrice
                    dataAveragePrice = data.getAveragePrice();
                    // read data.highMoney
                    dataHighMoneyString = data.getHighMoney();
                    // read data.ShopName
                    dataShopName = data.getShopName();
                    // read data.LabelTwo
                    dataLabelTwo = data.getLabelTwo();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.LabelOne
                    dataLabelOne = data.getLabelOne();
                }

                // read TimeUtils.doubleUtilZero(data.averagePrice)
                dataAverageProString = com.velverio.gangfriend.mylibrary.utils.TimeUtils.doubleUtilZero(dataAveragePrice);
                // read TextUtils.isEmpty(data.LabelTwo)
                boolean dataLabelTwoEmpty = android.text.TextUtils.isEmpty(dataLabelTwo);
                // read TextUtils.isEmpty(data.desc)
                boolean dataDescEmpty = android.text.TextUtils.isEmpty(dataDesc);
                // read TextUtils.isEmpty(data.LabelOne)
                boolean dataLabelOneEmpty = android.text.TextUtils.isEmpty(dataLabelOne);
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataDescEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read labelView.getResources().getString(R.string.money) + data.averagePrice
                labelViewandroidStringMoney = labelView.getResources().getString(R.string.money) + dataAverageProString;
                // read !TextUtils.isEmpty(data.LabelTwo)
                boolean dataLabelTwoNotEmpty = !dataLabelTwoEmpty;
                // read TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
                dataDescVisibility = dataDescEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(data.LabelOne)
                boolean dataLabelOneNotEmpty = !dataLabelOneEmpty;
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataLabelTwoNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !TextUtils.isEmpty(data.LabelOne) ? View.VISIBLE : View.GONE
                dataLabelOneVisibility = dataLabelOneNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(data.LabelTwo) ? View.VISIBLE : View.GONE
                dataLabelTwoVisibility = dataLabelTwoNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataLabelOneNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // Read outside the 0xa block, so a change flagged by 0x4 alone still recomputes
                // it. With a null bean it stays 0 and the image is hidden.
                if (data != null) {
                    // read data.IsMianfei
                    dataIsMianfei = data.getIsMianfei();
                }
                // read data.IsMianfei == 1
                boolean dataIsMianfeiOne = dataIsMianfei == 1;
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsMianfeiOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read data.IsMianfei == 1 ? View.VISIBLE : View.GONE
                dataIsMianfeiVisibility = dataIsMianfeiOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Written on 0x1 or 0x8. StoreBean bits alone never touch these two views.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, dataDistanceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchasedNumText, allPurchasedNumString);
        }
        // Written on 0x2 or 0x8. Each label gets its visibility and its text together, so a hidden
        // label still holds its latest text.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, dataShopName);
            this.labelOneText.setVisibility(dataLabelOneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelOneText, dataLabelOne);
            this.labelTwoText.setVisibility(dataLabelTwoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwoText, dataLabelTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewandroidStringMoney);
            this.descText.setVisibility(dataDescVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.highMoneyText, dataHighMoneyString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written on 0x2, 0x4 or 0x8, the only view a property-92 change updates.
            this.freeImage.setVisibility(dataIsMianfeiVisibility);
        }
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout, optionally attaches it to root, and returns
        // the binding for it.
        return (ItemNewStoreLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_new_store_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_new_store_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewStoreLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_new_store_layout carries this tag. Any other view,
        // including one whose tag is null, fails here with the actual tag in the message.
        if (!"layout/item_new_store_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewStoreLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataAll
        flag 1 (0x2L): data
        flag 2 (0x4L): data property 92
        flag 3 (0x8L): null
        flag 4 (0x10L): data.IsMianfei == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.IsMianfei == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): !TextUtils.isEmpty(data.LabelOne) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !TextUtils.isEmpty(data.LabelOne) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !TextUtils.isEmpty(data.LabelTwo) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !TextUtils.isEmpty(data.LabelTwo) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
