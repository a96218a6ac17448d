/*
 * Binds the goods-list layout to typed view fields and sends clicks on three container views to a
 * GoodsListPresenter. The inflate and bind factories build the binding, and the constructor pulls
 * seven views out of the hierarchy through mapBindings. Assigning the presenter through setP or
 * setVariable sets a dirty bit and requests a rebind. executeBindings then takes and resets the
 * flags and hands one reused ClickHandler to firstContainer, secondContainer and thirdContainer.
 * The flags change only inside locks on the binding, so each pending change reaches a rebind.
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
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.store.goods.ItemCountModel;
import com.velverio.gangfriend.store.presenter.GoodsListPresenter;

public class ActivityGoodsListLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ling, 4);
        sViewsWithIds.put(R.id.twink, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    /**
     * One handler is kept for the life of the binding and repointed at each new presenter, so the
     * three containers always share one listener object.
     */
    private ClickHandler clickHandler;
    // bit 1: model, bit 2: presenter, bit 4: invalidate all
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout lingContainer;
    @NonNull
    private final RelativeLayout rootContainer;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    @Nullable
    private ItemCountModel model;

    @Nullable
    private GoodsListPresenter presenter;

    /**
     * Reserves one observable slot for onFieldChange and seven binding slots, indexed 0 to 6.
     */
    public ActivityGoodsListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every bit set marks the binding as pending from the first moment; invalidateAll at the
        // end of the constructor narrows this to bit 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lingContainer = (LinearLayout)bindings[4];
        this.rootContainer = (RelativeLayout)bindings[0];
        this.rootContainer.setTag(null);
        this.firstContainer = (LinearLayout)bindings[1];
        this.firstContainer.setTag(null);
        // secondContainer sits in slot 3 and thirdContainer in slot 2, so the field names do not
        // follow slot order; a layout edit that shifts slots must keep these casts in step.
        this.secondContainer = (LinearLayout)bindings[3];
        this.secondContainer.setTag(null);
        this.thirdContainer = (LinearLayout)bindings[2];
        this.thirdContainer.setTag(null);
        this.recyclerView = (RecyclerView)bindings[6];
        this.twinklingRefreshLayout = (TwinklingRefreshLayout)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 selects the model and 131 the presenter, the same id setP notifies; for any other
        // id nothing is stored and false is returned.
        if (109 == variableId) {
            this.setModel((ItemCountModel)variable);
        } else {
            if (131 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setP((GoodsListPresenter)variable);
        }

        return variableSet;
    }

    public void setModel(@Nullable ItemCountModel model) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // does not read it.
        this.model = model;
    }

    @Nullable
    public ItemCountModel getModel() {
        return this.model;
    }

    public void setP(@Nullable GoodsListPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 2 falls inside the mask 6 used by executeBindings, so the next pass reinstalls
            // the container listeners.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(131);
        // Requests a rebind, which runs executeBindings later instead of during this call, so
        // several setP calls before it runs give one pass with the last presenter.
        super.requestRebind();
    }

    @Nullable
    public GoodsListPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only observable slot reserved in the constructor.
                return this.onChangeModel((ItemCountModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ItemCountModel model, int fieldId) {
        // Only field id 0, the data-binding id for a change to every property, sets bit 1; a
        // change to a single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a change that lands
            // afterwards sets a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoodsListPresenter presenter = this.presenter;
        ClickHandler clickListener = null;
        // presenter changed or everything invalidated
        long presenterDirty = dirtyFlags & 6L;
        // Skipped for a null presenter, leaving clickListener null.
        if (presenterDirty != 0L && presenter != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
            }

            clickListener = this.clickHandler.withPresenter(presenter);
        }

        // Setting a null listener here detaches clicks from all three containers when the
        // presenter was cleared.
        if (presenterDirty != 0L) {
            this.firstContainer.setOnClickListener(clickListener);
            this.secondContainer.setOnClickListener(clickListener);
            this.thirdContainer.setOnClickListener(clickListener);
        }

    }

    @NonNull
    public static ActivityGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoodsListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the root view is returned unattached and
        // without parent layout parameters.
        return bind(inflater.inflate(R.layout.activity_goods_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check confirms that the view is the root of this layout; a mismatch throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_goods_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGoodsListLayoutBinding(bindingComponent, view);
        }
    }

    public static class ClickHandler implements View.OnClickListener {

        private GoodsListPresenter presenter;

        public ClickHandler() {
        }

        public ActivityGoodsListLayoutBinding.ClickHandler withPresenter(GoodsListPresenter presenter) {
            this.presenter = presenter;
            // A null presenter gives a null return, which callers can pass straight to
            // setOnClickListener to remove the listener.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // All three containers arrive here, so the presenter tells them apart by the view it
            // is given.
            this.presenter.onClick(view);
        }
    }
}
