/*
 * Binds a store-detail header view tree to a StoreBean, a ShopViewModel and a StoreDetailPresenter
 * through Android data binding. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. Observed objects report field changes through onFieldChange, which sets further bits.
 * executeBindings later takes a snapshot of the bits and clears them. It recomputes only the
 * values whose masks share a bit with that snapshot, then writes text, colours, visibility and
 * click listeners to the views. Instances come from the static inflate and bind factories.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ShopViewModel;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class HeadStoreDetailLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only view with an id but no binding tag, webView, is mapped by id to slot 17 of the
        // 18-slot array that mapBindings fills; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 17);
    }
    // views
    @NonNull
    public final TextView addressText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView nextText;
    @NonNull
    private final android.widget.RelativeLayout statusLayout;
    @NonNull
    private final android.widget.TextView shopNameText;
    @NonNull
    private final android.widget.TextView labelOneText;
    @NonNull
    private final android.widget.TextView labelTwoText;
    @NonNull
    private final android.widget.TextView openTimeText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    public final ImageView navImage;
    @NonNull
    public final LinearLayout callLayout;
    @NonNull
    public final LinearLayout navLayout;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private StoreDetailPresenter presenter;
    @Nullable
    private StoreAllBean dataAll;
    @Nullable
    private ShopViewModel model;
    @Nullable
    private StoreBean data;
    // dirty flags, one bit per variable or observed field
    private long mDirtyFlags = -1L;
    // listeners
    private HeadStoreDetailLayoutBinding.ClickListener clickListener;

    /**
     * The 3 passed to super is the number of observable slots (0 dataAll, 1 model, 2 data), the
     * same ones onFieldChange switches on. mapBindings fills the 18 views by the layout's binding
     * tags, and each tagged view has that tag cleared once captured. webView is found by id and
     * keeps its own tag. invalidateAll then schedules the first full bind.
     */
    public HeadStoreDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[10];
        this.distanceText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[12];
        this.statusText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[14];
        this.priceText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[15];
        this.nextText.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[16];
        this.statusLayout.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.labelOneText = (android.widget.TextView) bindings[3];
        this.labelOneText.setTag(null);
        this.labelTwoText = (android.widget.TextView) bindings[4];
        this.labelTwoText.setTag(null);
        this.openTimeText = (android.widget.TextView) bindings[5];
        this.openTimeText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[9];
        this.scoreText.setTag(null);
        this.navImage = (ImageView) bindings[6];
        this.navImage.setTag(null);
        this.callLayout = (LinearLayout) bindings[8];
        this.callLayout.setTag(null);
        this.navLayout = (LinearLayout) bindings[11];
        this.navLayout.setTag(null);
        this.rateText = (TextView) bindings[13];
        this.rateText.setTag(null);
        this.webView = (WebView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, but that bit lies in every mask executeBindings tests (0x72, 0x52, 0x62,
     * 0x44, 0x48), so one invalidation refreshes every bound view. It replaces the flags rather
     * than ORing them, which is harmless because the full refresh covers any narrower pending
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter, field change or invalidateAll until executeBindings clears the flags.
     */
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
     * Routes a variable by its binding id: 52 to setDataAll, 109 to setModel, 51 to setData and
     * 131 to setP. Any other id returns false so the caller knows this layout has no such
     * variable. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (52 == variableId) {
                setDataAll((StoreAllBean) variable);
            }
            else if (109 == variableId) {
                setModel((ShopViewModel) variable);
            }
            else if (51 == variableId) {
                setData((StoreBean) variable);
            }
            else if (131 == variableId) {
                setP((StoreDetailPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDataAll(@Nullable StoreAllBean DataAll) {
        this.dataAll = DataAll;
    }
    @Nullable
    public StoreAllBean getDataAll() {
        return dataAll;
    }

    /**
     * updateRegistration(1, ...) moves the property-change listener for slot 1 onto the new model,
     * so its later changes arrive in onFieldChange case 1. Bit 0x2 is in masks 0x72, 0x52 and
     * 0x62, so every review- and score-dependent view is recomputed.
     */
    public void setModel(@Nullable ShopViewModel Model) {
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public ShopViewModel getModel() {
        return model;
    }

    /**
     * Registers the bean in slot 2 and sets bit 0x4, which mask 0x44 reads. All texts, the logo
     * and both label visibilities are then rebound from the new bean, or cleared when it is null.
     */
    public void setData(@Nullable StoreBean Data) {
        updateRegistration(2, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public StoreBean getData() {
        return data;
    }

    /**
     * The presenter is not observed, so nothing is registered. Bit 0x8 makes mask 0x48 rebuild the
     * click listeners on the next bind.
     */
    public void setP(@Nullable StoreDetailPresenter P) {
        this.presenter = P;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public StoreDetailPresenter getP() {
        return presenter;
    }

    /**
     * Dispatches a change notification by observable slot; returning true tells the base class a
     * rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAll((StoreAllBean) object, fieldId);
            case 1 :
                return onChangeModel((ShopViewModel) object, fieldId);
            case 2 :
                return onChangeData((StoreBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) counts; it sets bit 0x1.
     */
    private boolean onChangeDataAll(StoreAllBean DataAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 (whole object) sets 0x2, as a new model does. Id 199 sets 0x10, read only by
     * masks 0x72 and 0x52, which refresh the review-dependent colours and visibilities. Id 124
     * sets 0x20, read by 0x72 and 0x62, which refresh the score text and rate colour. Other ids
     * are ignored and cause no rebind.
     */
    private boolean onChangeModel(ShopViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the bean sets the same bit 0x4 as setData; property-level ids are
     * ignored.
     */
    private boolean onChangeData(StoreBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block recomputes its values only if the snapshot shares a bit with the block's mask.
     * The same mask guards the later write to the views, so the zero placeholders assigned in the
     * else branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock. Any change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel model = this.model;
        StoreBean data = this.data;
        StoreDetailPresenter p = this.presenter;
        String openTimeString = null;
        int rateTextColor = 0;
        boolean noReviews;
        int distanceTextVisibility;
        int nextTextVisibility;
        int statusLayoutVisibility;
        int priceTextColor;
        int statusTextColor;
        int scoreTextColor;
        int score;
        String scoreString;

        // The review count is read when the model was replaced, either observed model field
        // changed, or everything was invalidated; a null model counts as zero reviews.
        if ((dirtyFlags & 0x72L) != 0) {
                // read model.reviewCount == 0
                noReviews = (model != null ? model.getReviewCount() : 0) == 0;

                if ((dirtyFlags & 0x52L) != 0) {
                    if (noReviews) {
                            dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x4000000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x2000000L | 0x8000000L;
                    }
                }
                // With no reviews, bit 0x1000000 is added to the local snapshot. The later noScore
                // test requires it, so the score is only checked in that case.
                if ((dirtyFlags & 0x72L) != 0) {
                    if (noReviews) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // With no reviews, price is black, score red and status black; statusLayout and
                // distanceText are visible and nextText is invisible. With at least one review
                // each colour is swapped. statusLayout becomes GONE and takes no space,
                // distanceText becomes INVISIBLE but keeps its space, and nextText is visible.
                if ((dirtyFlags & 0x52L) != 0) {
                    priceTextColor = noReviews ? getColorFromResource(priceText, R.color.colorBlack) : getColorFromResource(priceText, R.color.color_red);
                    scoreTextColor = noReviews ? getColorFromResource(scoreText, R.color.color_red) : getColorFromResource(scoreText, R.color.colorBlack);
                    statusTextColor = noReviews ? getColorFromResource(statusText, R.color.colorBlack) : getColorFromResource(statusText, R.color.color_red);
                    statusLayoutVisibility = noReviews ? View.VISIBLE : View.GONE;
                    distanceTextVisibility = noReviews ? View.VISIBLE : View.INVISIBLE;
                    nextTextVisibility = noReviews ? View.INVISIBLE : View.VISIBLE;
                }
                else {
                    priceTextColor = 0;
                    statusLayoutVisibility = 0;
                    scoreTextColor = 0;
                    statusTextColor = 0;
                    nextTextVisibility = 0;
                    distanceTextVisibility = 0;
                }

                // The score text is rebuilt when the model is replaced, bit 0x20 is set or
                // everything is invalidated; a score of 4 becomes "4", and a null model shows "0".
                if ((dirtyFlags & 0x62L) != 0) {
                    // read model.score
                    score = model != null ? model.getScore() : 0;
                    scoreString = String.valueOf(score);
                }
                else {
                    scoreString = null;
                    score = 0;
                }
        }
        else {
            scoreString = null;
            distanceTextVisibility = 0;
            nextTextVisibility = 0;
            noReviews = false;
            priceTextColor = 0;
            scoreTextColor = 0;
            score = 0;
            statusTextColor = 0;
            statusLayoutVisibility = 0;
        }

        // dataDirty is nonzero when the bean was set or changed (0x4) or all views were
        // invalidated (0x40). A null bean makes every text null and both labels GONE.
        long dataDirty = dirtyFlags & 0x44L;
        String address;
        String img;
        String labelOne;
        String businessTime;
        String shopName;
        String labelTwo;
        int labelOneVisibility;
        boolean businessTimeNull;
        int labelTwoVisibility;
        if (dataDirty != 0) {
                if (data != null) {
                    img = data.getImg();
                    shopName = data.getShopName();
                    labelTwo = data.getLabelTwo();
                    businessTime = data.getBusinessTime();
                    labelOne = data.getLabelOne();
                    address = data.getAddress();
                }
                else {
                    labelTwo = null;
                    labelOne = null;
                    img = null;
                    shopName = null;
                    address = null;
                    businessTime = null;
                }

                // TextUtils.isEmpty treats both null and "" as empty, but businessTime is tested
                // only for null. An empty business time is therefore shown as an empty suffix
                // rather than the fallback string.
                boolean labelTwoEmpty = TextUtils.isEmpty(labelTwo);
                businessTimeNull = businessTime == null;
                boolean labelOneEmpty = TextUtils.isEmpty(labelOne);
                if (dataDirty != 0) {
                    if (businessTimeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                boolean hasLabelTwo = !labelTwoEmpty;
                boolean hasLabelOne = !labelOneEmpty;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (hasLabelTwo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (hasLabelOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !TextUtils.isEmpty(data.labelTwo) ? View.VISIBLE : View.GONE
                labelTwoVisibility = hasLabelTwo ? View.VISIBLE : View.GONE;
                // read !TextUtils.isEmpty(data.labelOne) ? View.VISIBLE : View.GONE
                labelOneVisibility = hasLabelOne ? View.VISIBLE : View.GONE;
        }
        else {
            address = null;
            img = null;
            labelOne = null;
            businessTime = null;
            shopName = null;
            labelTwo = null;
            labelOneVisibility = 0;
            businessTimeNull = false;
            labelTwoVisibility = 0;
        }

        android.view.View.OnClickListener pPresenterClick;
        // Listeners are rebuilt when the presenter changes or on invalidation. One ClickListener
        // is created lazily and reused, with its target swapped by setValue. A null presenter
        // yields a null listener, which clears the handlers on all four views below.
        if ((dirtyFlags & 0x48L) != 0 && p != null) {
                // read P::Click
                HeadStoreDetailLayoutBinding.ClickListener pPresenterClickListener = ((clickListener == null) ? (clickListener = new HeadStoreDetailLayoutBinding.ClickListener()) : clickListener);
                pPresenterClick = pPresenterClickListener.setValue(p);
        }
        else {
            pPresenterClick = null;
        }

        // The open-time line is the openTime string resource followed by the bean's businessTime,
        // or by the s string resource when that is null; businessTime "09:00-21:00" gives the
        // openTime text + "09:00-21:00".
        if ((dirtyFlags & 0x44L) != 0) {
                // read data.businessTime == null ? @string/s : data.businessTime
                String businessTimeText = businessTimeNull ? openTimeText.getResources().getString(R.string.s) : businessTime;
                openTimeString = openTimeText.getResources().getString(R.string.openTime) + businessTimeText;
        }

        boolean noScore;
        // noScore becomes true only when the model has no reviews (bit 0x1000000) and its score is
        // 0; with a null model the local score, also 0, is used. The rate text is then black,
        // otherwise red. For example, reviewCount 0 with score 0 gives black, reviewCount 0 with
        // score 4 gives red, and reviewCount 3 gives red whatever the score.
        if ((dirtyFlags & 0x1000000L) != 0 && (model != null ? model.getScore() : score) == 0) {
            noScore = true;
        }
        else {
            noScore = false;
        }
        long modelDirty = dirtyFlags & 0x72L;
        if (modelDirty != 0) {
                if (!noReviews) {
                    noScore = false;
                }
                if (modelDirty != 0) {
                    dirtyFlags = noScore ? dirtyFlags | 0x100000L : dirtyFlags | 0x80000L;
                }
                rateTextColor = noScore ? getColorFromResource(rateText, R.color.colorBlack) : getColorFromResource(rateText, R.color.color_red);
        }

        // The same listener, or null, goes to addressText, navImage, callLayout and navLayout, and
        // the presenter's onClick receives the clicked view as its argument.
        if ((dirtyFlags & 0x48L) != 0) {
            this.addressText.setOnClickListener(pPresenterClick);
            this.navImage.setOnClickListener(pPresenterClick);
            this.callLayout.setOnClickListener(pPresenterClick);
            this.navLayout.setOnClickListener(pPresenterClick);
        }
        // logoImage is passed the bean's img string, the icon_logo drawable and true through
        // ImageBindingAdapter.bindingImg. Each label's visibility is set with its text, so an
        // empty label takes no space.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
            ImageBindingAdapter.bindingImg(this.logoImage, img, getDrawableFromResource(logoImage, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
            this.labelOneText.setVisibility(labelOneVisibility);
            TextViewBindingAdapter.setText(this.labelOneText, labelOne);
            this.labelTwoText.setVisibility(labelTwoVisibility);
            TextViewBindingAdapter.setText(this.labelTwoText, labelTwo);
            TextViewBindingAdapter.setText(this.openTimeText, openTimeString);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.distanceText.setVisibility(distanceTextVisibility);
            this.statusText.setTextColor(statusTextColor);
            this.priceText.setTextColor(priceTextColor);
            this.nextText.setVisibility(nextTextVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            this.scoreText.setTextColor(scoreTextColor);
        }
        // The rate colour and the rate text use different masks (0x72 and 0x62), so bit 0x10 alone
        // recolours the rate text without resetting its content.
        if ((dirtyFlags & 0x72L) != 0) {
            this.rateText.setTextColor(rateTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, scoreString);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private StoreDetailPresenter value;
        /**
         * Returns itself only when given a presenter. The result can go straight to
         * setOnClickListener, where null removes the handler.
         */
        public ClickListener setValue(StoreDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static HeadStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates head_store_detail_layout into the optional parent and
     * returns the binding it creates for the root.
     */
    @NonNull
    public static HeadStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadStoreDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.head_store_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the detached root directly.
     */
    @NonNull
    public static HeadStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_store_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HeadStoreDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds only a view carrying the tag data binding puts on this layout's root. Any other view,
     * such as one from a different layout, makes it throw a RuntimeException naming the tag it
     * found.
     */
    @NonNull
    public static HeadStoreDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/head_store_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadStoreDetailLayoutBinding(bindingComponent, view);
    }
}
