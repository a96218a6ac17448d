/*
 * Keeps a profile-editing layout in step with a ClassifyVM model, the UserBean returned by its
 * getUser(), and a MyInfoPresenter that receives row clicks. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and refreshes only the views whose update mask overlaps them. The model
 * is observed as local field 0 and its current user as local field 1, and the user registration is
 * renewed on every pass that touches user-derived values. The nickname EditText is two-way: typed
 * text flows back through an inverse listener into the user's nickname.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.presenter.MyInfoPresenter;
import com.velverio.gangfriend.home_e.viewmodel.ClassifyVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 is a new or wholly changed model, 0x2 is a whole-user change or
 * model field 204, and 0x4 is the presenter. 0x8, 0x10 and 0x20 are single model properties, 0x40
 * through 0x2000 are single user properties, and 0x4000 is a full invalidation. Each view's mask
 * joins its own bit with 0x4000, and user-derived masks also add 0x1 and 0x2.
 */
public class ActivityMyInfoLayoutBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final LinearLayout addressRow;
    @android.support.annotation.NonNull
    public final LinearLayout ageRow;
    @android.support.annotation.NonNull
    public final TextView ageText;
    @android.support.annotation.NonNull
    public final LinearLayout hobbyRow;
    @android.support.annotation.NonNull
    public final LinearLayout stateRow;
    @android.support.annotation.NonNull
    public final LinearLayout headRow;
    @android.support.annotation.NonNull
    public final LinearLayout textRow;
    @android.support.annotation.NonNull
    public final LinearLayout signatureRow;
    /**
     * The private mboundView fields are views that only receive data, and each name's number
     * equals its slot in the bindings array.
     */
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final TextView mboundView11;
    @android.support.annotation.NonNull
    private final TextView mboundView13;
    @android.support.annotation.NonNull
    private final TextView mboundView15;
    @android.support.annotation.NonNull
    private final TextView mboundView17;
    @android.support.annotation.NonNull
    private final TextView mboundView19;
    @android.support.annotation.NonNull
    private final ImageView mboundView2;
    @android.support.annotation.NonNull
    private final TextView mboundView20;
    @android.support.annotation.NonNull
    private final TextView mboundView21;
    @android.support.annotation.NonNull
    private final TextView mboundView22;
    @android.support.annotation.NonNull
    private final TextView mboundView24;
    @android.support.annotation.NonNull
    private final TextView mboundView25;
    @android.support.annotation.NonNull
    private final TextView mboundView5;
    @android.support.annotation.NonNull
    private final TextView mboundView9;
    @android.support.annotation.NonNull
    public final EditText nickNameEdit;
    @android.support.annotation.NonNull
    public final LinearLayout dogRow;
    @android.support.annotation.NonNull
    public final LinearLayout countRow;
    @android.support.annotation.NonNull
    public final LinearLayout occupationRow;
    /**
     * May be null; executeBindings then uses 0 for the index and the selected position, and null
     * for every text.
     */
    @android.support.annotation.Nullable
    private ClassifyVM mModel;
    @android.support.annotation.Nullable
    private MyInfoPresenter mP;
    /**
     * Created on the first pass that has a non-null presenter, then reused and pointed at
     * whichever presenter is current.
     */
    private ActivityMyInfoLayoutBindingMyInfoClickListener myInfoClickListener;
    /**
     * Attached to nickNameEdit only on a full pass; if the model or its user is null when text
     * changes, the edit is dropped.
     */
    private InverseBindingListener nickNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.user.nickName
            String MyInfoModelUserNickName = TextViewBindingAdapter.getTextString(ActivityMyInfoLayoutBinding.this.nickNameEdit);
            ClassifyVM model = ActivityMyInfoLayoutBinding.this.mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                UserBean modelUser = model.getUser();
                boolean modelUserNull = (modelUser) != (null);
                if (modelUserNull) {
                    modelUser.setNickName(MyInfoModelUserNickName);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with
     * 0x4000, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyInfoLayoutBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count 2 is the number of observable local fields: the model at id 0 and its user at
        // id 1, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 26-slot array with the layout's tagged views, indexed by tag number; every slot
        // from 0 to 25 is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addressRow = (LinearLayout) bindings[12];
        // Each view's binding tag is cleared once the view has been captured into its field.
        this.addressRow.setTag(null);
        this.ageRow = (LinearLayout) bindings[6];
        this.ageRow.setTag(null);
        this.ageText = (TextView) bindings[7];
        this.ageText.setTag(null);
        this.hobbyRow = (LinearLayout) bindings[14];
        this.hobbyRow.setTag(null);
        this.stateRow = (LinearLayout) bindings[18];
        this.stateRow.setTag(null);
        this.headRow = (LinearLayout) bindings[1];
        this.headRow.setTag(null);
        this.textRow = (LinearLayout) bindings[4];
        this.textRow.setTag(null);
        this.signatureRow = (LinearLayout) bindings[16];
        this.signatureRow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameEdit = (EditText) bindings[3];
        this.nickNameEdit.setTag(null);
        this.dogRow = (LinearLayout) bindings[8];
        this.dogRow.setTag(null);
        this.countRow = (LinearLayout) bindings[23];
        this.countRow.setTag(null);
        this.occupationRow = (LinearLayout) bindings[10];
        this.occupationRow.setTag(null);
        // Tags the root so that it can be mapped back to this binding object.
        setRootTag(root);
        // Schedules the first full pass, which populates every view and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone matches every mask, so one bit forces
            // all texts, visibilities, the image, the click listeners and the text watcher to
            // refresh.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a refresh is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 selects the model and id 131 the presenter; any other id returns false and leaves
        // both untouched.
        if (109 == variableId) {
            setModel((ClassifyVM) variable);
        } else if (131 == variableId) {
            setP((MyInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable ClassifyVM Model) {
        // Moves the observer from the previous model to the new one (null just removes it), so the
        // old model's property changes no longer dirty this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 appears in every model-dependent mask, so a new model refreshes all text,
            // visibility and image views, but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ClassifyVM getModel() {
        return mModel;
    }

    public void setP(@android.support.annotation.Nullable MyInfoPresenter P) {
        // The presenter is not observed, so there is no registration; its bit 0x4 is read only by
        // the click-listener step.
        this.mP = P;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public MyInfoPresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for the model and 1 for the user.
        // Returning true asks the base class to schedule a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ClassifyVM) object, fieldId);
            case 1:
                return onChangeModelUserBean((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ClassifyVM Model, int fieldId) {
        // fieldId 0, a whole-object notification, is treated like a new model. Id 204 sets 0x2 so
        // that getUser() is read again, and ids 166, 181 and 158 set the single bits read by the
        // keyword text, the state labels and the count labels. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUserBean(UserBean UserBean, int fieldId) {
        // A whole-user notification sets 0x2, the bit shared by every user-derived mask. Each
        // other id sets one bit consumed by one view update; for example, id 12 sets 0x100, which
        // falls in ageText's mask 0x4103.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClassifyVM model = mModel;
        MyInfoPresenter p = mP;
        int stateMinusOneVisibility;
        int stateOneVisibility;
        int stateZeroVisibility;
        int stateTwoVisibility;
        int countPositiveVisibility;
        int countZeroVisibility;
        String userAge;
        String userOccupation;
        String userAddress;
        String userHobby;
        String userSignature;
        String userHeadImg;
        String modelText;
        String isDogText;
        String userNickName;
        // 0x7ffb is every bit except the presenter's 0x4; when only the presenter changed, all
        // model reads are skipped and the locals take unused defaults.
        if ((dirtyFlags & 0x7ffbL) != 0L) {
            // The state labels depend on full invalidation, a new model, or model field 181
            // (0x10).
            long stateFlags = dirtyFlags & 0x4011L;
            countPositiveVisibility = View.GONE;
            if (stateFlags != 0L) {
                // A null model counts as index 0. For example, index 1 makes only mboundView19
                // visible, while index 5 hides all four labels.
                int state = model != null ? model.getIndex() : 0;
                boolean stateMinusOne = state == -1;
                boolean stateZero = state == 0;
                boolean stateOne = state == 1;
                boolean stateTwo = state == 2;
                if (stateFlags != 0L) {
                    dirtyFlags |= stateMinusOne ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x4011L) != 0L) {
                    dirtyFlags |= stateZero ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x4011L) != 0L) {
                    dirtyFlags |= stateOne ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x4011L) != 0L) {
                    dirtyFlags |= stateTwo ? 0x1000000L : 0x800000L;
                }
                // only the label matching the current state is shown
                stateMinusOneVisibility = stateMinusOne ? View.VISIBLE : View.GONE;
                stateZeroVisibility = stateZero ? View.VISIBLE : View.GONE;
                stateOneVisibility = stateOne ? View.VISIBLE : View.GONE;
                stateTwoVisibility = stateTwo ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the labels are updated only under the
                // same 0x4011 mask, which is zero on this branch.
                stateTwoVisibility = 0;
                stateMinusOneVisibility = 0;
                stateZeroVisibility = 0;
                stateOneVisibility = 0;
            }
            // The keyword is read on 0x8, a model change or a full pass; a null model gives null
            // text.
            if ((dirtyFlags & 0x4009L) != 0L && model != null) {
                modelText = model.getKeyword();
            } else {
                modelText = null;
            }
            // A null model counts as position 0. Count 0 shows mboundView25 and hides
            // mboundView24, count 3 does the reverse, and a negative count hides both.
            long countFlags = dirtyFlags & 0x4021L;
            if (countFlags != 0L) {
                int count = model != null ? model.getSelectedPosition() : 0;
                boolean countZero = count == 0;
                boolean countPositive = count > 0;
                if (countFlags != 0L) {
                    dirtyFlags |= countZero ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x4021L) != 0L) {
                    dirtyFlags |= countPositive ? 0x40000L : 0x20000L;
                }
                countZeroVisibility = countZero ? View.VISIBLE : View.GONE;
                // countPositiveVisibility was preset to GONE above, so only a positive count
                // changes it.
                if (countPositive) {
                    countPositiveVisibility = View.VISIBLE;
                }
            } else {
                // Unused defaults, since both count views are updated only under the 0x4021 mask
                // that is zero here.
                countZeroVisibility = 0;
                countPositiveVisibility = 0;
            }
            // 0x7fc3 covers 0x1, 0x2 and the user bits 0x40 through 0x4000, so a change to only
            // the keyword, index or count skips the user reads.
            if ((dirtyFlags & 0x7fc3L) != 0L) {
                UserBean user = model != null ? model.getUser() : null;
                // Re-registers the current user on every pass through this block, so a replaced
                // user moves the observer to the new bean, and a null user leaves local field 1
                // unobserved.
                updateRegistration(1, user);
                // Each user field is read only when its own mask overlaps and the user is
                // non-null. Otherwise it stays null, which reaches its view only when that view's
                // mask is set, for example when the user is null.
                if ((dirtyFlags & 0x4043L) != 0L && user != null) {
                    userHeadImg = user.getHeadImg();
                } else {
                    userHeadImg = null;
                }
                if ((dirtyFlags & 0x4403L) != 0L && user != null) {
                    userOccupation = user.getOccupation();
                } else {
                    userOccupation = null;
                }
                if ((dirtyFlags & 0x6003L) != 0L && user != null) {
                    userSignature = user.getSignature();
                } else {
                    userSignature = null;
                }
                if ((dirtyFlags & 0x4083L) != 0L && user != null) {
                    userNickName = user.getNickName();
                } else {
                    userNickName = null;
                }
                if ((dirtyFlags & 0x4103L) != 0L && user != null) {
                    userAge = user.getAge();
                } else {
                    userAge = null;
                }
                if ((dirtyFlags & 0x5003L) != 0L && user != null) {
                    userHobby = user.getHobby();
                } else {
                    userHobby = null;
                }
                long isDogFlags = dirtyFlags & 0x4203L;
                if (isDogFlags != 0L) {
                    // A null user or a null flag unboxes to 0 and shows R.string.no; any non-zero
                    // value, such as 1, shows R.string.yes.
                    boolean isDogNo = ViewDataBinding.safeUnbox(user != null ? user.getIsDog() : null) == 0;
                    if (isDogFlags != 0L) {
                        dirtyFlags |= isDogNo ? 0x100000L : 0x80000L;
                    }
                    isDogText = isDogNo
                            ? mboundView9.getResources().getString(R.string.no)
                            : mboundView9.getResources().getString(R.string.yes);
                } else {
                    isDogText = null;
                }
                if ((dirtyFlags & 0x4803L) != 0L && user != null) {
                    userAddress = user.getAddress();
                } else {
                    userAddress = null;
                }
            } else {
                // Defaults for when no user-derived bit is set; no view reads them on this pass.
                userAge = null;
                userOccupation = null;
                userAddress = null;
                userHobby = null;
                userSignature = null;
                userHeadImg = null;
                isDogText = null;
                userNickName = null;
            }
        } else {
            // Reached when only the presenter changed; none of these defaults are written to a
            // view.
            stateMinusOneVisibility = 0;
            stateOneVisibility = 0;
            stateZeroVisibility = 0;
            stateTwoVisibility = 0;
            countPositiveVisibility = 0;
            countZeroVisibility = 0;
            userAge = null;
            userOccupation = null;
            userAddress = null;
            userHobby = null;
            userSignature = null;
            userHeadImg = null;
            modelText = null;
            isDogText = null;
            userNickName = null;
        }
        // Click listeners change on a new presenter (0x4) or a full pass (0x4000).
        long presenterFlags = dirtyFlags & 0x4004L;
        ActivityMyInfoLayoutBindingMyInfoClickListener clickListener;
        if (presenterFlags != 0L && p != null) {
            if (myInfoClickListener == null) {
                myInfoClickListener = new ActivityMyInfoLayoutBindingMyInfoClickListener();
            }
            // bindPresenter returns the listener itself for a non-null presenter.
            clickListener = myInfoClickListener.bindPresenter(p);
        } else {
            // A null presenter yields a null listener, so on a presenter or full pass all eleven
            // rows lose their click handling.
            clickListener = null;
        }
        if (presenterFlags != 0L) {
            // Every row shares one listener; the presenter receives the clicked View and must tell
            // the rows apart itself.
            this.addressRow.setOnClickListener(clickListener);
            this.ageRow.setOnClickListener(clickListener);
            this.ageText.setOnClickListener(clickListener);
            this.hobbyRow.setOnClickListener(clickListener);
            this.stateRow.setOnClickListener(clickListener);
            this.headRow.setOnClickListener(clickListener);
            this.textRow.setOnClickListener(clickListener);
            this.signatureRow.setOnClickListener(clickListener);
            this.dogRow.setOnClickListener(clickListener);
            this.countRow.setOnClickListener(clickListener);
            this.occupationRow.setOnClickListener(clickListener);
        }
        // Each write uses the same mask as the read that produced its value, so a view is written
        // only when its value was computed on this pass.
        if ((dirtyFlags & 0x4103L) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, userAge);
        }
        if ((dirtyFlags & 0x4403L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, userOccupation);
        }
        if ((dirtyFlags & 0x4803L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, userAddress);
        }
        if ((dirtyFlags & 0x5003L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, userHobby);
        }
        if ((dirtyFlags & 0x6003L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, userSignature);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            this.mboundView19.setVisibility(stateOneVisibility);
            this.mboundView20.setVisibility(stateMinusOneVisibility);
            this.mboundView21.setVisibility(stateZeroVisibility);
            this.mboundView22.setVisibility(stateTwoVisibility);
        }
        if ((dirtyFlags & 0x4043L) != 0L) {
            // The head image goes through ImageBindingAdapter with the icon_image_error drawable;
            // a null URL is also passed through to the adapter.
            ImageBindingAdapter.bindingImg(this.mboundView2, userHeadImg, getDrawableFromResource(this.mboundView2, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.mboundView24.setVisibility(countPositiveVisibility);
            this.mboundView25.setVisibility(countZeroVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, modelText);
        }
        if ((dirtyFlags & 0x4203L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, isDogText);
        }
        if ((dirtyFlags & 0x4083L) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameEdit, userNickName);
        }
        // Only bit 0x4000 triggers this, so the watcher carrying the inverse listener is attached
        // on the first pass and after each invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x4000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    nickNameEditandroidTextAttrChanged);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, attaching to root only when
        // attachToRoot is true.
        return (ActivityMyInfoLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_info_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, which checks
        // its root tag.
        return bind(inflater.inflate(R.layout.activity_my_info_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityMyInfoLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // throws a RuntimeException.
        if (!"layout/activity_my_info_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInfoLayoutBinding(bindingComponent, view);
    }

    /**
     * Holds the current presenter and forwards every click, with the clicked view, to its onClick.
     */
    public static class ActivityMyInfoLayoutBindingMyInfoClickListener implements View.OnClickListener {
        private MyInfoPresenter value;

        public ActivityMyInfoLayoutBindingMyInfoClickListener bindPresenter(MyInfoPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so views are given no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.value.onClick(v);
        }
    }
}
