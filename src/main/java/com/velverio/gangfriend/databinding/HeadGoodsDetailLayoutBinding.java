/*
 * Binds a goods-detail header layout to three variables: a GoodsDetailModel, a GoodsBean and a
 * GoodsDetailPresenter. Setters and model change callbacks OR bits into the shared dirtyFlags
 * field under the object lock and then request a rebind. executeBindings takes and clears those
 * flags and writes only the views whose masks overlap them. Only the model is registered for
 * change notification, so its specification and quantity can refresh the title and count texts on
 * their own. One reused GoodsClickHandler forwards clicks on the back and share buttons to the
 * presenter, and the static inflate and bind methods both end in the constructor.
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
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.store.goods.GoodsDetailModel;
import com.velverio.gangfriend.store.presenter.GoodsDetailPresenter;
import com.youth.banner.Banner;

public class HeadGoodsDetailLayoutBinding extends ViewDataBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the banner, flow view and web view to binding slots 9 to 11, so mapBindings
     * finds these views by id; the other slots are filled from the views' binding tags.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.follow, 10);
        sViewsWithIds.put(R.id.webView, 11);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final Banner banner;
    @NonNull
    private final TextView yunText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView descText;
    @NonNull
    public final MyFlowView flowView;
    @NonNull
    private final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final WebView webView;
    @Nullable
    private GoodsDetailModel model;
    @Nullable
    private com.velverio.gangfriend.bean.GoodsBean data;
    @Nullable
    private GoodsDetailPresenter presenter;
    // callbacks
    private GoodsClickHandler clickHandler;
    /**
     * Bit set of pending changes, with bit meanings in the flag mapping after the click handler.
     * Starting at all ones makes hasPendingBindings true from the start, and the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    public HeadGoodsDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, used as local field id 0 for the model
        // in setModel and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root and its bound children into a 12-element array, with the root
        // LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.backButton = (ImageButton) bindings[8];
        // Clears the binding marker once the view is stored; banner, flow view and web view are
        // found by id and their tags are not touched.
        this.backButton.setTag(null);
        this.banner = (Banner) bindings[9];
        this.flowView = (MyFlowView) bindings[10];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.yunText = (TextView) bindings[3];
        this.yunText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.countText = (TextView) bindings[7];
        this.countText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.shareButton = (ImageButton) bindings[6];
        this.shareButton.setTag(null);
        this.webView = (WebView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 5, the "null" flag in the mapping. Every mask tested in
            // executeBindings (0x39, 0x31, 0x29, 0x22, 0x24) includes 0x20, so the next pass
            // updates every view.
            dirtyFlags = 0x20L;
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
        // Variable ids 109, 51 and 131 select model, data and presenter. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (109 == variableId) {
            setModel((GoodsDetailModel) variable);
        } else if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.GoodsBean) variable);
        } else if (131 == variableId) {
            setP((com.velverio.gangfriend.store.presenter.GoodsDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GoodsDetailModel model) {
        // Moves the change listener from the previous model to the new one under local field id 0
        // before storing it, so later property changes of the model reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailModel getModel() {
        return model;
    }

    public void setData(@Nullable com.velverio.gangfriend.bean.GoodsBean data) {
        // The bean is not registered for change notification, so edits inside it appear only after
        // setData or invalidateAll runs again.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public com.velverio.gangfriend.bean.GoodsBean getData() {
        return data;
    }

    public void setP(@Nullable GoodsDetailPresenter presenter) {
        // The presenter is not observed either; setting it marks bit 2, which rebinds the button
        // listeners.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetailPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((GoodsDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(GoodsDetailModel Model, int fieldId) {
        // Field id 0 means the whole model changed, so the model bit is set and both model-driven
        // texts refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelQuantityint0 = null;
        java.lang.String dataGoodsName = null;
        java.lang.String dataShowYun = null;
        java.lang.String dataGoodsDesc = null;
        double dataYuanPrice = 0.0;
        java.lang.String stringFormatDoubletostringOnEmptyStringDataYuanPrice = null;
        java.lang.String modelSpecification = null;
        int modelQuantity = 0;
        com.velverio.gangfriend.bean.GoodsBean data = this.data;
        GoodsDetailPresenter presenter = this.presenter;
        GoodsDetailModel model = this.model;
        GoodsClickHandler presenterClickHandler = null;

        // 0x39 is the union of the quantity mask 0x31 and the specification mask 0x29, so the
        // model is read only when a model-related bit is set.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With a null model, quantity stays 0 and the count shows "0", and a null
                // specification is passed to the title.
                if (model != null) {
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // read String.valueOf(model.quantity)
                modelQuantityint0 = String.valueOf(modelQuantity);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.specification
                    modelSpecification = model.getSpecification();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null bean leaves the three strings null and the price at 0.0.
            if (data != null) {
                // read data.goodsName
                dataGoodsName = data.getGoodsName();
                // read data.showYun
                dataShowYun = data.getShowYun();
                // read data.goodsDesc
                dataGoodsDesc = data.getGoodsDesc();
                // read data.yuanPrice
                dataYuanPrice = data.getYuanPrice();
            }


            // read @string/money + (data.yuanPrice)
            stringFormatDoubletostringOnEmptyStringDataYuanPrice = priceText.getResources().getString(R.string.money) + dataYuanPrice;
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // With a null presenter, presenterClickHandler stays null and both buttons lose their
            // listener.
            if (presenter != null) {
                // read (presenter)::onClick
                if (clickHandler == null) {
                    // The handler is created once and kept in clickHandler; later passes only swap
                    // the presenter it forwards to.
                    presenterClickHandler = (clickHandler = new GoodsClickHandler());
                    presenterClickHandler = presenterClickHandler.setValue(presenter);
                } else {
                    presenterClickHandler = clickHandler.setValue(presenter);
                }
            }
        }
        // Back and share share one listener, and the presenter's onClick receives the clicked view
        // to tell them apart.
        if ((dirtyFlags & 0x24L) != 0) {
            this.backButton.setOnClickListener(presenterClickHandler);
            this.shareButton.setOnClickListener(presenterClickHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelSpecification);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.yunText, dataShowYun);
            TextViewBindingAdapter.setText(this.nameText, dataGoodsName);
            TextViewBindingAdapter.setText(this.descText, dataGoodsDesc);
            // The price is the @string/money text followed by Double.toString of yuanPrice. For
            // example, 12.5 appends "12.5", 12 appends "12.0", and null data appends "0.0".
            TextViewBindingAdapter.setText(this.priceText, stringFormatDoubletostringOnEmptyStringDataYuanPrice);
        }
        // Mask 0x31 covers the model, quantity and invalidate bits.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.countText, modelQuantityint0);
        }
    }

    // Listener Stub Implementations
    public static class GoodsClickHandler implements View.OnClickListener {
        /**
         * The presenter that clicks are forwarded to. It is replaced whenever a pass with bit 2
         * set sees a non-null presenter.
         */
        private GoodsDetailPresenter value;

        public GoodsClickHandler setValue(GoodsDetailPresenter value) {
            this.value = value;
            // For a null presenter, returns null so the caller clears the listener instead of
            // installing a handler with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // flag mapping
    // flag 0: model
    // flag 1: data
    // flag 2: presenter
    // flag 3: model.specification
    // flag 4: model.quantity
    // flag 5: null

    @NonNull
    public static HeadGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadGoodsDetailLayoutBinding)DataBindingUtil.<HeadGoodsDetailLayoutBinding>inflate(inflater, R.layout.head_goods_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.head_goods_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadGoodsDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGoodsDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view fails fast with a
        // RuntimeException naming the tag it found.
        if (!"layout/head_goods_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadGoodsDetailLayoutBinding(bindingComponent, view);
    }
}
