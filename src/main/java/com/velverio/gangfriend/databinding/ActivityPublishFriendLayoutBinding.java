/*
 * Binds a HeadModel and a PublishPresenter to the activity_publish_friend_layout views. The model
 * is observed: its property changes set dirty bits, and executeBindings turns them into the editor
 * text, a length text, a tag text and the choice between picture and video player. The presenter
 * is not observed, so only setP changes its bit; its clicks reach the picture, the publish text
 * and the action layout through one reused ClickListener. Edits typed into the content editor flow
 * back into the model through an inverse-binding listener that is attached on the full-rebind
 * pass.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_b.model.HeadModel;
import com.velverio.gangfriend.home_b.presenter.PublishPresenter;

public class ActivityPublishFriendLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final TextView publishText;
    @NonNull
    private final LinearLayout actionBarLayout;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView tagText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @Nullable
    private HeadModel model;
    @Nullable
    private PublishPresenter presenter;
    // bit 0: model, bit 1: presenter, bits 2-4: model properties, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Created on the first pass that has a non-null presenter, then reused, with each pass
     * pointing it at the current presenter.
     */
    private ClickListener clickListener;

    public ActivityPublishFriendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the model in slot 0. The eight views come from mapBindings, with
        // actionBarLayout at index 0 as the root, and invalidateAll queues the first full pass.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.pictureImage = (ImageView) bindings[3];
        this.pictureImage.setTag(null);
        this.publishText = (TextView) bindings[7];
        this.publishText.setTag(null);
        this.actionBarLayout = (LinearLayout) bindings[0];
        this.actionBarLayout.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.videoPlayer = (StandardGSYVideoPlayer) bindings[4];
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that also attaches the text watcher. It lies in every other
                // group mask (0x31, 0x25, 0x29, 0x22), so the first pass sets all views.
                mDirtyFlags = 0x20L;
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
        // Id 109 stores the model and 131 the presenter. Wrong types throw ClassCastException, and
        // unknown ids return false.
        if (109 == variableId) {
            setModel((HeadModel) variable);
        }
        else if (131 == variableId) {
            setP((PublishPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HeadModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public HeadModel getModel() {
        return model;
    }
    public void setP(@Nullable PublishPresenter presenter) {
        // There is no updateRegistration here, so the presenter's own changes are never observed.
        // Only a new setP call sets bit 0x2 and rewires the click listeners.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public PublishPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HeadModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 84 sets 0x4, which only mask 0x25 contains, so it refreshes contentEdit and hintText. Id
     * 137 sets 0x8 for the picture and video visibility under 0x29, and id 7 sets 0x10 for tagText
     * under 0x31. Id 0 sets bit 0, present in all three masks; any other id returns false without
     * a rebind.
     */
    private boolean onChangeModel(HeadModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // writes the edited text back to the model
    private InverseBindingListener textWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Runs on text changes in contentEdit once setTextWatcher has registered it. The new
            // text goes to setAvatarUrl, the property that also feeds contentEdit and hintText.
            String textViewValue = TextViewBindingAdapter.getTextString(contentEdit);

                HeadModel model = ActivityPublishFriendLayoutBinding.this.model;

            boolean modelJavaLangObjectNull = false;

            // True when a model is present, so with no model the edit is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setAvatarUrl(textViewValue);
            }
        }
    };
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set during this pass trigger another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadModel model = this.model;
        PublishPresenter presenter = this.presenter;
        int defaultLength = 0;
        int pictureVisibility = 0;
        int videoVisibility = 0;
        boolean modelAvatarUrlNull = false;
        java.lang.String modelAvatarUrl = null;
        java.lang.String modelTime = null;

        // 0x3d is every bit except the presenter's 0x2, so a presenter-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.time
                            modelTime = model.getTime();
                        }
                }
                // A non-null avatarUrl sets the local bit 0x400, which later selects the computed
                // length text; a null one sets 0x800 instead.
                if ((dirtyFlags & 0x25L) != 0) {


                        if (model != null) {
                            // read model.avatarUrl
                            modelAvatarUrl = model.getAvatarUrl();
                        }


                        // read model.avatarUrl == null
                        modelAvatarUrlNull = (modelAvatarUrl) == (null);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelAvatarUrlNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // A null title, which is also the result with no model, shows pictureImage (0,
                // View.VISIBLE) and hides videoPlayer (8, View.GONE). Any non-null title swaps the
                // two.
                if ((dirtyFlags & 0x29L) != 0) {

                            java.lang.String modelTitle = null;
                            if (model != null) {
                                // read model.title
                                modelTitle = model.getTitle();
                            }


                                // read (model.title) == (null)
                                boolean modelTitleNull = (modelTitle) == (null);
                            if((dirtyFlags & 0x29L) != 0) {
                                if(modelTitleNull) {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                }
                            }


                            // read (model.title) == (null) ? 0 : 8
                            pictureVisibility = ((modelTitleNull) ? (0) : (8));
                            // read (model.title) == (null) ? 8 : 0
                            videoVisibility = ((modelTitleNull) ? (8) : (0));
                }
        }
        ClickListener presenterOnClick = null;
        // Needs both the presenter bit and a non-null presenter. With a null presenter,
        // presenterOnClick stays null and the three views below lose their click listeners.
        if ((dirtyFlags & 0x22L) != 0 && presenter != null) {
                            // read presenter::onClick
                            if ((clickListener) == (null)) {
                                clickListener = new ClickListener();
                            }
                            presenterOnClick = clickListener.withPresenter(presenter);
        }
        java.lang.String lengthText = null;
        // Reached only for non-null text; for an avatarUrl of hello the result is 5 followed by
        // the R.string.la text.
        if ((dirtyFlags & 0x400L) != 0) {

                // read model.avatarUrl.length() + hintText.getResources().getString(R.string.la)
                lengthText = (modelAvatarUrl != null ? modelAvatarUrl.length() : defaultLength) + hintText.getResources().getString(R.string.la);
        }
        java.lang.String hintTextValue = null;
        if ((dirtyFlags & 0x25L) != 0) {

                // A null avatarUrl shows R.string.zero followed by R.string.la instead of a
                // computed length.
                if(modelAvatarUrlNull) {
                        hintTextValue = hintText.getResources().getString(R.string.zero) + hintText.getResources().getString(R.string.la);
                }
                else {
                        hintTextValue = lengthText;
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.pictureImage.setVisibility(pictureVisibility);
            this.videoPlayer.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.pictureImage.setOnClickListener(presenterOnClick);
            this.publishText.setOnClickListener(presenterOnClick);
            this.actionLayout.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, modelAvatarUrl);
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        // Guarded by the full-rebind bit alone, so the watcher is attached on the first pass and
        // after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, modelTime);
        }
    }

    @NonNull
    public static ActivityPublishFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishFriendLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_publish_friend_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_publish_friend_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/activity_publish_friend_layout_0 with a
        // RuntimeException.
        if (!"layout/activity_publish_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishFriendLayoutBinding(bindingComponent, view);
    }
 /**
  * Forwards clicks to whichever presenter the last withPresenter call stored; one instance serves
  * all three views.
  */
 public static class ClickListener implements View.OnClickListener {
 private PublishPresenter value; 
 @Override 
 public void onClick(View view) { this.value.onClick(view); } 
 /**
  * Returns null for a null presenter, so a caller using the result clears the listener instead of
  * installing one with nothing to forward to.
  */
 public ActivityPublishFriendLayoutBinding.ClickListener withPresenter(PublishPresenter value) {
  this.value = value;
return value == null ? null : this; 
}   }
}
