/*
 * Binds one Traces object to a row with a badge text view, a circle image, a context text and a
 * time text. Three bean properties are tracked separately: field ids 126, 44 and 187 set bits 0x2,
 * 0x4 and 0x8. Field id 0, or a new bean, sets 0x1, and invalidateAll sets 0x10. executeBindings
 * updates only the view groups whose masks meet the taken bits: the isOne styling on 0x13, the
 * context text on 0x15 and the time text on 0x19. The inflate and bind factories create it from
 * item_wuliu_layout after checking the root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.velverio.gangfriend.bean.Traces;

public class ItemWuliuLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    // variables
    @Nullable
    private Traces bean;
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView badgeView;
    @NonNull
    private final ImageView circleView;
    @NonNull
    private final TextView contextView;
    @NonNull
    private final TextView timeView;
    public ItemWuliuLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The five slots are 0 for the layout, 1 for the badge, 2 for the circle, 3 for the
        // context and 4 for the time.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.badgeView = (TextView) bindings[1];
        this.badgeView.setTag(null);
        this.circleView = (ImageView) bindings[2];
        this.circleView.setTag(null);
        this.contextView = (TextView) bindings[3];
        this.contextView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three masks (0x13, 0x15 and 0x19), so every view group is
                // rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setBean((Traces) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable Traces Bean) {
        // Registers listener slot 0 on the new bean, so its notifications reach onChangeBean.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public Traces getBean() {
        return bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Traces) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(Traces Bean, int fieldId) {
        // Field id 0 sets 0x1, which is in every mask, so all three groups are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the lock, so a notification arriving
            // mid-bind sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanContext = null;
        java.lang.String beanTime = null;
        int contextColor = 0;
        int timeColor = 0;
        int badgeColor = 0;
        int badgeVisibility = 0;
        Drawable circleDrawable = null;
        // This local shadows the field, so the rest of the method reads one snapshot of the bean.
        Traces bean = this.bean;


        // 0x1f is the union of the five tracked bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                if((dirtyFlags & 0x13L) != 0) {
                    boolean beanOne = false;
                    // A null bean leaves beanOne false, so the row gets the not-one styling.
                    if (bean != null) {
                        // read bean.one
                        beanOne = bean.isOne();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        // Records which branch of each isOne choice was taken, in the local copy
                        // only; mDirtyFlags is unchanged.
                        if(beanOne) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // When isOne is true, the time, context and badge use colorTheme, the circle
                    // uses shape_circle_one and the badge is INVISIBLE, which keeps its space.
                    // Otherwise the texts use colorWordGray, the badge background uses
                    // colorBackground, the circle uses shape_circle_two and the badge is VISIBLE.
                    timeColor = beanOne ? getColorFromResource(timeView, R.color.colorTheme) : getColorFromResource(timeView, R.color.colorWordGray);
                    badgeColor = beanOne ? getColorFromResource(badgeView, R.color.colorTheme) : getColorFromResource(badgeView, R.color.colorBackground);
                    circleDrawable = getDrawableFromResource(circleView, beanOne ? R.drawable.shape_circle_one : R.drawable.shape_circle_two);
                    badgeVisibility = beanOne ? View.INVISIBLE : View.VISIBLE;
                    contextColor = beanOne ? getColorFromResource(contextView, R.color.colorTheme) : getColorFromResource(contextView, R.color.colorWordGray);
                }

                // With a null bean the context stays null, and the write below still runs for bit
                // 0x1, which clears the text.
                if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                    // read bean.context
                    beanContext = bean.getContext();
                }

                // As with the context, a null bean leaves the time null, so a new null bean blanks
                // the time text.
                if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            badgeView.setVisibility(badgeVisibility);
            // convertColorToDrawable wraps the int color in a ColorDrawable, so it can serve as
            // the badge background.
            ViewBindingAdapter.setBackground(this.badgeView, Converters.convertColorToDrawable(badgeColor));
            ImageViewBindingAdapter.setImageDrawable(this.circleView, circleDrawable);
            contextView.setTextColor(contextColor);
            timeView.setTextColor(timeColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.contextView, beanContext);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, beanTime);
        }
    }
    @NonNull
    public static ItemWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWuliuLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_wuliu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWuliuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_wuliu_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWuliuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWuliuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout reaching the constructor's casts.
        if (!"layout/item_wuliu_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWuliuLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.one
        flag 2 (0x4L): bean.context
        flag 3 (0x8L): bean.time
        flag 4 (0x10L): null
        flags 0x20L to 0x4000L: branches of bean.one
    flag mapping end*/
}
