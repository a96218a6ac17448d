/*
 * Binds a help message item: an avatar from a separate headImg string, plus a MessageHelpBean's
 * title, image, creation time and the title and content of its nested TeamBean. Two observer slots
 * are used, slot 0 for the message bean and slot 1 for its nested team bean. The nested bean is
 * re-registered each time executeBindings rereads it. Each setter or change notification sets its
 * own dirty bit, and executeBindings uses bit masks to reread and update only the views tied to
 * the bits that are set. The inflate and bind methods create the binding after checking the root
 * tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.bean.TeamBean;

public class ItemHelpSecondLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // item_layout has an id but no bound expression, so it is placed at index 7 after the
        // seven tagged views.
        sViewsWithIds.put(R.id.item_layout, 7);
    }

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView title;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView teamTitle;
    @NonNull
    private final TextView teamContent;
    @NonNull
    private final TextView createTime;
    @Nullable
    private String headImg;
    @Nullable
    private MessageHelpBean data;

    /**
     * Bits: 0x1 message bean replaced or wholly changed, 0x2 nested team bean wholly changed, 0x4
     * headImg set, 0x8 title field changed, 0x10 image field changed, 0x20 full invalidation. The
     * initial -1 is replaced in the constructor.
     */
    private long dirtyFlags = -1;

    public ItemHelpSecondLayoutBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Two observer slots: 0 for the message bean set in setData, and 1 for the nested team
        // bean registered in executeBindings.
        super(bindingComponent, root, 2);

        // Indexes 0 to 6 are the tagged views in field order; index 7 is the id-only item layout,
        // whose tag is left in place.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[7];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.teamTitle = (TextView) bindings[4];
        this.teamTitle.setTag(null);
        this.teamContent = (TextView) bindings[5];
        this.teamContent.setTag(null);
        this.createTime = (TextView) bindings[6];
        this.createTime.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit redraws all
                // views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 74: id of the "headImg" variable, 51: id of the "data" variable
            if (74 == variableId) {
                setHeadImg((String) variable);
            }
            else if (51 == variableId) {
                setData((MessageHelpBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeadImg(@Nullable String headImg) {
        // headImg is a plain string with nothing to observe, so unlike setData there is no
        // registration. Only bit 0x4 is set, and it affects only the avatar.
        this.headImg = headImg;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public String getHeadImg() {
        return headImg;
    }
    public void setData(@Nullable MessageHelpBean data) {
        // Moves observer slot 0 to the new message bean. The nested team bean is re-observed only
        // when executeBindings next reads it.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Slot 0 is the message bean and slot 1 the team bean read from it; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MessageHelpBean) object, fieldId);
            case 1 :
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MessageHelpBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 192 invalidates the title text
        else if (fieldId == 192) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // field 82 invalidates the image
        else if (fieldId == 82) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field of the message, such as the creation time, returns false, so that view
        // is not refreshed until setData or invalidateAll.
        return false;
    }
    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        // Only a whole-object change of the team bean counts; its single-field notifications
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during the updates set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String headImg = this.headImg;
        com.velverio.gangfriend.bean.MessageHelpBean data = this.data;
        java.lang.String dataTuanTitle = null;
        java.lang.String dataImage = null;
        java.lang.String dataTuanContent = null;
        com.velverio.gangfriend.bean.TeamBean dataTuan = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreateTime = null;

        // 0x3b covers every bit except 0x4, so a headImg-only change skips all bean reads. For
        // example, setHeadImg sets 0x4; this mask gives zero, and of the later masks only 0x24
        // matches, so only the avatar reloads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: the title is reread on invalidation, a title field change
            // or a bean replacement.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // 0x31 is 0x20, 0x10 and 0x1, so a field 82 notification reloads only the image.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            // 0x23 is 0x20, 0x2 and 0x1: the nested bean is reread when the message is replaced or
            // when the team bean reports a whole change.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (data != null) {
                        // read data.tuan
                        dataTuan = data.getTuan();
                    }
                    // observe the nested team bean for changes
                    updateRegistration(1, dataTuan);

                // Registering slot 1 with the bean just read moves observation to the current
                // nested bean. A null message or null team bean leaves dataTuan null, and both
                // team texts are then set to null.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (dataTuan != null) {
                            // read data.tuan.title
                            dataTuanTitle = dataTuan.getTitle();
                            // read data.tuan.content
                            dataTuanContent = dataTuan.getContent();
                        }
                }
            }
            // 0x21 has no field-specific bit, so the creation time changes only on bean
            // replacement or full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The avatar uses icon_er as its fallback drawable and the message image uses
            // icon_image_error; the URL and the flag go to bindingImg unchanged.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.avatar, headImg, getDrawableFromResource(this.avatar, R.drawable.icon_er), true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.image, dataImage, getDrawableFromResource(this.image, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamTitle, dataTuanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamContent, dataTuanContent);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, dataCreateTime);
        }
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHelpSecondLayoutBinding>inflate(inflater, R.layout.item_help_second_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and sends the root through bind, so the tag check
        // covers this path as well.
        return bind(inflater.inflate(R.layout.item_help_second_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpSecondLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout throws here, before the constructor casts the binding
        // slots.
        if (!"layout/item_help_second_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHelpSecondLayoutBinding(bindingComponent, view);
    }
}
