/*
 * Binds a store-home header view to a StoreHomePresenter whose sole job here is handling clicks on
 * five views. setP records the presenter and sets bit 0x1, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings builds one shared click listener that forwards to the
 * presenter, or uses null when there is none. The banner and the RecyclerView are only looked up
 * by id and exposed; no value is bound to them here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.store.presenter.StoreHomePresenter;

public class HeadStoreLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // xbanner and headRecycler have ids but no binding tags, so they are located by id into
        // slots 6 and 7 of the 8-slot array and their tags are left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xbanner, 6);
        sViewsWithIds.put(R.id.headRecycler, 7);
    }
    // views
    @NonNull
    public final RecyclerView headRecycler;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final XBanner banner;
    // variables
    @Nullable
    private StoreHomePresenter presenter;
    // dirty flags, one bit per variable
    private long mDirtyFlags = -1L;
    // listeners
    private HeadStoreLayoutBinding.ClickListener clickListener;

    /**
     * Zero observable slots are passed to super because the presenter is kept as a plain
     * reference. The five tagged views have their binding tags cleared once captured, and
     * invalidateAll schedules the first bind.
     */
    public HeadStoreLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headRecycler = (RecyclerView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (ImageView) bindings[2];
        this.leftImage.setTag(null);
        this.firstLayout = (LinearLayout) bindings[3];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[5];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[4];
        this.thirdLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.banner = (XBanner) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is inside the 0x3 mask executeBindings tests, so invalidation reattaches the
     * listeners even when the presenter is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 131 is known and goes to setP; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (131 == variableId) {
                setP((StoreHomePresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Nothing is registered, so changes inside the presenter never trigger a rebind; only another
     * setP call does.
     */
    public void setP(@Nullable StoreHomePresenter P) {
        this.presenter = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public StoreHomePresenter getP() {
        return presenter;
    }

    /**
     * With no observable slots registered there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the snapshot and clearing it under the lock lets a setP during binding schedule
     * another pass. pPresenterClick starts null, so a null presenter leaves every click handler
     * removed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pPresenterClick = null;
        StoreHomePresenter p = this.presenter;


        if ((dirtyFlags & 0x3L) != 0) {



                if (p != null) {
                    // read P::Click
                    HeadStoreLayoutBinding.ClickListener pPresenterClickListener = ((clickListener == null) ? (clickListener = new HeadStoreLayoutBinding.ClickListener()) : clickListener);

                            // The cached listener is created once and then retargeted with
                            // setValue, so repeated binds allocate nothing new.
                            pPresenterClick = pPresenterClickListener.setValue(p);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftImage, firstLayout, secondLayout, thirdLayout and titleText all receive the same
            // listener, and the presenter's onClick is given the clicked view.
            this.leftImage.setOnClickListener(pPresenterClick);
            this.firstLayout.setOnClickListener(pPresenterClick);
            this.secondLayout.setOnClickListener(pPresenterClick);
            this.thirdLayout.setOnClickListener(pPresenterClick);
            this.titleText.setOnClickListener(pPresenterClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private StoreHomePresenter value;
        public ClickListener setValue(StoreHomePresenter value) {
            this.value = value;
            // A null presenter yields null, which setOnClickListener treats as removing the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static HeadStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates head_store_layout into the optional parent and returns
        // the binding created for its root.
        return (HeadStoreLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.head_store_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_store_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HeadStoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadStoreLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without the root tag data binding assigns to head_store_layout,
        // throwing a RuntimeException that names the tag found.
        if (!"layout/head_store_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadStoreLayoutBinding(bindingComponent, view);
    }
}
