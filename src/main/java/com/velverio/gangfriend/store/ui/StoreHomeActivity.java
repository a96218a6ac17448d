/*
 * Runs the store home screen: a header with an auto-playing banner and at most five category icons
 * sits above a two-column grid of goods. init inflates the header, binds it to the shared
 * presenter and adds it to the goods adapter. It then reads the user's level and calls onRefresh.
 * onRefresh sets page to 1 and asks the presenter for goods, banners and categories, while
 * onLoadMoreRequested raises page and asks only for goods again. Results come back through
 * showBanner and showClassify, and bindGoods uses the stored level to pick which per-size price
 * each goods card shows.
 */
package com.velverio.gangfriend.store.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.XbannerData;
import com.velverio.gangfriend.databinding.ActivityStoreHomeBinding;
import com.velverio.gangfriend.databinding.HeadStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemClassifyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreGoodsLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.GlideRoundTransform;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.store.presenter.StoreHomePresenter;
import com.velverio.gangfriend.store.goods.ItemNumberModel;

import java.util.ArrayList;

/**
 * 商城
 */
public class StoreHomeActivity extends BaseSwipeActivity<ActivityStoreHomeBinding> {
    private XBanner banner;
    private RecyclerView recyclerView;
    private ClassifyAdapter classifyAdapter;
    /**
     * storeModel is created before presenter in field order, so it already exists when it is
     * passed to the presenter's constructor along with this activity.
     */
    final ItemNumberModel storeModel = new ItemNumberModel();
    final StoreHomePresenter presenter = new StoreHomePresenter(this, storeModel);
    /**
     * Default level; bindGoods treats any value other than "b" or "c" as the A price tier, and
     * init overwrites it with the stored level.
     */
    private String userLevel = "a";

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return dataBind.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBind.recycler;
    }

    /**
     * initAdapter returns this adapter, so the goods grid uses GoodsAdapter and its level-based
     * pricing.
     */
    public GoodsAdapter createGoodsAdapter() {
        return new GoodsAdapter();
    }

    @Override
    public BindingQuickAdapter initAdapter() {
        return createGoodsAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("特惠商城");
        setTitleBackground(R.color.colorTheme);
        //headerview
        View view = LayoutInflater.from(this).inflate(R.layout.head_store_layout, null);
        HeadStoreLayoutBinding bind = DataBindingUtil.bind(view);

        bind.setP(presenter);

        banner = bind.banner;
        // The banner height is a third of the screen width, so a 1080px-wide screen gives a
        // 1080x360 banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenWidth() / 3);
        banner.setLayoutParams(params);

        recyclerView = bind.headRecycler;
        // Five columns hold the at most five categories that showClassify passes on, so they fit
        // in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        classifyAdapter = new ClassifyAdapter();
        recyclerView.setAdapter(classifyAdapter);

        // The header is attached before onRefresh runs, so it is in place when the first data
        // arrives.
        mAdapter.addHeaderView(view);
        // The level is read before the first onRefresh, so the first goods binding already uses
        // the right price tier.
        userLevel = SharedPreferencesUtil.queryLevel();
        onRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // The two-column goods grid matches GoodsAdapter's itemSize, which splits the width in
        // two.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public void onRefresh() {
        // page goes back to 1 before initData, so a refresh reloads from the first page rather
        // than the next one.
        page = 1;
        presenter.initData();
        presenter.loadBanners();
        presenter.loadClassifies();
    }

    @Override
    public void onPause() {
        super.onPause();
        // banner is assigned only in init, so these lifecycle hooks check for null before touching
        // it.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public View getEmptyView() {
        // Returning null means no empty view is supplied for the goods list.
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so initData sees the next page number.
        page += 1;
        presenter.initData();
    }

    /**
     * 显示广告
     */
    public void showBanner(ArrayList<XbannerData> banners) {
        // The callbacks below capture banners and look items up by position, so this list must
        // stay in the same order as the data given to the banner.
        banner.setBannerData(banners);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                options.error(R.drawable.icon_image_error);
                // Images are center-cropped, use a 4dp corner radius and show icon_image_error on
                // failure.
                options.transform(new GlideRoundTransform(view.getContext(), UIUtil.dpToPixel(4)));
                String url = banners.get(position).getXBannerUrl();
                // Values not starting with "http" are treated as relative paths and prefixed with
                // Apis.IMAGE_URL; full URLs are used unchanged.
                if (url == null || !url.startsWith("http")) {
                    url = Apis.IMAGE_URL + url;
                }
                Glide.with(view.getContext())
                        .load(url)
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A null or zero goodsId marks a banner with no linked goods, so the tap is
                // ignored.
                if (banners.get(position).getGoodsId() == null || banners.get(position).getGoodsId() == 0) {
                    return;
                }
                toNewActivity(GoodsDetailActivity.class, banners.get(position).getGoodsId());
            }
        });
        // Autoplay starts here, after the data and adapter are set, as well as in onResume.
        banner.startAutoPlay();
    }

    public void showClassify(ArrayList<ClassifyBean> classifyBeans) {
        // Only the first five categories are shown; eight categories leave entries 0 to 4 on
        // screen.
        if (classifyBeans.size() > 5) {
            classifyAdapter.setNewData(classifyBeans.subList(0, 5));
        } else {
            classifyAdapter.setNewData(classifyBeans);
        }
    }


    /**
     * 分类
     */
    protected class ClassifyAdapter extends BindingQuickAdapter<ClassifyBean, BindingViewHolder> {
        int itemSize;

        public ClassifyAdapter() {
            super(R.layout.item_classify_layout, null);
            // Icon side is (screen width minus 120dp) / 5; for example, 1080px wide and 120dp =
            // 360px gives (1080 - 360) / 5 = 144px.
            itemSize = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(120)) / 5;
        }

        @Override
        protected void convert(BindingViewHolder helper, ClassifyBean item) {
            bindClassify(helper, item);
        }

        protected void bindClassify(BindingViewHolder<ItemClassifyLayoutBinding> holder, ClassifyBean classify) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            holder.getBinding().picView.setLayoutParams(params);
            holder.getBinding().setData(classify);
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeated taps are dropped, so only one list screen opens.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The category id is turned into a string by concatenation and passed with the
                    // type name; the two middle arguments are left null.
                    GoodsListActivity.start4(StoreHomeActivity.this, classify.getId() + "",
                            null, null, classify.getTypeName());
                }
            });
        }
    }


    /**
     * 商品列表
     */
    protected class GoodsAdapter extends BindingQuickAdapter<GoodsBean, BindingViewHolder> {
        int itemSize;

        public GoodsAdapter() {
            super(R.layout.item_store_goods_layout, null);
            // Image side is (screen width minus 40dp) / 2; for example, 1080px and 40dp = 120px
            // gives 480px square images.
            itemSize = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(40)) / 2;
        }

        @Override
        protected void convert(BindingViewHolder helper, GoodsBean item) {
            bindGoods(helper, item);
        }

        protected void bindGoods(BindingViewHolder<ItemStoreGoodsLayoutBinding> holder, GoodsBean goods) {
            // price stays 0 when the goods has no sizes, so the card shows "0.0".
            double price = 0;
            goods.setShowNum("销量" + goods.getAmount());
            if (goods.getGoodsSize() != null && goods.getGoodsSize().size() > 0) {
                double[] prices = new double[goods.getGoodsSize().size()];
                // Each size contributes the price for the user's tier: "c" reads C prices, "b"
                // reads B prices, and anything else reads A prices.
                if (TextUtils.equals(userLevel, "c")) {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getCPrice();
                    }
                } else if (TextUtils.equals(userLevel, "b")) {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getBPrice();
                    }
                } else {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getAPrice();
                    }
                }
                // With several sizes the lowest tier price is shown; for example, prices 30, 25
                // and 28 give 25.
                if (prices.length == 1) {
                    price = prices[0];
                } else {
                    // lowest price over all sizes
                    price = prices[0];
                    for (int i = 0; i < prices.length - 1; i++) {
                        price = Math.min(price, prices[i + 1]);
                    }
                }
            }
            // Concatenating a double gives its Java string form, so 25 is shown as "25.0".
            goods.setShowPrice(price + "");
            holder.getBinding().setData(goods);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            holder.getBinding().ivImage.setLayoutParams(params);
            // The strike-through flag is ORed onto the existing paint flags, so other flags are
            // kept and repeating this on each bind changes nothing.
            holder.getBinding().tvYuanPrice.getPaint().setFlags(holder.getBinding().tvYuanPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A new listener is set on each bind so a recycled card opens the goods it now shows,
            // not the one it showed earlier.
            holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    toNewActivity(GoodsDetailActivity.class, goods.getId());
                }
            });
        }
    }
}
