/*
 * Binds the goods-detail screen layout to typed view fields and routes clicks on its action views
 * to a GoodsDetailPresenter. The static inflate and bind factories create the binding, and the
 * constructor resolves eleven views from the hierarchy in one mapBindings pass. setP and
 * setVariable store the presenter, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the flags, then installs one reused ClickHandler on actionText and
 * actionContainer. The flags are swapped under a lock on the binding, so a change made while a
 * rebind runs schedules another pass and is not lost.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;
import com.velverio.gangfriend.store.goods.GoodsDetailModel;
import com.velverio.gangfriend.store.presenter.GoodsDetailPresenter;

public class ActivityGoodsDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the array returned by mapBindings. Slots 0 to 2 have no entry
     * here; mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.leftBack, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.common_button, 6);
        sViewsWithIds.put(R.id.right_image_button, 7);
        sViewsWithIds.put(R.id.twink, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }

    /**
     * Created lazily on the first rebind that has a presenter, then kept; later rebinds only swap
     * its presenter, so the listener object is the same instance each time.
     */
    private ActivityGoodsDetailBinding.ClickHandler clickHandler;
    // bit 1: model, bit 2: presenter, bit 4: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Button commonButton;
    @NonNull
    public final MyTextview commonTitle;
    @NonNull
    public final ImageButton leftBackButton;
    @NonNull
    private final RelativeLayout titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton rightImageButton;
    @NonNull
    public final RelativeLayout actionContainer;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    @Nullable
    private GoodsDetailModel model;

    @Nullable
    private GoodsDetailPresenter presenter;

    /**
     * The 1 passed to super reserves one observable-field slot, which is slot 0 in onFieldChange;
     * 11 is the size of the bindings array and must exceed the highest slot index used, which is
     * 10.
     */
    public ActivityGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomBar = (LinearLayout)bindings[10];
        this.actionText = (TextView)bindings[2];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other use; titleBar and actionContainer get the same treatment below.
        this.actionText.setTag(null);
        this.commonButton = (Button)bindings[6];
        this.commonTitle = (MyTextview)bindings[5];
        this.leftBackButton = (ImageButton)bindings[4];
        this.titleBar = (RelativeLayout)bindings[0];
        this.titleBar.setTag(null);
        this.recyclerView = (RecyclerView)bindings[9];
        this.rightImageButton = (ImageButton)bindings[7];
        this.actionContainer = (RelativeLayout)bindings[1];
        this.actionContainer.setTag(null);
        this.headerContainer = (RelativeLayout)bindings[3];
        this.twinklingRefreshLayout = (TwinklingRefreshLayout)bindings[8];
        this.setRootTag(root);
        // Replaces the -1 start value with the invalidate-all bit, so the first executeBindings
        // sees 4 and 4 & 6 is non-zero, which installs the listeners even if setP is never called.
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
            // True from construction until the first executeBindings clears the flags, and again
            // after any setP or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 131 is the same id setP passes to notifyPropertyChanged; any id other than 109 or 131
        // returns false and stores nothing.
        if (109 == variableId) {
            this.setModel((GoodsDetailModel)variable);
        } else {
            if (131 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setP((GoodsDetailPresenter)variable);
        }

        return variableSet;
    }

    public void setModel(@Nullable GoodsDetailModel model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.model = model;
    }

    @Nullable
    public GoodsDetailModel getModel() {
        return this.model;
    }

    public void setP(@Nullable GoodsDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Sets bit 2 so the next executeBindings rebuilds the click listener; for example
            // flags 0 become 2, and 2 & 6 is non-zero.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the single observable slot reserved by the constructor; any other slot
                // returns false, which tells the base class nothing needs rebinding.
                return this.onChangeModel((GoodsDetailModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(GoodsDetailModel model, int fieldId) {
        // Field id 0 is the data-binding id for a change to every property, so only a whole-object
        // change marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 falls outside the mask 6 used in executeBindings, so 1 & 6 is 0 and no
                // view is updated by this flag alone.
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
            // Copies and clears the flags in one locked step; a setP arriving after this sets its
            // bit again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoodsDetailPresenter presenter = this.presenter;
        ActivityGoodsDetailBinding.ClickHandler clickListener = null;
        // presenter changed or everything invalidated
        long presenterDirty = dirtyFlags & 6L;
        // With a null presenter the listener stays null.
        if (presenterDirty != 0L && presenter != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ActivityGoodsDetailBinding.ClickHandler();
            }

            clickListener = this.clickHandler.withPresenter(presenter);
        }

        // Runs even when the presenter is null, so setP(null) followed by a rebind gives flags 2,
        // a null listener, and removes the click listeners from both views.
        if (presenterDirty != 0L) {
            this.actionText.setOnClickListener(clickListener);
            this.actionContainer.setOnClickListener(clickListener);
        }

    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, attaches only when attachToRoot is
        // true, and creates this binding through bind.
        return (ActivityGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout parameters are not applied and the view is
        // never attached.
        return bind(inflater.inflate(R.layout.activity_goods_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag; any other view, including one whose tag
        // was cleared or changed, makes bind throw instead of returning a binding.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGoodsDetailBinding(bindingComponent, view);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        private GoodsDetailPresenter presenter;

        public ClickHandler() {
        }

        public ActivityGoodsDetailBinding.ClickHandler withPresenter(GoodsDetailPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so a caller passing that result to
            // setOnClickListener removes the listener.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards every click from each view that shares this handler, so the presenter must
            // use the view argument to tell them apart.
            this.presenter.onClick(view);
        }
    }
}
