/*
 * Binds dilog_buy_select to a GoodsDetailModel and a GoodsDetailPresenter. setModel registers the
 * model for change events, and each property it reports sets its own dirty bit, so executeBindings
 * rewrites only the text views or backgrounds that depend on what changed; bit 0x400 from
 * invalidateAll forces all of them. The model's stock picks which of three option views gets the
 * red background, and price, brand, weight, code, image, thumbnail and volume are written as text.
 * One shared click listener forwards clicks on tvSelectOne and the three option views to the
 * presenter.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class DilogBuySelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.lv_name_a, 14);
        sViewsWithIds.put(R.id.tv_name_a, 15);
        sViewsWithIds.put(R.id.lv_name_b, 16);
        sViewsWithIds.put(R.id.tv_name_b, 17);
    }

    /**
     * Bits: 0x1 for a new or wholly changed model, 0x2 for the presenter, 0x4 to 0x200 for one
     * model property each (see onChangeModel), and 0x400 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.velverio.gangfriend.store.goods.GoodsDetailModel mModel;
    @Nullable
    private com.velverio.gangfriend.store.presenter.GoodsDetailPresenter mPresenter;
    @NonNull
    public final TextView tvSelectOne;
    @NonNull
    public final LinearLayout lvNameA;
    @NonNull
    public final LinearLayout lvNameB;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView tvUnitTop;
    @NonNull
    private final TextView tvA;
    @NonNull
    private final TextView tvB;
    @NonNull
    private final TextView tvC;
    @NonNull
    private final TextView tvD;
    @NonNull
    public final RelativeLayout rlA;
    @NonNull
    public final RelativeLayout rlB;
    @NonNull
    public final RelativeLayout rlC;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvValueA;
    @NonNull
    public final TextView tvValueB;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameA;
    @NonNull
    public final TextView tvNameB;
    /**
     * Created on the first pass that has a presenter and reused afterwards, so later rebinds do
     * not allocate a new listener.
     */
    private BuyClickListener mBuyClickListener;

    public DilogBuySelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, which setModel fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // The array of 18 spans the root at index 0 through the last id-located view at 17.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.tvSelectOne = (TextView) bindings[11];
        // Views that receive bound values have their tags cleared; the id-only views (tvDesc,
        // tvName, tvNameA, tvNameB and the two name rows) keep theirs.
        this.tvSelectOne.setTag(null);
        this.lvNameA = (LinearLayout) bindings[14];
        this.lvNameB = (LinearLayout) bindings[16];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvUnitTop = (TextView) bindings[10];
        this.tvUnitTop.setTag(null);
        this.tvA = (TextView) bindings[2];
        this.tvA.setTag(null);
        this.tvB = (TextView) bindings[4];
        this.tvB.setTag(null);
        this.tvC = (TextView) bindings[6];
        this.tvC.setTag(null);
        this.tvD = (TextView) bindings[8];
        this.tvD.setTag(null);
        this.rlA = (RelativeLayout) bindings[1];
        this.rlA.setTag(null);
        this.rlB = (RelativeLayout) bindings[7];
        this.rlB.setTag(null);
        this.rlC = (RelativeLayout) bindings[3];
        this.rlC.setTag(null);
        this.tvDesc = (TextView) bindings[13];
        this.tvValueA = (TextView) bindings[5];
        this.tvValueA.setTag(null);
        this.tvValueB = (TextView) bindings[9];
        this.tvValueB.setTag(null);
        this.tvName = (TextView) bindings[12];
        this.tvNameA = (TextView) bindings[15];
        this.tvNameB = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is part of every mask in executeBindings, so this one bit refreshes every view
            // and the click listeners.
            mDirtyFlags = 0x400L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 goes to setModel and id 131 to setP; any other id returns false to report that
        // this binding does not take it.
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.store.goods.GoodsDetailModel) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.store.presenter.GoodsDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velverio.gangfriend.store.goods.GoodsDetailModel Model) {
        // Puts the new model in observed slot 0, so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every model-driven mask but not in the listener mask 0x402, so a new model
            // refreshes all texts and backgrounds and leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.store.goods.GoodsDetailModel getModel() {
        return mModel;
    }
    public void setP(@Nullable com.velverio.gangfriend.store.presenter.GoodsDetailPresenter Presenter) {
        // Unlike setModel, this does not register the presenter, so only another setP call
        // triggers a rebind for it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.store.presenter.GoodsDetailPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; events for any other slot return false.
                return onChangeModel((com.velverio.gangfriend.store.goods.GoodsDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velverio.gangfriend.store.goods.GoodsDetailModel Model, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each recognised field id sets one bit, and the mask that holds it decides the view: 199
        // the three backgrounds, 145 tvA, 190 tvB, 113 tvValueA, 146 tvC, 191 tvD, 114 tvValueB,
        // 147 tvUnitTop.
        if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown field id leaves the flags untouched and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change during this pass sets new bits
            // that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one model and one presenter for the whole pass.
        com.velverio.gangfriend.store.goods.GoodsDetailModel model = mModel;
        com.velverio.gangfriend.store.presenter.GoodsDetailPresenter presenter = mPresenter;
        BuyClickListener presenterBuyClickListener = null;
        String modelPriceString = null;
        String modelThumbnail = null;
        String modelImage = null;
        Drawable rlADrawable = null;
        Drawable rlBDrawable = null;
        Drawable rlCDrawable = null;
        String modelVolumeString = null;
        String modelWeightString = null;
        String modelCode = null;
        String modelBrand = null;

        // 0x7fd is every bit from 0x1 to 0x400 except the presenter bit 0x2, so any model-related
        // change enters this block.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x405L) != 0) {
                int modelStock = 0;
                // A null model counts as stock 0, which highlights rlA.
                if (model != null) {
                    modelStock = model.getStock();
                }
                boolean modelStockIs0 = modelStock == 0;
                boolean modelStockIs2 = modelStock == 2;
                boolean modelStockIs1 = modelStock == 1;
                // Bits 0x800 to 0x10000 are set only in the local copy, one bit of each pair per
                // comparison; mDirtyFlags is not changed.
                if ((dirtyFlags & 0x405L) != 0) {
                    if (modelStockIs0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x405L) != 0) {
                    if (modelStockIs2) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x405L) != 0) {
                    if (modelStockIs1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // the option matching the stock value is highlighted
                rlADrawable = getDrawableFromResource(rlA, modelStockIs0 ? R.drawable.shape_circle_red_un_16 : R.drawable.shape_circle_white_16);
                // rlB turns red for stock 2 and rlC for stock 1. With stock 2, rlB gets
                // shape_circle_red_un_16 and rlA and rlC get the white shape. With a value outside
                // 0 to 2, such as 5, all three are white.
                rlBDrawable = getDrawableFromResource(rlB, modelStockIs2 ? R.drawable.shape_circle_red_un_16 : R.drawable.shape_circle_white_16);
                rlCDrawable = getDrawableFromResource(rlC, modelStockIs1 ? R.drawable.shape_circle_red_un_16 : R.drawable.shape_circle_white_16);
            }
            // Each value is read only when its own mask is dirty, and otherwise stays null and its
            // view is not written. With a null model, the numeric getters fall back to 0.0, so
            // volume, weight and price show "0.0", while code, thumbnail, brand and image become
            // null.
            modelVolumeString = (dirtyFlags & 0x601L) != 0 ? String.valueOf(model != null ? model.getVolume() : 0.0) : null;
            modelWeightString = (dirtyFlags & 0x441L) != 0 ? String.valueOf(model != null ? model.getWeight() : 0.0) : null;
            modelCode = (dirtyFlags & 0x481L) != 0 && model != null ? model.getCode() : null;
            modelPriceString = (dirtyFlags & 0x409L) != 0 ? String.valueOf(model != null ? model.getPrice() : 0.0) : null;
            modelThumbnail = (dirtyFlags & 0x501L) != 0 && model != null ? model.getThumbnail() : null;
            modelBrand = (dirtyFlags & 0x411L) != 0 && model != null ? model.getBrand() : null;
            modelImage = (dirtyFlags & 0x421L) != 0 && model != null ? model.getImage() : null;
        }
        // setValue returns null for a null presenter, and this check also leaves the listener
        // null. A cleared presenter therefore removes the click listeners below.
        if ((dirtyFlags & 0x402L) != 0 && presenter != null) {
                presenterBuyClickListener = (((mBuyClickListener == null) ? (mBuyClickListener = new BuyClickListener()) : mBuyClickListener)).setValue(presenter);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                // The four views share one listener, and the presenter's onClick gets the clicked
                // view as its argument.
                this.tvSelectOne.setOnClickListener(presenterBuyClickListener);
                this.rlA.setOnClickListener(presenterBuyClickListener);
                this.rlB.setOnClickListener(presenterBuyClickListener);
                this.rlC.setOnClickListener(presenterBuyClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // Volume goes to tvUnitTop, matching bit 0x200 from field 147.
                TextViewBindingAdapter.setText(this.tvUnitTop, modelVolumeString);
        }
        if ((dirtyFlags & 0x409L) != 0) {
                TextViewBindingAdapter.setText(this.tvA, modelPriceString);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                TextViewBindingAdapter.setText(this.tvB, modelBrand);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                TextViewBindingAdapter.setText(this.tvC, modelWeightString);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                TextViewBindingAdapter.setText(this.tvD, modelCode);
        }
        // The three backgrounds are written together because one stock change can move the
        // highlight from one option to another.
        if ((dirtyFlags & 0x405L) != 0) {
                ViewBindingAdapter.setBackground(this.rlA, rlADrawable);
                ViewBindingAdapter.setBackground(this.rlB, rlBDrawable);
                ViewBindingAdapter.setBackground(this.rlC, rlCDrawable);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // tvValueA shows the model's image string and tvValueB its thumbnail string, each
                // as plain text.
                TextViewBindingAdapter.setText(this.tvValueA, modelImage);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                TextViewBindingAdapter.setText(this.tvValueB, modelThumbnail);
        }
    }
    @NonNull
    public static DilogBuySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DilogBuySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return (DilogBuySelectBinding)DataBindingUtil.inflate(inflater, R.layout.dilog_buy_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DilogBuySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DilogBuySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.dilog_buy_select, null, false), bindingComponent);
    }
    @NonNull
    public static DilogBuySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DilogBuySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries exactly this layout's marker tag.
        if (!"layout/dilog_buy_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DilogBuySelectBinding(bindingComponent, view);
    }
    /**
     * Wraps a presenter as an OnClickListener. setValue returns this so it can be used in a
     * chained assignment, or null when the presenter is null.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener{
        private com.velverio.gangfriend.store.presenter.GoodsDetailPresenter value;
        public BuyClickListener setValue(com.velverio.gangfriend.store.presenter.GoodsDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the presenter from the last setValue.
            this.value.onClick(arg0); 
        }
    }
}
