/*
 * Binds the dialog_light layout to a TitleVM so that the EditText and the model's title stay in
 * step in both directions. A static factory inflates or checks the view. The constructor collects
 * the views by slot and requests a full pass. setModel and model property changes raise bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, copies the title into
 * the EditText and, on a full pass only, attaches the listener that writes typed text back through
 * setTitle. The sure and cancel views are only exposed as fields for callers to wire up.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.viewmodel.TitleVM;

public class DialogLightBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings returns: sure goes to slot 2 and
        // cancel to slot 3, matching the casts in the constructor, while slots 0 and 1 hold the
        // root and the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sure, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView cancelButton;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.TextView sureButton;
    // variables
    @android.support.annotation.Nullable
    private TitleVM mModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on EditText text changes once executeBindings has installed the watcher, reading
        // the current text and pushing it into whichever model is set at that moment.
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) titleString)
            java.lang.String titleString = TextViewBindingAdapter.getTextString(mboundView1);
            // model
            TitleVM model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // With no model set the typed text stays only in the view and nothing is recorded.
            if (modelJavaLangObjectNull) {
                model.setTitle(((java.lang.String) (titleString)));
            }
        }
    };
    // State field.
    private long mDirtyFlags = -1;

    /**
     * mDirtyFlags starts at -1, so every bit is set and the binding counts as pending even before
     * invalidateAll narrows it to 0x4.
     */
    public DialogLightBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-object slot, slot 0, which setModel registers the model in
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // The four-slot array must line up with sViewsWithIds and the layout, or the casts below
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and bind() has already checked it before
        // construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.sureButton = (android.widget.TextView) bindings[2];
        // Links this binding to the root view, then invalidateAll asks for the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that makes executeBindings attach the text watcher as well as
            // refresh the text, and neither setModel nor a title change sets it.
            mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, and only executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "model"
        if (109 == variableId) {
            // Any object that is not a TitleVM (or null) makes this cast throw ClassCastException.
            setModel((TitleVM) variable);
        } else {
            // Unknown ids are reported as not handled instead of throwing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable TitleVM Model) {
        // Puts the new model in observed slot 0, replacing any earlier registration, so that its
        // property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the title without re-attaching the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules the
        // pass.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public TitleVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot and it holds the model, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TitleVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind, and any property id other than the two tested below
     * returns false and leaves the view untouched.
     */
    private boolean onChangeModel(TitleVM Model, int fieldId) {
        // 0: any property changed, 86: the title property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    // Example: a title change sets 0x2; since 0x2 & 0x7 is non-zero the text is
                    // refreshed, and since 0x2 & 0x4 is 0 the watcher is not set again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change raised while views are
            // updating sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        TitleVM model = mModel;

        // 0x7 covers all three bits (model replaced 0x1, title changed 0x2, full pass 0x4), and
        // any one of them re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no model, modelTitle stays null and that null is what is handed to setText
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied, and the three null callbacks mean no other
            // text hooks run.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_light, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflating and returns the binding for this
        // layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_light, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogLightBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, causes a
        // RuntimeException that shows the tag found.
        if (!"layout/dialog_light_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLightBinding(bindingComponent, view);
    }
}
