/*
 * Renders a UserBean into a row of six views: the root LinearLayout, an avatar ImageView, nickname
 * and age TextViews, a MyTextview title, and a status TextView. setData registers the bean in
 * observable slot 0, so property changes on the bean come back through onFieldChange. onChangeData
 * then turns each property id into its own dirty bit. executeBindings snapshots the bits and reads
 * only the bean properties whose bits are set. It then writes only the matching views, using the
 * same masks for reading and writing. The gender value drives both drawables of the age view and
 * the background and text colour of the status view.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ItemInviteLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final MyTextview titleText;
    @NonNull
    private final TextView statusText;
    @Nullable
    private UserBean user;

    /**
     * Bit 0x1 means the whole bean, 0x2 headImg, 0x4 nickName, 0x8 age, 0x10 gender, 0x20
     * titleString, 0x40 statusString and 0x80 a full invalidation. The initial -1 sets them all.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ItemInviteLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setData uses as slot 0 for the UserBean.
        super(bindingComponent, root, 1);
        // There are six slots, in the order assigned below. The casts fail if the layout's view
        // order differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.titleText = (MyTextview) bindings[4];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x91, 0xa1, 0x83, 0x89, 0x85, 0xc1) contains 0x80, so
            // this bit alone makes every view rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 51 is handled. A value that is not a UserBean throws ClassCastException at
            // the cast.
            if (51 == variableId) {
                setData((UserBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable UserBean Data) {
        // Moves the change listener in slot 0 to the new bean and drops it from any previous one.
        // Passing null leaves nothing observed.
        updateRegistration(0, Data);
        this.user = Data;
        synchronized(this) {

            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserBean getData() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to one dirty bit and returns true so a rebind is scheduled. Id 0
     * means the whole bean changed and sets 0x1, the same bit setData uses. An unrecognised id
     * returns false and marks nothing.
     */
    private boolean onChangeData(UserBean data, int fieldId) {

            // whole bean changed
            if (fieldId == 0) {
                synchronized(this) {

                    dirtyFlags |= 0x1L;

                }
                return true;
            }
        

            // headImg
            if (fieldId == 74) {
                synchronized(this) {

                    dirtyFlags |= 0x2L;

                }
                return true;
            }
        

            // nickName
            if (fieldId == 122) {
                synchronized(this) {

                    dirtyFlags |= 0x4L;

                }
                return true;
            }
        

            // age
            if (fieldId == 12) {
                synchronized(this) {

                    dirtyFlags |= 0x8L;

                }
                return true;
            }
        

            // gender
            if (fieldId == 71) {
                synchronized(this) {

                    dirtyFlags |= 0x10L;

                }
                return true;
            }
        

            // titleString
            if (fieldId == 193) {
                synchronized(this) {

                    dirtyFlags |= 0x20L;

                }
                return true;
            }
        

            // statusString
            if (fieldId == 182) {
                synchronized(this) {

                    dirtyFlags |= 0x40L;

                }
                return true;
            }
        
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataHeadImg = null;
        java.lang.Integer dataGender = null;
        int dataGenderUnboxed = 0;
        boolean dataGenderIsNull = false;
        Drawable statusBackground = null;
        Drawable ageBackground = null;
        Drawable ageDrawableLeft = null;
        int statusTextColor = 0;
        java.lang.String dataNickName = null;
        com.velverio.gangfriend.bean.UserBean data = this.user;
        java.lang.String dataAgeJavaLangString = null;
        java.lang.String dataTitleString = null;
        java.lang.String dataStatusString = null;

        // 0xff spans all eight tracked bits. When none is set, no bean property is read, and every
        // write below is skipped too, since each write mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is gender (0x10), whole bean (0x1) and invalidation (0x80). safeUnbox turns a
            // null gender into 0.
            if ((dirtyFlags & 0x91L) != 0) {

                        // read data.gender
                        dataGender = (data != null) ? data.getGender() : null;
                        // read ViewDataBinding.safeUnbox(data.gender)
                        dataGenderUnboxed = ViewDataBinding.safeUnbox(dataGender);
                        // read data.gender == null
                        dataGenderIsNull = dataGender == null;
                    // A null gender, or a null bean, selects shape_waiting and colorWordGray for
                    // the status view. Any non-null gender selects shape_success and colorTheme.
                    if((dirtyFlags & 0x91L) != 0) {
                        if(dataGenderIsNull) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read (data.gender == null) ? @drawable/shape_waiting : @drawable/shape_success
                        statusBackground = ((dataGenderIsNull) ? (getDrawableFromResource(statusText, R.drawable.shape_waiting)) : (getDrawableFromResource(statusText, R.drawable.shape_success)));
                        // read (data.gender == null) ? @color/colorWordGray : @color/colorTheme
                        statusTextColor = ((dataGenderIsNull) ? (getColorFromResource(statusText, R.color.colorWordGray)) : (getColorFromResource(statusText, R.color.colorTheme)));
                    // Gender 1 selects shape_boy_back and icon_boy for the age view. Every other
                    // value, including 0 from a null gender, selects item_solid_sex_18 and
                    // icon_girl.
                    if((dirtyFlags & 0x91L) != 0) {
                        if(dataGenderUnboxed == 1) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read (data.gender) == (1) ? @drawable/shape_boy_back : @drawable/item_solid_sex_18
                        ageBackground = ((dataGenderUnboxed == 1) ? (getDrawableFromResource(ageText, R.drawable.shape_boy_back)) : (getDrawableFromResource(ageText, R.drawable.item_solid_sex_18)));
                        // read (data.gender) == (1) ? @drawable/icon_boy : @drawable/icon_girl
                        ageDrawableLeft = ((dataGenderUnboxed == 1) ? (getDrawableFromResource(ageText, R.drawable.icon_boy)) : (getDrawableFromResource(ageText, R.drawable.icon_girl)));

            }
            // 0xa1 is titleString (0x20) plus the bean and invalidate bits. A null bean leaves the
            // title null.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (data != null) {
                        // read data.titleString
                        dataTitleString = data.getTitleString();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {


                    if (data != null) {
                        // read data.headImg
                        dataHeadImg = data.getHeadImg();
                    }
            }
            // The concatenation always yields a String. When the bean is null the age text becomes
            // the four characters null.
            if ((dirtyFlags & 0x89L) != 0) {


                        // read (data.age) + ("")
                        dataAgeJavaLangString = (data != null ? data.getAge() : null) + ("");
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (data != null) {
                        // read data.nickName
                        dataNickName = data.getNickName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (data != null) {
                        // read data.statusString
                        dataStatusString = data.getStatusString();
                    }
            }
        }
        // Reads and writes share masks, so a single property change touches one view. For example,
        // a nickName change sets 0x4, and 0x4 & 0x85 is non-zero while every other mask gives 0,
        // so only nickNameText is updated.
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, dataNickName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataTitleString);
        }
        // 0x83 is headImg (0x2) plus the bean and invalidate bits. A null bean passes a null URL,
        // with icon_logo as the fallback drawable.
        if ((dirtyFlags & 0x83L) != 0) {

                ImageBindingAdapter.bindingImg(this.headImage, dataHeadImg, getDrawableFromResource(headImage, R.drawable.icon_logo), true);
        }
        // All four gender-dependent values are written together, because they were all computed in
        // the single 0x91 block above.
        if ((dirtyFlags & 0x91L) != 0) {

                ViewBindingAdapter.setBackground(this.ageText, ageBackground);
                TextViewBindingAdapter.setDrawableLeft(this.ageText, ageDrawableLeft);
                ViewBindingAdapter.setBackground(this.statusText, statusBackground);
                this.statusText.setTextColor(statusTextColor);
        }
        // 0x89 is age (0x8) plus the bean and invalidate bits.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.ageText, dataAgeJavaLangString);
        }
        // 0xc1 is statusString (0x40) plus the bean and invalidate bits. The status colour and
        // background are written separately, under the gender mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, dataStatusString);
        }
    }
    @NonNull
    public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInviteLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_invite_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_invite_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInviteLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Otherwise a RuntimeException reports the tag it
        // found, which may be null.
        if (!"layout/item_invite_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInviteLayoutBinding(bindingComponent, view);
    }
}
