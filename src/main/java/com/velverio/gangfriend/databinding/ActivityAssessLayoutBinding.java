/*
 * Binds the rating screen to a rating model and a presenter. Four model texts fill four labels,
 * the model's comment fills an edit box and a character count, and the submit view forwards clicks
 * to the presenter. The model is registered as an observable at slot 0, so each property change it
 * reports sets its own dirty bit, and executeBindings reads and applies only the values whose bits
 * are set. Text typed into the comment box flows back into the model through commentWatcher, which
 * is attached on the full-invalidation pass. The star views and recycler are exposed for callers
 * and are not bound here.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.AssessPresenter;
import com.velverio.gangfriend.home_e.viewmodel.RatingVM;
import com.velverio.gangfriend.mylibrary.ui.MyStarView;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityAssessLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These views are found by id; each value is the view's slot in the mapBindings array,
        // placed after the eight tag-found slots 0 to 7.
        viewsWithIds.put(R.id.starViewOne, 8);
        viewsWithIds.put(R.id.starViewTwo, 9);
        viewsWithIds.put(R.id.starViewThree, 10);
        viewsWithIds.put(R.id.starViewFour, 11);
        viewsWithIds.put(R.id.recycler, 12);
    }

    private ActivityAssessLayoutBinding.AssessClickListener listener;
    // Writes the edited comment back into the model (two-way binding)
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String commentInputText = TextViewBindingAdapter.getTextString(commentInput);
            RatingVM model = ActivityAssessLayoutBinding.this.model;
            if (model != null) {
                model.setComment(commentInputText);
            }
        }
    };
    /**
     * Bits: 0x1 model replaced, 0x2 presenter replaced, 0x4, 0x8, 0x10, 0x20 and 0x40 the five
     * model field ids handled in onChangeModel, 0x80 full invalidation. executeBindings also adds
     * 0x100 or 0x200, but only to its local copy.
     */
    private long dirtyFlags = -1;
    @Nullable
    private RatingVM model;
    @Nullable
    private AssessPresenter presenter;
    @NonNull
    public final MyTextview submitView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MyTextview labelText;
    @NonNull
    private final MyTextview nameText;
    @NonNull
    private final MyTextview descText;
    @NonNull
    private final MyTextview timeText;
    @NonNull
    private final EditText commentInput;
    @NonNull
    private final MyTextview countText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MyStarView starViewFour;
    @NonNull
    public final MyStarView starViewOne;
    @NonNull
    public final MyStarView starViewThree;
    @NonNull
    public final MyStarView starViewTwo;

    public ActivityAssessLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setModel fills through updateRegistration(0,
        // model).
        super(bindingComponent, root, 1);
        // There are thirteen slots: 0 to 7 are found by layout tag and have their tags cleared
        // below, and 8 to 12 are the id-mapped star views and recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.submitView = (MyTextview) bindings[7];
        this.submitView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (MyTextview) bindings[1];
        this.labelText.setTag(null);
        this.nameText = (MyTextview) bindings[2];
        this.nameText.setTag(null);
        this.descText = (MyTextview) bindings[3];
        this.descText.setTag(null);
        this.timeText = (MyTextview) bindings[4];
        this.timeText.setTag(null);
        this.commentInput = (EditText) bindings[5];
        this.commentInput.setTag(null);
        this.countText = (MyTextview) bindings[6];
        this.countText.setTag(null);
        this.recycler = (RecyclerView) bindings[12];
        this.starViewFour = (MyStarView) bindings[11];
        this.starViewOne = (MyStarView) bindings[8];
        this.starViewThree = (MyStarView) bindings[10];
        this.starViewTwo = (MyStarView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this pass rebinds all texts and
            // the click listener and also attaches the comment watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 109 and 131 are accepted; any other id returns false.
        if (109 == variableId) {
            setModel((RatingVM) variable);
        } else if (131 == variableId) {
            setP((AssessPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RatingVM model) {
        // The change listener moves from the old model to the new one before the model is stored,
        // so only the current model's notifications reach onFieldChange at slot 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public RatingVM getModel() {
        return model;
    }

    public void setP(@Nullable AssessPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AssessPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((RatingVM) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(RatingVM model, int fieldId) {
        // Each field id maps to one dirty bit, and returning true asks the base class to rebind.
        // Id 0 sets 0x1, the same bit as replacing the model, so every text refreshes; unlisted
        // ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingVM model = this.model;
        AssessPresenter presenter = this.presenter;
        int emptyCommentLength = 0;
        boolean modelCommentJavaLangObjectNull;
        String modelComment;
        String modelServiceText;
        String modelEnvironmentText;
        String modelSpeedText;
        String modelQualityText;
        // 0xfd covers every bit except 0x2, so a change that only replaces the presenter skips all
        // model reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each text is read only when its own bit, 0x1 or 0x80 is set. For example, a change
            // to field 20 sets 0x8, which matches only 0x89, so only getEnvironmentText is called
            // and only nameText is updated.
            if ((dirtyFlags & 0x89L) != 0 && model != null) {
                modelEnvironmentText = model.getEnvironmentText();
            } else {
                modelEnvironmentText = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    modelComment = model.getComment();
                } else {
                    modelComment = null;
                }
                modelCommentJavaLangObjectNull = modelComment == null;
                // 0x200: comment is null, 0x100: comment is set
                if (modelCommentJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                modelCommentJavaLangObjectNull = false;
                modelComment = null;
            }
            if ((dirtyFlags & 0x91L) != 0 && model != null) {
                modelSpeedText = model.getSpeedText();
            } else {
                modelSpeedText = null;
            }
            if ((dirtyFlags & 0xa1L) != 0 && model != null) {
                modelQualityText = model.getQualityText();
            } else {
                modelQualityText = null;
            }
            if ((dirtyFlags & 0x85L) != 0 && model != null) {
                modelServiceText = model.getServiceText();
            } else {
                modelServiceText = null;
            }
        } else {
            modelCommentJavaLangObjectNull = false;
            modelComment = null;
            modelServiceText = null;
            modelEnvironmentText = null;
            modelSpeedText = null;
            modelQualityText = null;
        }
        AssessClickListener presenterJavaLangObjectNullPresenterOnClickAndroidViewViewOnClickListenerNull;
        // The listener object is created once and kept. A null presenter leaves the value null
        // here, so submitView loses its handler.
        if ((dirtyFlags & 0x82L) != 0 && presenter != null) {
            if (listener == null) {
                listener = new AssessClickListener();
            }
            presenterJavaLangObjectNullPresenterOnClickAndroidViewViewOnClickListenerNull = listener.setListener(presenter);
        } else {
            presenterJavaLangObjectNullPresenterOnClickAndroidViewViewOnClickListenerNull = null;
        }
        // For a non-null comment the count is the comment's length followed by the lf string; for
        // example, a comment of "good" gives 4 and then that string.
        String countTextValue = (dirtyFlags & 0x100L) != 0
                ? (modelComment != null ? modelComment.length() : emptyCommentLength) + countText.getResources().getString(R.string.lf)
                : null;
        // A null comment shows the zero string plus lf instead of a length. When the comment bits
        // are clear, countTextValue is null and is not applied.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (modelCommentJavaLangObjectNull) {
                countTextValue = countText.getResources().getString(R.string.zero) + countText.getResources().getString(R.string.lf);
            }
        } else {
            countTextValue = null;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.submitView.setOnClickListener(presenterJavaLangObjectNullPresenterOnClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, modelServiceText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, modelEnvironmentText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.descText, modelSpeedText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, modelQualityText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, modelComment);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        // The watcher is attached only on a full invalidation, not on every comment change, so
        // typing does not re-register it.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentWatcher);
        }
    }

    @NonNull
    public static ActivityAssessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssessLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_assess_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAssessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_assess_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAssessLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssessLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag; any other view, including one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/activity_assess_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssessLayoutBinding(bindingComponent, view);
    }
    // Listener Stub Implementations

    public static class AssessClickListener implements View.OnClickListener {
        private AssessPresenter listener;

        public AssessClickListener setListener(AssessPresenter listener) {
            this.listener = listener;
            // Returning null for a null presenter leaves submitView with no click handler.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
