/*
 * Binds the address-list layout to a presenter so that taps on the clickable layout reach the
 * presenter's onClick. Setting a presenter sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock, then installs or removes the click
 * listener. Every inflate and bind factory ends in the constructor, which maps the layout's views
 * into fields and calls invalidateAll so that the first pass applies everything. The refresh
 * layout and recycler are exposed for callers and are not bound here.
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
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.store.presenter.AddressListPresenter;

public class ActivityAddressListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // These views are found by id rather than by layout tag; each value is the view's slot in
        // the mapBindings array, so twink lands at index 2 and recycler at 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.twink, 2);
        viewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    public final RelativeLayout clickableLayout;
    /**
     * This listener is reused across rebinds: it is created on the first pass that sees a non-null
     * presenter, and later passes only swap its presenter.
     */
    private ActivityAddressListBinding.AddressClickListener listener;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation; the constructor's call to
     * invalidateAll overwrites the starting -1.
     */
    private long dirtyFlags = -1;
    @Nullable
    private AddressListPresenter presenter;

    public ActivityAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root and 1 the clickable layout, both found by tag, while
        // 2 and 3 are the id-mapped views; only the tag-found views have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits; 0x2 falls inside
            // executeBindings' 0x3 mask, so the listener is reapplied.
            dirtyFlags = 0x2L;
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
        // 131 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (131 == variableId) {
            setP((AddressListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setP(@Nullable AddressListPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The bit is set before the rebind is requested so that the coming executeBindings
            // sees the change, and the lock stops it being lost while a pass is clearing the
            // flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AddressListPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to the superclass, so no field change is ever
        // reported and none needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setP that arrives during the
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressListPresenter presenter = this.presenter;
        // When bit 0x1 or 0x2 is set, a null presenter yields a null listener; otherwise the
        // shared listener is pointed at the presenter. With neither bit set the value is unused.
        // For example, setP(p) followed by setP(null) installs and then removes the click handler.
        AddressClickListener androidDatabindingViewViewOnClickListener = (dirtyFlags & 0x3L) != 0 ? ((presenter) == null) ? null : (listener == null) ? (listener = new AddressClickListener()).setPresenter(presenter) : listener.setPresenter(presenter) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableLayout.setOnClickListener(androidDatabindingViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag; any other view, including one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
    // Listener Stub Implementations

    public static class AddressClickListener implements View.OnClickListener {
        private AddressListPresenter presenter;

        public AddressClickListener setPresenter(AddressListPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter makes executeBindings install no click handler
            // at all.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }
}
