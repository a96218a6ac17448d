/*
 * Two-way binds an ObservableText model to the EditText of fragment_c_layout. setModel registers
 * the model as observable local field 0, so its change notifications come back through
 * onFieldChange and set bits in mDirtyFlags. executeBindings then copies the model's text into the
 * EditText. In the other direction, the textCallback listener, installed on full invalidation,
 * pushes what the user types back through model.setText. The FrameLayout is only exposed for
 * callers and takes no part in binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_c.model.ObservableText;

public class FragmentCLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // frame_layout is found by id and stored in slot 2; slots 0 and 1 hold the root and the
        // EditText, which are found by tag.
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final EditText editText;
    @Nullable
    private ObservableText model;
    /**
     * Bits: 1 means the model was replaced or all its fields changed, 2 means its field id 84
     * changed, and 4 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentCLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field: the model that setModel registers at index 0.
        super(bindingComponent, root, 1);

        // Three slots: the root LinearLayout, the EditText and the FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = ((FrameLayout) bindings[2]);
        this.linearLayout = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.editText = ((EditText) bindings[1]);
        // Tags of views mapped by tag are cleared once mapping is done; frameLayout was located by
        // id and keeps its tag.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own triggers both the text copy (mask 7) and the watcher install (mask
            // 4).
            mDirtyFlags = 0x4L;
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
        // 109 is the id this layout routes to setModel; any other id is left unset and reported
        // with false.
        if (109 == variableId) {
            setModel((ObservableText) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ObservableText Model) {
        // Moves the observed object at slot 0 to the new model, so a model passed earlier stops
        // marking this binding dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the text even if the new model's text equals the
            // old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ObservableText getModel() {
        return model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no model is set, and that null is what gets passed to setText.
        String modelText = null;
        ObservableText model = this.model;

        // Mask 7 covers every bit. For example, a notification for field 84 gives flags 2, and 2 &
        // 7 = 2, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editText, modelText);
        }
        // Only a full invalidation installs the watcher. It is attached on the pass after
        // construction or invalidateAll, not on ordinary model updates with flags 1 or 2.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel; no other local ids are
                // registered.
                return onChangeModel((ObservableText) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ObservableText Model, int fieldId) {
        // Field id 0 means every property of the model changed, and 84 is the one other id this
        // binding reacts to; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;

            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }

    // writes text typed into the edit text back to the model
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String when the watcher reports an edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);

            ObservableText model = FragmentCLayoutBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ObservableText modelGetModel = null;
            // model.setText(callbackArg_0)
            boolean modelJavaLangObjectNull1 = false;



            // Without a model, the typed text is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelGetModel = model;

                modelJavaLangObjectNull1 = (modelGetModel) != (null);
                if (modelJavaLangObjectNull1) {




                    // If the model then notifies field 84, bit 2 is set and the next pass copies
                    // the text back into the field.
                    modelGetModel.setText(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    public static FragmentCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with the caller's parent and attach choice.
        return (FragmentCLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_c_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_c_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is bound; anything else throws with the tag
        // it found.
        if ("layout/fragment_c_layout_0".equals(view.getTag())) {
            return new FragmentCLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

}
