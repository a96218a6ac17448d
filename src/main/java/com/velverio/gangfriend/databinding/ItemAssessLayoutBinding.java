/*
 * Binds an AssessBean to a list item that shows the title of its tuan object, the user's avatar,
 * nickname and nickname colour, a publish time, three rating texts and content text. It also shows
 * or hides the user and bottom layouts. The binding observes four objects, the bean and the user,
 * evaluate and tuan objects read from it, each in its own listener slot, so onFieldChange can turn
 * a notification into a dirty bit. executeBindings reads and clears those bits under the lock and
 * recomputes only the values whose masks match. It also re-registers each nested object as it
 * re-reads it. setData or setVariable starts the cycle, and invalidateAll forces a full pass.
 */
package com.velverio.gangfriend.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.ui.MyStarView;
import com.velverio.gangfriend.mylibrary.ui.NineGridlayout;

public class ItemAssessLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id rather than by tag, at binding indices 11, 12 and 13.
     * executeBindings never writes them, and their tags are not cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.starView, 11);
        sViewsWithIds.put(R.id.nine, 12);
        sViewsWithIds.put(R.id.delete, 13);
    }
    @NonNull
    public final TextView deleteView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    private final RelativeLayout userLayout;
    @NonNull
    private final TextView tuanTitle;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView nickname;
    @NonNull
    private final TextView publishTime;
    @NonNull
    private final TextView starOne;
    @NonNull
    private final TextView starTwo;
    @NonNull
    private final TextView starThree;
    @NonNull
    private final TextView content;
    @NonNull
    public final NineGridlayout nineGrid;
    @NonNull
    public final MyStarView starView;
    @Nullable
    private AssessBean data;
    /**
     * Bits: 0x1 user object, 0x2 evaluate object, 0x4 the bean, 0x8 tuan object, 0x10 user field
     * 74, 0x20 user field 122, 0x40 bean field 119, and 0x80 full invalidation.
     */
    private long dirtyFlags = -1;

    public ItemAssessLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four listener slots: 0 for the user, 1 for evaluate, 2 for the bean and 3 for tuan.
        // onFieldChange switches on the same numbers.
        super(bindingComponent, root, 4);
        // Fourteen binding slots: indices 0 to 10 come from tagged views in the layout and 11 to
        // 13 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.deleteView = (TextView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userLayout = (RelativeLayout) bindings[10];
        this.userLayout.setTag(null);
        this.tuanTitle = (TextView) bindings[2];
        this.tuanTitle.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.publishTime = (TextView) bindings[5];
        this.publishTime.setTag(null);
        this.starOne = (TextView) bindings[6];
        this.starOne.setTag(null);
        this.starTwo = (TextView) bindings[7];
        this.starTwo.setTag(null);
        this.starThree = (TextView) bindings[8];
        this.starThree.setTag(null);
        this.content = (TextView) bindings[9];
        this.content.setTag(null);
        this.nineGrid = (NineGridlayout) bindings[12];
        this.starView = (MyStarView) bindings[11];
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so every
                // view is rewritten.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the "data" variable
        if (51 == variableId) {
            setData((AssessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AssessBean Data) {
        // The bean sits in slot 2. Its new value sets 0x4, which every mask in executeBindings
        // includes, so replacing it refreshes all bound views.
        updateRegistration(2, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public AssessBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast relies on updateRegistration having put that type in that slot during setData
        // or executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((UserBean) object, fieldId);
            case 1 :
                return onChangeDataEvaluate((AssessBean) object, fieldId);
            case 2 :
                return onChangeData((AssessBean) object, fieldId);
            case 3 :
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 74 sets 0x10, which only the user mask 0xb5 and the avatar mask 0x95 contain, so it
     * reloads the head image alone. Field 122 sets 0x20 and reaches only the nickname text,
     * through 0xa5.
     */
    private boolean onChangeDataUser(UserBean DataUser, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Evaluate and tuan changes are acted on only as whole-object notifications; any other field
     * id returns false.
     */
    private boolean onChangeDataEvaluate(AssessBean DataEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 119 sets 0x40, which appears only in mask 0xc4, so it refreshes just the visibility of
     * the user and bottom layouts.
     */
    private boolean onChangeData(AssessBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.AssessBean data = this.data;
        int dataMyViewVISIBLEViewGONE = 0;
        java.lang.String dataTuanTitle = null;
        java.lang.String dataEvaluateZhunshiNumStarThree = null;
        java.lang.String dataUserHeadImg = null;
        boolean dataMy = false;
        int nickNameTextColor = 0;
        com.velverio.gangfriend.bean.TeamBean dataTuan = null;
        java.lang.String dataEvaluateZhunshiNumStarOne = null;
        com.velverio.gangfriend.bean.AssessBean dataEvaluate = null;
        com.velverio.gangfriend.bean.UserBean dataUser = null;
        java.lang.String dataEvaluatePublishTime = null;
        java.lang.String dataEvaluateZhunshiNumStarTwo = null;
        int dataUserIsVip = 0;
        java.lang.String dataEvaluateContent = null;
        boolean dataUserIsVipEquals1 = false;
        int dataZhunshiNum = 0;
        int dataAnpaiNum = 0;
        int dataZhuanyeNum = 0;
        java.lang.String dataUserNickName = null;

        // 0xff covers all eight dirty bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // data.my drives visibility: true shows both layouts, while false or a null bean sets
            // them GONE so they take no space.
            if((dirtyFlags & 0xc4L) != 0) {

                    if(data != null) {
                        // read data.my
                        dataMy = data.isMy();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataMy) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read data.my ? View.VISIBLE : View.GONE
                    dataMyViewVISIBLEViewGONE = dataMy ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if((dirtyFlags & 0x8cL) != 0) {

                    if (data != null) {
                        // read data.tuan
                        dataTuan = data.getTuan();
                    }
                    // Re-registering on each read moves the slot-3 listener to whatever tuan the
                    // bean now returns, or drops it when that is null.
                    updateRegistration(3, dataTuan);

                    if(dataTuan != null) {
                        // read data.tuan.title
                        dataTuanTitle = dataTuan.getTitle();
                    }
            }
            if((dirtyFlags & 0x86L) != 0) {

                    if (data != null) {
                        // read data.evaluate
                        dataEvaluate = data.getEvaluate();
                    }
                    // Same pattern for slot 1: the listener follows the current evaluate object.
                    updateRegistration(1, dataEvaluate);

                    // A null evaluate keeps the ratings at 0, so each star text becomes "0"
                    // followed by the star string, and content and time stay null.
                    if(dataEvaluate != null) {
                        // read data.evaluate.zhunshiNum
                        dataZhunshiNum = dataEvaluate.getZhunshiNum();
                        dataAnpaiNum = dataEvaluate.getAnpaiNum();
                        dataZhuanyeNum = dataEvaluate.getZhuanyeNum();
                        // read data.evaluate.content
                        dataEvaluateContent = dataEvaluate.getContent();
                        // read data.evaluate.publishTime
                        dataEvaluatePublishTime = dataEvaluate.getPublishTime();
                    }
                    // read data.evaluate.zhuanyeNum + @string/star
                    dataEvaluateZhunshiNumStarThree = dataZhuanyeNum + starThree.getResources().getString(R.string.star);
                    // Each star text shows its own rating: zhunshiNum, anpaiNum, zhuanyeNum.
                    dataEvaluateZhunshiNumStarOne = dataZhunshiNum + starOne.getResources().getString(R.string.star);
                    dataEvaluateZhunshiNumStarTwo = dataAnpaiNum + starTwo.getResources().getString(R.string.star);
            }
            // The user is re-read whenever any of its three sub-masks may match. A null user
            // leaves headImg and nickName null and isVip 0.
            if((dirtyFlags & 0xb5L) != 0) {

                    if(data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    updateRegistration(0, dataUser);

                if((dirtyFlags & 0x95L) != 0) {
                        if(dataUser != null) {
                            // read data.user.headImg
                            dataUserHeadImg = dataUser.getHeadImg();
                        }
                }
                // isVip is compared with 1 exactly. For example, 1 gives colorTheme, while 0
                // (including the default from a null user) or 2 gives colorBlack.
                if((dirtyFlags & 0x85L) != 0) {

                        if(dataUser != null) {
                            // read data.user.isVip
                            dataUserIsVip = dataUser.getIsVip();
                        }
                        // read data.user.isVip == 1
                        dataUserIsVipEquals1 = dataUserIsVip == 1;
                        if(dataUserIsVipEquals1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }

                        // read data.user.isVip == 1 ? @color/colorTheme : @color/colorBlack
                        nickNameTextColor = dataUserIsVipEquals1 ? getColorFromResource(nickname, R.color.colorTheme) : getColorFromResource(nickname, R.color.colorBlack);
                }
                if((dirtyFlags & 0xa5L) != 0) {

                        if(dataUser != null) {
                            // read data.user.nickName
                            dataUserNickName = dataUser.getNickName();
                        }
                }
            }
        }
        // Every write below uses the same mask as the block that computed its value, so untouched
        // locals never overwrite a view.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.userLayout.setVisibility(dataMyViewVISIBLEViewGONE);
            this.bottomLayout.setVisibility(dataMyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tuanTitle, dataTuanTitle);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            // Passes the head image value, the icon_logo drawable and true to
            // ImageBindingAdapter.bindingImg, whose own code decides how they are used.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.avatar, dataUserHeadImg, getDrawableFromResource(this.avatar, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataUserNickName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Colour is reapplied only under 0x85, that is a new bean, a new user object or a full
            // invalidation. Field 74 or 122 alone does not recolour.
            this.nickname.setTextColor(nickNameTextColor);
        }
        // Under 0x86, a null evaluate still writes all five texts, clearing time and content and
        // showing each rating as 0.
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTime, dataEvaluatePublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.starOne, dataEvaluateZhunshiNumStarOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.starTwo, dataEvaluateZhunshiNumStarTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.starThree, dataEvaluateZhunshiNumStarThree);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataEvaluateContent);
        }
    }
    @NonNull
    public static ItemAssessLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAssessLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_assess_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssessLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_assess_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAssessLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding refuses any root view whose tag is not this layout's tag and throws instead.
        if (!"layout/item_assess_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessLayoutBinding(bindingComponent, view);
    }
}
