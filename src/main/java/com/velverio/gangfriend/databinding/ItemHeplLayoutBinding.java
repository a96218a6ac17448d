/*
 * Binds item_hepl_layout to two variables. headImg is a string shown in avatar through
 * ImageBindingAdapter, with a fallback drawable. data is an observable MessageHelpBean whose title
 * and createTime fill titleText and timeText. Each setter raises its own bit in dirtyFlags and
 * requests a rebind. data is also registered as observed field 0, so a property change inside the
 * bean marks the text views dirty through onFieldChange. executeBindings clears the flags under
 * the lock and redraws only the views whose bits are set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Row of the team assistant list: the sender's avatar (headImg), and the title and time of a
 * MessageHelpBean. The screen handles clicks on itemLayout.
 */
public class ItemHeplLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // item_layout is located through its id, so mapBindings places it in slot 4 after the four
        // tagged views.
        sViewsWithIds.put(R.id.item_layout, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final LinearLayout itemLayout;
    @Nullable
    private String headImg;
    @Nullable
    private MessageHelpBean data;
    /**
     * Bits: 0x1 for headImg, 0x2 for data, 0x4 for a full invalidation. The -1 start value holds
     * every bit set until invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public ItemHeplLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setData uses for data.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // itemLayout was found by id rather than by a binding tag, so its tag is not cleared like
        // the other views'.
        this.itemLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 74 routes to setHeadImg and 51 to setData, the same ids each setter notifies. The
            // cast throws ClassCastException if a value of the wrong type comes with a matching
            // id.
            case 74:
                setHeadImg((String) variable);
                return true;
            case 51:
                setData((MessageHelpBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHeadImg(@Nullable String headImg) {
        this.headImg = headImg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public String getHeadImg() {
        return headImg;
    }

    public void setData(@Nullable MessageHelpBean data) {
        // This moves the observer from the previous bean to the new one before the field is
        // replaced. Later property changes on this bean then reach onFieldChange as field 0.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public MessageHelpBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable rebinds what that variable shows.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 is data, so the same bit as setData is raised. Returning true asks
                    // for a rebind.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bean is read once into a local, so both text lines use the same object.
        MessageHelpBean data = this.data;
        // 0x5 is the headImg bit plus the full-invalidation bit, and 0x6 is the data bit plus it.
        // setHeadImg alone leaves the flags at 0x1: 0x1 & 0x5 is 1 but 0x1 & 0x6 is 0, so only the
        // avatar is redrawn and the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.bindingImg(this.avatar, headImg, getDrawableFromResource(this.avatar, R.drawable.icon_er), true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean sets both texts to null.
            TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.timeText, data != null ? data.getCreateTime() : null);
        }
    }

    @NonNull
    public static ItemHeplLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeplLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and builds the binding, and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemHeplLayoutBinding>inflate(inflater, R.layout.item_hepl_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeplLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeplLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not resolved
        // against one, and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_hepl_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHeplLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeplLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_hepl_layout through data binding lacks this root tag and
        // is rejected with a RuntimeException.
        if (!"layout/item_hepl_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeplLayoutBinding(bindingComponent, view);
    }
}
