/*
 * Binds the chat manager screen to a ChatManagerModel and a ChatManagerPresenter. setModel and
 * setP store the objects and set dirty bits, each observed model property arrives through
 * onFieldChange as one bit, and executeBindings reads and applies only the flagged properties. Two
 * EditTexts are two-way, writing edits back to the model's nickname and name, while the four
 * Switches only follow the model's flags. The model's owner flag enables noticeEdit and chooses
 * the exit button's text. One reused ChatManagerClickListener forwards clicks from five views to
 * the presenter.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.ChatManagerModel;
import com.velverio.gangfriend.home_d.presenter.ChatManagerPresenter;
import com.velverio.gangfriend.mylibrary.ui.MyAllRecyclerView;

/**
 * The dirty bits are used as follows: 0x1 means the model was replaced or all fields changed, 0x2
 * means the presenter was replaced, 0x4 through 0x100 each stand for one model property, and 0x200
 * means full invalidation. Every property mask in executeBindings includes both 0x1 and 0x200.
 */
public class ActivityChatManagerLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycler and saveChatLinearLayout have ids but no expressions, and they take slots 12 and
     * 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.saveChatLinearLayout, 13);
    }

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText noticeEdit;
    @NonNull
    public final TextView exitTeamButton;
    @NonNull
    public final LinearLayout memberLayout;
    @Nullable
    private ChatManagerModel model;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    public final LinearLayout adminLayout;
    @NonNull
    public final MyAllRecyclerView memberRecyclerView;
    @NonNull
    public final LinearLayout saveChatLayout;
    @NonNull
    public final LinearLayout notifyLayout;
    @NonNull
    public final Switch muteSwitch;
    @NonNull
    public final Switch pushSwitch;
    @NonNull
    public final Switch forbidSwitch;
    @NonNull
    public final Switch topSwitch;
    @NonNull
    public final LinearLayout clearLayout;
    @Nullable
    private ChatManagerPresenter presenter;
    /**
     * Created lazily the first time a presenter is bound and reused afterwards; only its handler
     * is swapped.
     */
    private com.velverio.gangfriend.databinding.ActivityChatManagerLayoutBinding.ChatManagerClickListener clickListener;
    /**
     * Two-way path for nameEdit: its text goes to the model's nickname, the same property that
     * executeBindings writes into nameEdit. With no model the edit is dropped.
     */
    private InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(nameEdit);
            ChatManagerModel model = ActivityChatManagerLayoutBinding.this.model;
            if ((model != null ? true : false)) {
                model.setNickname(title);
            }
        }
    };
    /**
     * Two-way path for noticeEdit: its text goes to the model's name, the property that
     * executeBindings writes into noticeEdit. With no model the edit is dropped.
     */
    private InverseBindingListener noticeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(noticeEdit);
            ChatManagerModel model = ActivityChatManagerLayoutBinding.this.model;
            if ((model != null ? true : false)) {
                model.setName(title);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatManagerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is used as local field id 0 for the model.
        super(bindingComponent, root, 1);
        // Gathers the layout's 14 views into one array, with the two id-only views at slots 12 and
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.nameEdit = (EditText) bindings[9];
        this.nameEdit.setTag(null);
        this.noticeEdit = (EditText) bindings[1];
        this.noticeEdit.setTag(null);
        this.exitTeamButton = (TextView) bindings[11];
        this.exitTeamButton.setTag(null);
        this.memberLayout = (LinearLayout) bindings[10];
        this.memberLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.adminLayout = (LinearLayout) bindings[4];
        this.adminLayout.setTag(null);
        this.memberRecyclerView = (MyAllRecyclerView) bindings[12];
        // Found by id, so its tag is not cleared, and it receives no click listener.
        this.saveChatLayout = (LinearLayout) bindings[13];
        this.notifyLayout = (LinearLayout) bindings[7];
        this.notifyLayout.setTag(null);
        this.muteSwitch = (Switch) bindings[5];
        this.muteSwitch.setTag(null);
        this.pushSwitch = (Switch) bindings[6];
        this.pushSwitch.setTag(null);
        this.forbidSwitch = (Switch) bindings[8];
        this.forbidSwitch.setTag(null);
        this.topSwitch = (Switch) bindings[3];
        this.topSwitch.setTag(null);
        this.clearLayout = (LinearLayout) bindings[2];
        this.clearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this forces a full rebind,
            // including attaching the text watchers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 109 selects the model and 131 the presenter; an object of the wrong type throws
        // ClassCastException from the cast, and any other id returns false.
        if (109 == variableId) {
            setModel((ChatManagerModel) variable);
        }
        else if (131 == variableId) {
            setP((ChatManagerPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ChatManagerModel Model) {
        // Moves the observation in slot 0 from the previous model to this one before storing it,
        // so that property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public ChatManagerModel getModel() {
        return model;
    }
    public void setP(@Nullable ChatManagerPresenter P) {
        // The presenter is not observed; its 0x2 bit only drives the click listeners.
        this.presenter = P;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public ChatManagerPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChatManagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ChatManagerModel Model, int fieldId) {
        // Field id 0 marks a whole-model change. Each other id sets the bit for one property read
        // in executeBindings: 76 name, 75 owner, 210 top, 107 notDisturb, 157 saveQunChat, 171
        // saveName, 153 nickname. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean modelOwnerIsTrue0 = false;
        java.lang.String youFilterModelOwnerIsTrueNicknameTrueExit = null;
        boolean modelNotDisturb = false;
        ChatManagerModel model = this.model;
        boolean modelSaveName = false;
        ChatManagerPresenter p = this.presenter;
        boolean modelTop = false;
        boolean modelOwner = false;
        java.lang.String modelNickname = null;
        java.lang.String modelName = null;
        boolean modelSaveQunChat = false;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes made during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3fd is every bit except 0x2, so this block is skipped when only the presenter changed.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x209 tracks owner, through bit 0x8. Example: owner true enables noticeEdit and
            // selects R.string.jiesanTeam; owner false, or no model, disables it and selects
            // R.string.exitTeam.
            if ((dirtyFlags & 0x209L) != 0) {
                if (model != null) {
                    // read model.owner
                    modelOwner = model.isOwner();
                }
                // read model.owner
                modelOwnerIsTrue0 = (modelOwner) == (true);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (modelOwnerIsTrue0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read model.owner ? @string/jiesanTeam : @string/exitTeam
                youFilterModelOwnerIsTrueNicknameTrueExit = ((modelOwner) ? (exitTeamButton.getResources().getString(R.string.jiesanTeam))
                        : (exitTeamButton.getResources().getString(R.string.exitTeam)));
            }
            // 0x301 covers nickname through bit 0x100, and the value goes into nameEdit.
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
            }
            // 0x221 covers notDisturb through bit 0x20, and the value goes to muteSwitch. With no
            // model every flag stays false and every text null.
            if ((dirtyFlags & 0x221L) != 0) {
                if (model != null) {
                    // read model.notDisturb
                    modelNotDisturb = model.isNotDisturb();
                }
            }
            // 0x241 covers saveQunChat through bit 0x40, and the value goes to pushSwitch.
            if ((dirtyFlags & 0x241L) != 0) {
                if (model != null) {
                    // read model.saveQunChat
                    modelSaveQunChat = model.isSaveQunChat();
                }
            }
            // 0x211 covers top through bit 0x10, and the value goes to topSwitch.
            if ((dirtyFlags & 0x211L) != 0) {
                if (model != null) {
                    // read model.top
                    modelTop = model.isTop();
                }
            }
            // 0x205 covers name through bit 0x4, and the value goes into noticeEdit.
            if ((dirtyFlags & 0x205L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
            }
            // 0x281 covers saveName through bit 0x80, and the value goes to forbidSwitch.
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    // read model.saveName
                    modelSaveName = model.isSaveName();
                }
            }
        }
        ChatManagerClickListener pChatManagerClickAndroidViewViewOnClickListener = null;
        // 0x202 means the presenter was replaced or the binding was fully invalidated. With no
        // presenter the listener stays null, which clears clicks on all five views.
        if ((dirtyFlags & 0x202L) != 0) {
            if (p != null) {
                if (clickListener == null) {
                    clickListener = new ChatManagerClickListener();
                }
                pChatManagerClickAndroidViewViewOnClickListener = clickListener.withHandler(p);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, modelNickname);
        }
        // Attached only on full invalidation. On that pass nameEdit already has its text, but
        // noticeEdit gets its text below, after its watcher exists, so that write can pass through
        // noticeChanged to model.setName.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameChanged);
            TextViewBindingAdapter.setTextWatcher(this.noticeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.noticeEdit, modelName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Only an owner can edit noticeEdit; the same bits also set the exit button's label.
            this.noticeEdit.setEnabled(modelOwnerIsTrue0);
            TextViewBindingAdapter.setText(this.exitTeamButton, youFilterModelOwnerIsTrueNicknameTrueExit);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // All five views share one listener, so the presenter tells them apart only by the
            // View passed to onClick.
            this.exitTeamButton.setOnClickListener(pChatManagerClickAndroidViewViewOnClickListener);
            this.memberLayout.setOnClickListener(pChatManagerClickAndroidViewViewOnClickListener);
            this.adminLayout.setOnClickListener(pChatManagerClickAndroidViewViewOnClickListener);
            this.notifyLayout.setOnClickListener(pChatManagerClickAndroidViewViewOnClickListener);
            this.clearLayout.setOnClickListener(pChatManagerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The Switches are one-way here: toggling one changes nothing in the model through
            // this binding.
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, modelNotDisturb);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, modelSaveQunChat);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.forbidSwitch, modelSaveName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.topSwitch, modelTop);
        }
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_chat_manager_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_chat_manager_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatManagerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with no tag,
        // throws.
        if (!"layout/activity_chat_manager_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatManagerLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards View clicks to the current presenter's onClick. The binding keeps one instance and
     * points it at a new presenter through withHandler.
     */
    public static class ChatManagerClickListener implements android.view.View.OnClickListener {
        private ChatManagerPresenter handler;
        public ChatManagerClickListener withHandler(ChatManagerPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so callers attach no listener.
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
