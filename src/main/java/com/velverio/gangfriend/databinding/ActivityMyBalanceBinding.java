/*
 * Keeps the activity_my_balance views in step with an ItemVM model and a MyBalancePresenter.
 * setModel, setP and model property callbacks each set one bit in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock and rewrites only the views the bits
 * cover. Six ItemVM strings go one each to six text views, and the presenter is wrapped in a
 * single BalanceClickListener set on the two buttons, of which withdrawButton also shows the
 * model's name. The static inflate and bind methods build instances and check the root's layout
 * tag.
 */
package com.velverio.gangfriend.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.home_e.presenter.MyBalancePresenter;

public class ActivityMyBalanceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null arrays tell mapBindings that this layout has no included layouts and no views located
     * only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * withdrawButton and recordButton receive the click listener; withdrawButton also gets the
     * model's name as its text.
     */
    @NonNull
    public final android.widget.TextView withdrawButton;
    @NonNull
    public final android.widget.TextView recordButton;
    /**
     * headerLayout and balanceLayout are looked up but never updated by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.RelativeLayout balanceLayout;
    @NonNull
    private final android.widget.TextView balanceLabel;
    @NonNull
    private final android.widget.TextView frozenLabel;
    @NonNull
    private final android.widget.TextView incomeLabel;
    @NonNull
    private final android.widget.TextView expenseLabel;
    @NonNull
    private final android.widget.TextView pointsLabel;
    @Nullable
    private com.velverio.gangfriend.home_e.viewmodel.ItemVM model;
    @Nullable
    private MyBalancePresenter handler;
    /**
     * Built on the first bind with a non-null presenter and reused after that, with only its
     * presenter swapped.
     */
    private ActivityMyBalanceBinding.BalanceClickListener clickListener;
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x100. Bits 0x4 to 0x80
     * each stand for one ItemVM property, 0x1 for a new or wholly changed model, 0x2 for a new
     * presenter and 0x100 for a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityMyBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the model in slot 0.
        super(bindingComponent, root, 1);
        // Nine tagged views land at indexes 0 to 8, and index 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.withdrawButton = (android.widget.TextView) bindings[4];
        // Clearing the tag after lookup leaves each view's tag free.
        this.withdrawButton.setTag(null);
        this.recordButton = (android.widget.TextView) bindings[5];
        this.recordButton.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.balanceLayout = (android.widget.RelativeLayout) bindings[1];
        this.balanceLayout.setTag(null);
        this.balanceLabel = (android.widget.TextView) bindings[2];
        this.balanceLabel.setTag(null);
        this.frozenLabel = (android.widget.TextView) bindings[3];
        this.frozenLabel.setTag(null);
        this.incomeLabel = (android.widget.TextView) bindings[6];
        this.incomeLabel.setTag(null);
        this.expenseLabel = (android.widget.TextView) bindings[7];
        this.expenseLabel.setTag(null);
        this.pointsLabel = (android.widget.TextView) bindings[8];
        this.pointsLabel.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, replacing pending bits with 0x100, which every mask in
            // executeBindings includes, so all views refresh.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 routes to setModel and id 131 to setP; other ids return false.
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.home_e.viewmodel.ItemVM) variable);
        } else if (131 == variableId) {
            setP((MyBalancePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.velverio.gangfriend.home_e.viewmodel.ItemVM model) {
        // Moves observer slot 0 to the new model so its property changes reach onFieldChange; a
        // null model leaves nothing observed.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // 0x1 is part of all six model masks, so replacing the model rewrites all six text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.home_e.viewmodel.ItemVM getModel() {
        return model;
    }

    public void setP(@Nullable MyBalancePresenter handler) {
        // Stored in the handler field although the setter is named setP; it is not observed, and
        // bit 0x2 only rebinds the two click listeners.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public MyBalancePresenter getP() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velverio.gangfriend.home_e.viewmodel.ItemVM) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed model property
    private boolean onChangeModel(com.velverio.gangfriend.home_e.viewmodel.ItemVM model, int fieldId) {
        // Field id 0 is the whole-object change and maps to 0x1, refreshing every model view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unknown property id returns false and sets no bit, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a property change during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.velverio.gangfriend.home_e.viewmodel.ItemVM model = this.model;
        java.lang.String modelDescription = null;
        com.velverio.gangfriend.home_e.presenter.MyBalancePresenter handler = this.handler;
        ActivityMyBalanceBinding.BalanceClickListener handlerOnClickListener = null;
        java.lang.String modelPrice = null;
        // model.name
        java.lang.String modelName = null;
        // model.image
        java.lang.String modelImage = null;
        // model.code
        java.lang.String modelCode = null;
        // model.unit
        java.lang.String modelUnit = null;

        // Each mask is 0x100 plus 0x1 plus one property bit. Example: property 116 sets 0x20; only
        // 0x121 matches, so description is read and only incomeLabel is rewritten.
        if ((dirtyFlags & 0x121L) != 0) {
            if (model != null) {
                // read model.description
                modelDescription = model.getDescription();
            }
        }

        if ((dirtyFlags & 0x141L) != 0) {
            if (model != null) {
                // read model.price
                modelPrice = model.getPrice();
            }
        }

        if ((dirtyFlags & 0x109L) != 0) {
            if (model != null) {
                // read model.image
                modelImage = model.getImage();
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {
            if (model != null) {
                // read model.unit
                modelUnit = model.getUnit();
            }
        }

        if ((dirtyFlags & 0x105L) != 0) {
            if (model != null) {
                // read model.code
                modelCode = model.getCode();
            }
        }

        if ((dirtyFlags & 0x111L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }

        // With a null presenter this is skipped and handlerOnClickListener stays null.
        if (((dirtyFlags & 0x102L) != 0) && (handler != null)) {
            if (clickListener == null) {
                clickListener = new ActivityMyBalanceBinding.BalanceClickListener();
            }
            // Returns the shared listener after swapping its presenter, so existing button
            // listeners reach the new one.
            handlerOnClickListener = clickListener.setHandler(handler);
        }

        // Example: setP(null) sets 0x2 and both buttons get a null listener.
        if ((dirtyFlags & 0x102L) != 0) {
            this.withdrawButton.setOnClickListener(handlerOnClickListener);
            this.recordButton.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A null model leaves modelName null, and null is passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawButton, modelName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabel, modelCode);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frozenLabel, modelImage);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeLabel, modelDescription);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expenseLabel, modelPrice);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsLabel, modelUnit);
        }
    }

    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding, adding the view to root only when
        // attachToRoot is true.
        return (ActivityMyBalanceBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_my_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_my_balance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBalanceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBalanceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here and throws with the tag
        // in the message.
        if (!"layout/activity_my_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBalanceBinding(bindingComponent, view);
    }
    /**
     * One instance per binding that sends every button click to the presenter set most recently.
     */
    public static class BalanceClickListener implements android.view.View.OnClickListener{
        private MyBalancePresenter value;
        public BalanceClickListener setHandler(MyBalancePresenter value) {
            this.value = value;
            // A null result lets the caller clear a button's listener when there is no presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
