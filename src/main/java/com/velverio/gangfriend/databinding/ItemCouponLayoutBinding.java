/*
 * Binds one coupon row: a CouponBean is held in a field, and changes to it set bits in
 * mDirtyFlags. executeBindings later turns those bits into text, colors and a background on six of
 * the seven mapped views. Bit 1 means the bean changed and bit 2 means everything is stale, so the
 * mask 3 used throughout covers both. The static inflate and bind methods build the object around
 * a layout whose root carries the expected tag, and the constructor then schedules a first full
 * bind.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CouponBean;

public class ItemCouponLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with bit
     * 2, and executeBindings resets it to 0 after reading it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout couponLayout;
    @NonNull
    private final TextView couponTitle;
    @NonNull
    private final TextView validityText;
    @NonNull
    private final TextView discountLabel;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final TextView couponBottom;
    /**
     * Current coupon. When it is null, executeBindings falls back to isTime false, so views get
     * the theme colors, the red bottom shape and a discount of "0.0".
     */
    @Nullable
    private CouponBean bean;

    public ItemCouponLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot in the base class, used as local field 0 for the bean.
        super(bindingComponent, root, 1);
        // Collects the seven views of the layout into an array; the casts below depend on these
        // exact indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.couponLayout = (RelativeLayout) bindings[0];
        // Clears the tag the view carried so it could be found during mapping.
        this.couponLayout.setTag((Object) null);
        this.couponTitle = (TextView) bindings[1];
        this.couponTitle.setTag((Object) null);
        this.validityText = (TextView) bindings[2];
        this.validityText.setTag((Object) null);
        this.discountLabel = (TextView) bindings[3];
        this.discountLabel.setTag((Object) null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag((Object) null);
        this.messageText = (TextView) bindings[5];
        this.messageText.setTag((Object) null);
        this.couponBottom = (TextView) bindings[6];
        this.couponBottom.setTag((Object) null);
        // Marks the root so the binding can later be looked up from the view.
        this.setRootTag(root);
        // Schedules the first bind; without it no view would show bean data until a setter ran.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 2 alone already passes the mask 3 and
            // refreshes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id is not handled here and returns false, so the caller can tell that
            // nothing was set.
            case 22:
                this.setBean((CouponBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable CouponBean Bean) {
        // Moves the observer in slot 0 to the new bean, so that bean's change notices reach
        // onFieldChange.
        this.updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            // Bit 1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change is not lost between the read and the clear.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public CouponBean getBean() {
        return this.bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBean((CouponBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(CouponBean Bean, int fieldId) {
        // Only field id 0, a change of the whole bean, is acted on. Any other field id returns
        // false and asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during the bind sets
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanUserCouponEndTimeString = null;
        boolean isTime = false;
        CouponBean.UserCouponBean beanUserCoupon = null;
        double beanDiscount = 0.0;
        String beanMessage = null;
        String beanDiscountString = null;
        int couponTitleColor = 0;
        int validityTextColor = 0;
        int discountLabelColor = 0;
        int discountTextColor = 0;
        Drawable couponBottomBackground = null;
        CouponBean Bean1 = this.bean;
        // Either the bean changed or everything was invalidated; both need the same full
        // recompute.
        if ((dirtyFlags & 3L) != 0L) {
            if (Bean1 != null) {
                beanUserCoupon = Bean1.getUserCoupon();
                beanDiscount = Bean1.getDiscount();
                isTime = Bean1.isTime();
                beanMessage = Bean1.getMessage();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isTime) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }

            if (beanUserCoupon != null) {
                beanUserCouponEndTimeString = beanUserCoupon.getEndTime();
            }

            // String.valueOf keeps Java's double format, so a discount of 8 shows as "8.0" and 8.5
            // shows as "8.5".
            beanDiscountString = String.valueOf(beanDiscount);
            // For each of the four texts, isTime picks gray over the theme color; for the bottom
            // it picks the gray shape over the red one. A null bean counts as false.
            if (isTime) {
                discountTextColor = this.getColorFromResource(this.discountText, R.color.colorGray);
            } else {
                discountTextColor = this.getColorFromResource(this.discountText, R.color.colorTheme);
            }

            if (isTime) {
                discountLabelColor = this.getColorFromResource(this.discountLabel, R.color.colorGray);
            } else {
                discountLabelColor = this.getColorFromResource(this.discountLabel, R.color.colorTheme);
            }

            if (isTime) {
                couponBottomBackground = this.getDrawableFromResource(this.couponBottom, R.drawable.shape_coupon_bottom_gray);
            } else {
                couponBottomBackground = this.getDrawableFromResource(this.couponBottom, R.drawable.shape_coupon_bottom_red);
            }

            if (isTime) {
                validityTextColor = this.getColorFromResource(this.validityText, R.color.colorGray);
            } else {
                validityTextColor = this.getColorFromResource(this.validityText, R.color.colorTheme);
            }

            if (isTime) {
                couponTitleColor = this.getColorFromResource(this.couponTitle, R.color.colorGray);
            } else {
                couponTitleColor = this.getColorFromResource(this.couponTitle, R.color.colorTheme);
            }

            // Prefixes the end time with a string resource read through the validity view's
            // resources.
            beanUserCouponEndTimeString = this.validityText.getResources().getString(R.string.youxiaoqizhi) + beanUserCouponEndTimeString;
        }

        // Writes all computed values in one pass. The title and discount label get only colors,
        // not text, and the outer layout is not written.
        if ((dirtyFlags & 3L) != 0L) {
            this.couponTitle.setTextColor(couponTitleColor);
            this.validityText.setTextColor(validityTextColor);
            TextViewBindingAdapter.setText(this.validityText, beanUserCouponEndTimeString);
            this.discountLabel.setTextColor(discountLabelColor);
            TextViewBindingAdapter.setText(this.discountText, beanDiscountString);
            this.discountText.setTextColor(discountTextColor);
            TextViewBindingAdapter.setText(this.messageText, beanMessage);
            ViewBindingAdapter.setBackground(this.couponBottom, couponBottomBackground);
        }

    }

    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this class for the layout and can attach
        // it to root.
        return (ItemCouponLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_coupon_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or one
        // whose tag was already cleared, throws.
        if (!"layout/item_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCouponLayoutBinding(bindingComponent, view);
        }
    }
}
