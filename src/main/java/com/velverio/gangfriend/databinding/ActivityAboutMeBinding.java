/*
 * Connects the about-me layout to a TitleLabelVM, copying its title into one text view and its
 * label into another. The constructor looks up the eight views, and invalidateAll then schedules a
 * first full pass. Calls to setModel and change events from the observed model set bits in
 * dirtyFlags. executeBindings reads and clears those bits and refreshes only the text views whose
 * inputs changed. A presenter can also be stored, and the static inflate and bind methods build
 * instances from the layout.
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
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.AboutMePresenter;
import com.velverio.gangfriend.home_e.viewmodel.TitleLabelVM;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityAboutMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private TitleLabelVM model;
    @Nullable
    private AboutMePresenter presenter;
    private long dirtyFlags;
    @NonNull
    public final MyTextview argeement;
    @NonNull
    public final MyTextview argeementTwo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MyTextview argeementOne;
    @NonNull
    private final MyTextview phoneText;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final MyTextview save;
    @NonNull
    public final LinearLayout versionLayout;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions; each number is the view's index in the
        // array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 3);
        sViewsWithIds.put(R.id.argeement, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.argeementTwo, 6);
        sViewsWithIds.put(R.id.phone, 7);
    }

    public ActivityAboutMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed slot, slot 0, which is used for the model.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.argeement = (MyTextview) bindings[4];
        this.argeementTwo = (MyTextview) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.argeementOne = (MyTextview) bindings[1];
        this.argeementOne.setTag(null);
        this.phoneText = (MyTextview) bindings[2];
        this.phoneText.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[7];
        this.save = (MyTextview) bindings[5];
        this.versionLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 means a full refresh; it is part of both text masks in executeBindings, so
            // both texts are rewritten.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this layout declares, so callers can tell
        // whether the value was taken.
        switch (variableId) {
            case 109:
                setModel((TitleLabelVM) variable);
                return true;
            case 131:
                setP((AboutMePresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable TitleLabelVM model) {
        // Stops observing the previous model and observes the new one in slot 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 marks the model as replaced, which forces both the title and the label to be
            // re-read.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public TitleLabelVM getModel() {
        return this.model;
    }

    public void setP(@Nullable AboutMePresenter presenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.presenter = presenter;
    }

    @Nullable
    public AboutMePresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TitleLabelVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(TitleLabelVM model, int fieldId) {
        // Field id 0 means the whole object changed, so it maps to the same bit as replacing the
        // model. Id 207 sets bit 4 and id 136 sets bit 8; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 136) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String modelTitle;
        String modelLabel;
        synchronized (this) {
            // Copying and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleLabelVM model = this.model;
        // 29 is bits 1, 4, 8 and 16 together; 21 (1, 4, 16) selects the title and 25 (1, 8, 16)
        // selects the label. For example, an event with field id 207 leaves flags at 4, so only
        // the title is re-read and set and phoneText is left alone. A null model leaves the value
        // null, and that null is passed to the view.
        if ((29 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) == 0 || model == null) {
                modelLabel = null;
            } else {
                modelLabel = model.getLabel();
            }
            if ((21 & dirtyFlags) == 0 || model == null) {
                modelTitle = null;
            } else {
                modelTitle = model.getTitle();
            }
        } else {
            modelTitle = null;
            modelLabel = null;
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.argeementOne, modelTitle);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, modelLabel);
        }
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutMeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the new view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_about_me, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag; any other view throws, and the
        // message names the tag that was found.
        if ("layout/activity_about_me_0".equals(view.getTag())) {
            return new ActivityAboutMeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
