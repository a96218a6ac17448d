/*
 * Binds the four filter labels of fragment_nearby_b_layout to one FilterHandler variable by
 * installing a shared click listener that forwards each click to it. No field of the handler is
 * observed, so a rebind comes only from setP or invalidateAll. executeBindings then re-wires or
 * clears all four listeners together. The filter bar, refresh layout and RecyclerView are exposed
 * for the owning code to configure and receive no bound values.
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
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.presenter.FilterHandler;

public class FragmentNearbyBLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, at mapped indices 5, 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.twink, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    /**
     * 0x1 means the handler was replaced and 0x2 means refresh everything; it starts as all ones
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public final LinearLayout filterLayout;
    public final TextView sortLabel;
    public final TextView distanceLabel;
    public final TextView genderFilterLabel;
    public final TextView onlineLabel;
    public final RecyclerView list;
    @NonNull
    private final LinearLayout rootLayout;
    public final TwinklingRefreshLayout refreshLayout;
    @Nullable
    private FilterHandler presenter;
    private ClickHandler clickHandler;

    public FragmentNearbyBLayoutBinding(@NonNull DataBindingComponent bd, @NonNull View root) {
        // Zero observer slots, so no field change is ever delivered and onFieldChange just returns
        // false.
        super(bd, root, 0);
        // Maps the 8 views of the layout; root is index 0, the labels 1 to 4, and the id-located
        // views 5 to 7.
        Object[] objs = mapBindings(bd, root, 8, sIncludes, sViewsWithIds);
        this.filterLayout = (LinearLayout) objs[5];
        // Only views found through binding tags get their tag cleared; filterLayout, list and
        // refreshLayout keep theirs.
        this.sortLabel = (TextView) objs[1];
        this.sortLabel.setTag(null);
        this.distanceLabel = (TextView) objs[2];
        this.distanceLabel.setTag(null);
        this.genderFilterLabel = (TextView) objs[3];
        this.genderFilterLabel.setTag(null);
        this.onlineLabel = (TextView) objs[4];
        this.onlineLabel.setTag(null);
        this.list = (RecyclerView) objs[7];
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (TwinklingRefreshLayout) objs[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 131 belongs to this layout; any other id returns false, and a
        // non-FilterHandler value for 131 throws ClassCastException.
        if (131 == variableId) {
            setP((FilterHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setP(@Nullable FilterHandler Presenter) {
        // The handler is not observed, so replacing it is the only way the listeners change.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public FilterHandler getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setP arriving during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenterOnClickListener = null;
        FilterHandler presenter = this.presenter;
        // 0x3 matches either a new handler or a full refresh. With a null handler the listener
        // stays null, and the four labels lose their click listeners below.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            presenterOnClickListener = clickHandler.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sortLabel.setOnClickListener(presenterOnClickListener);
            this.distanceLabel.setOnClickListener(presenterOnClickListener);
            this.genderFilterLabel.setOnClickListener(presenterOnClickListener);
            this.onlineLabel.setOnClickListener(presenterOnClickListener);
        }
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNearbyBLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_b_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.fragment_nearby_b_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's binding tag, throwing
        // RuntimeException instead of binding.
        if (!"layout/fragment_nearby_b_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNearbyBLayoutBinding(bindingComponent, view);
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private FilterHandler value;
        public ClickHandler setPresenter(FilterHandler value){
            this.value = value;
            // A null handler yields a null listener, so no label gets a listener that would
            // forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
