/*
 * Binds a shop row to two observable beans: a StoreAllBean supplies the distance text and a
 * purchased count, and a StoreBean supplies the image, the name, two optional labels and the
 * integer that shows or hides mianfeiIcon. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose mask matches. Because the flags are shared between setters, callbacks and
 * the binding pass, every access sits in a synchronized block on the instance. The static inflate
 * and bind methods create instances, and bind requires the root view to carry this layout's tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.R;

public class ItemRecommendLayoutBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // lv_num is looked up by id into slot 8 of the bindings array; it is the only view found
        // this way, and it becomes numLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_num, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView distanceText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView shopImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mianfeiIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView shopNameText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView labelOneText;
    @android.support.annotation.NonNull
    private final android.widget.TextView labelTwoText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout numLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView purchasedText;
    // variables
    @Nullable
    private com.velverio.gangfriend.bean.StoreAllBean mDataAll;
    /**
     * The beans are registered as observable slot 1 (mData) and slot 0 (mDataAll); a change event
     * from either one comes back through onFieldChange under that slot number.
     */
    @Nullable
    private com.velverio.gangfriend.bean.StoreBean mData;

    /**
     * The 2 passed to super is the number of observable slots, and it matches slots 0 and 1 used
     * by updateRegistration in the setters. The 9 given to mapBindings is the size of the array,
     * indices 0 to 8.
     */
    public ItemRecommendLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.distanceText = (android.widget.TextView) bindings[7];
        // Each view's tag held the marker mapBindings used to find it, so the tag is cleared once
        // the view has been captured.
        this.distanceText.setTag(null);
        this.shopImage = (android.widget.ImageView) bindings[1];
        this.shopImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // numLayout was found by id through sViewsWithIds and not by tag, so its tag is left as it
        // is.
        this.numLayout = (android.widget.LinearLayout) bindings[8];
        this.mianfeiIcon = (android.widget.ImageView) bindings[3];
        this.mianfeiIcon.setTag(null);
        this.purchasedText = (android.widget.TextView) bindings[4];
        this.purchasedText.setTag(null);
        this.labelOneText = (android.widget.TextView) bindings[5];
        this.labelOneText.setTag(null);
        this.labelTwoText = (android.widget.TextView) bindings[6];
        this.labelTwoText.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        // invalidateAll runs last so the first binding pass writes every view, including when no
        // bean is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set. 0x8 falls inside every mask used
                // in executeBindings (0x9, 0xa and 0xe), so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 selects StoreAllBean and id 51 selects StoreBean; any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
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

    public void setDataAll(@Nullable com.velverio.gangfriend.bean.StoreAllBean DataAll) {
        // Registering slot 0 moves the change listener onto the new bean, or clears it when the
        // new bean is null. The reference is stored before bit 0x1 is set, so the next pass reads
        // the new bean.
        updateRegistration(0, DataAll);
        this.mDataAll = DataAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.bean.StoreAllBean getDataAll() {
        return mDataAll;
    }
    public void setData(@Nullable com.velverio.gangfriend.bean.StoreBean Data) {
        // This mirrors setDataAll, with slot 1, bit 0x2 and notification id 51.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.bean.StoreBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The method routes a change by slot: 0 is mDataAll and 1 is mData. Returning true marks
        // the event as handled so that a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAll((com.velverio.gangfriend.bean.StoreAllBean) object, fieldId);
            case 1 :
                return onChangeData((com.velverio.gangfriend.bean.StoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAll(com.velverio.gangfriend.bean.StoreAllBean DataAll, int fieldId) {
        // Field id 0 reports that the whole object changed. It sets 0x1, so the distance and the
        // count are read again; other field ids of this bean are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.StoreBean Data, int fieldId) {
        // Field id 0 sets 0x2, which refreshes every view driven by data. Field id 92 sets only
        // 0x4, which the 0xe mask alone contains, so only mianfeiIcon is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataAllPurchasedNum = 0;
        java.lang.String dataAllDistanceString = null;
        com.velverio.gangfriend.bean.StoreAllBean dataAll = mDataAll;
        java.lang.String javaLangStringDataAllPurchasedNum = null;
        java.lang.String dataImg = null;
        int dataIsMianfei = 0;
        com.velverio.gangfriend.bean.StoreBean data = mData;
        java.lang.String dataShopName = null;
        java.lang.String dataLabelTwo = null;
        java.lang.String dataLabelOne = null;
        boolean dataLabelTwoJavaLangObjectNull = false;
        boolean dataLabelOneJavaLangObjectNull = false;
        boolean dataIsMianfei1 = false;
        int dataLabelTwoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataIsMianfei1ViewVISIBLEViewGONE = 0;
        int dataLabelOneJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Mask 0x9 means dataAll was replaced or fully changed, or everything was invalidated.
        // When dataAll is null, the distance stays null and the count stays 0, so purchasedText
        // shows "0".
        if ((dirtyFlags & 0x9L) != 0) {
            if (dataAll != null) {
                // read dataAll.distanceString
                dataAllDistanceString = dataAll.getDistanceString();
                // read dataAll.purchasedNum
                dataAllPurchasedNum = dataAll.getPurchasedNum();
            }


            // read String.valueOf(dataAll.purchasedNum)
            javaLangStringDataAllPurchasedNum = java.lang.String.valueOf(dataAllPurchasedNum);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The shop image, name and labels are read again only for 0x2 or 0x8, not when only
            // property 92 (0x4) changed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.shopName
                    dataShopName = data.getShopName();
                    // read data.labelTwo
                    dataLabelTwo = data.getLabelTwo();
                    // read data.labelOne
                    dataLabelOne = data.getLabelOne();
                }


                // read data.labelTwo != null
                dataLabelTwoJavaLangObjectNull = (dataLabelTwo) != (null);
                // read data.labelOne != null
                dataLabelOneJavaLangObjectNull = (dataLabelOne) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataLabelTwoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataLabelOneJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.labelTwo != null ? View.VISIBLE : View.GONE
                dataLabelTwoJavaLangObjectNullViewVISIBLEViewGONE = ((dataLabelTwoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.labelOne != null ? View.VISIBLE : View.GONE
                dataLabelOneJavaLangObjectNullViewVISIBLEViewGONE = ((dataLabelOneJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // isMianfei is read on any pass in the 0xe mask. For example, flags 0x4 fail the
                // 0x9 and 0xa tests but pass 0xe, so only this value is read again. A null data
                // leaves it at 0, which gives GONE.
                if (data != null) {
                    // read data.isMianfei
                    dataIsMianfei = data.getIsMianfei();
                }


                // read (data.isMianfei) == (1)
                dataIsMianfei1 = (dataIsMianfei) == (1);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataIsMianfei1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.isMianfei) == (1) ? View.VISIBLE : View.GONE
                dataIsMianfei1ViewVISIBLEViewGONE = ((dataIsMianfei1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, dataAllDistanceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.purchasedText, javaLangStringDataAllPurchasedNum);
        }
        // Visibility is set just before the text, so a null label both hides its view and clears
        // its text. The image call passes icon_logo together with the img string.
        if ((dirtyFlags & 0xaL) != 0) {
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.shopImage, dataImg,
                getDrawableFromResource(shopImage, R.drawable.icon_logo), true);
            this.labelOneText.setVisibility(dataLabelOneJavaLangObjectNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelOneText, dataLabelOne);
            this.labelTwoText.setVisibility(dataLabelTwoJavaLangObjectNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwoText, dataLabelTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, dataShopName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs for 0x2, 0x4 or 0x8, which makes it the one view that a property-92 change
            // reaches.
            this.mianfeiIcon.setVisibility(dataIsMianfei1ViewVISIBLEViewGONE);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataAll
        0x2L: data
        0x4L: data property 92 changed
        0x8L: invalidate all
    */
    @NonNull
    public static ItemRecommendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then passed to bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_recommend_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the inflater can use the parent's layout parameters, and
        // attachToRoot decides whether the view is added to it.
        return (ItemRecommendLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_recommend_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendLayoutBinding bind(@NonNull android.view.View view) {
        // This overload also uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected, and the exception message
        // shows the tag that was actually found.
        if (!"layout/item_recommend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendLayoutBinding(bindingComponent, view);
    }

}
