/*
 * Ties the invite layout to a data binding class: mapBindings collects the root, the refresh
 * layout and the RecyclerView into fixed slots, and inflate or bind builds an instance. The model
 * and presenter setters store their value, set a dirty bit and ask for a rebind. executeBindings
 * only clears the bits, so neither value reaches any view. A full invalidate sets 0x4, setModel
 * sets 0x1 and setP sets 0x2.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.InvitePresenter;
import com.velverio.gangfriend.home_e.viewmodel.ProgressVM;

/**
 * Binds activity_invite_layoiut: the member list and its refresh layout. The model and presenter
 * are only kept; the layout shows no value of theirs.
 */
public class ActivityInviteLayoiutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.twink, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TwinklingRefreshLayout twinkRefresh;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    private ProgressVM model;
    @Nullable
    private InvitePresenter p;
    /**
     * Starts at -1, with all bits set, and becomes 0x4 when the constructor calls invalidateAll.
     * Every read and write locks this, so a setter and a pending rebind see one value.
     */
    private long dirtyFlags = -1;

    public ActivityInviteLayoiutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind already checked; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.twinkRefresh = (TwinklingRefreshLayout) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 109 takes the model and 131 the presenter. Any other id returns false so the
        // caller knows this layout lacks it, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 109:
                setModel((ProgressVM) variable);
                return true;
            case 131:
                setP((InvitePresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable ProgressVM model) {
        // The model is not registered for observation, so property changes inside it never reach
        // onFieldChange; only calling this setter again marks it dirty.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ProgressVM getModel() {
        return model;
    }

    public void setP(@Nullable InvitePresenter p) {
        this.p = p;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public InvitePresenter getP() {
        return p;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. With no bound expressions there is nothing to
        // apply, so hasPendingBindings returns false until the next setter or invalidateAll.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityInviteLayoiutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteLayoiutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteLayoiutBinding>inflate(inflater, R.layout.activity_invite_layoiut, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteLayoiutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteLayoiutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_layoiut, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteLayoiutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteLayoiutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails this check and throws with the tag it
        // found.
        if (!"layout/activity_invite_layoiut_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteLayoiutBinding(bindingComponent, view);
    }
}
