/*
 * Shows a two-column grid of goods in a pull-to-refresh list, filtered by the category ids and
 * name passed in the launching intent. init reads the stored user level and intent extras, then
 * calls onRefresh. onRefresh resets page to 1 and load-more advances it, and each one asks the
 * presenter to load data. The presenter shares goodsListModel with the layout binding.
 * GoodsAdapter binds each GoodsBean, working out a display price from its sizes and opening the
 * detail screen on tap.
 */
package com.velverio.gangfriend.store.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.databinding.ActivityGoodsListLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreGoodsLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.velverio.gangfriend.store.presenter.GoodsListPresenter;
import com.velverio.gangfriend.store.goods.ItemCountModel;

/**
 * 商品界面
 */
public class GoodsListActivity extends BaseSwipeActivity {

    /**
     * Shared state: the same instance is bound to the layout in init and handed to the presenter,
     * so values the presenter writes show up in the view.
     */
    final ItemCountModel goodsListModel = new ItemCountModel();
    final GoodsListPresenter goodsListPresenter = new GoodsListPresenter(this, goodsListModel);

    /**
     * Filled from SharedPreferencesUtil in init before the first refresh. bindItem compares it to
     * pick which price tier of each size to show.
     */
    public String userLevel = "";
    public String oneTypeId;
    public String twoTypeId;
    public String goodsName;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * Packs the category ids, search name and toolbar title as extras; init reads them back under
     * the same keys ("oneTypeId", "twoTypeId", "name", "title").
     */
    public static void start4(Context context, String oneTypeId, String twoTypeId, String goodsName, String title) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("oneTypeId", oneTypeId);
        intent.putExtra("twoTypeId", twoTypeId);
        intent.putExtra("name", goodsName);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityGoodsListLayoutBinding) dataBind).twinklingRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityGoodsListLayoutBinding) dataBind).recyclerView;
    }

    /**
     * Adapter for grid cells. It works out the square image size once when it is built and, for
     * each bound item, writes showNum and showPrice back into the GoodsBean before handing it to
     * the item binding.
     */
    protected class GoodsAdapter extends BindingQuickAdapter {
        int itemWidth;

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<ItemStoreGoodsLayoutBinding>) helper, (GoodsBean) item);
        }

        public GoodsAdapter() {
            super(R.layout.item_store_goods_layout, null);
            // Two columns share the screen width minus 40dp of spacing. For example, a 1080px-wide
            // screen where dpToPixel(40) returns 120 gives (1080 - 120) / 2 = 480px per item.
            itemWidth = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(40)) / 2;
        }

        /**
         * Mutates the bean: showNum becomes the amount as text, and showPrice becomes the lowest
         * price of the chosen tier over all sizes. showPrice is "0.0" when the size list is null
         * or empty.
         */
        protected void bindItem(BindingViewHolder<ItemStoreGoodsLayoutBinding> holder, final GoodsBean goods) {
            goods.setShowNum(goods.getAmount() + "");
            double showPrice = 0.0;
            if (goods.getGoodsSize() != null && goods.getGoodsSize().size() > 0) {
                double[] prices = new double[goods.getGoodsSize().size()];
                if (TextUtils.equals(userLevel,"")) {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getCPrice();
                    }
                } else if (TextUtils.equals(userLevel, "")) {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getBPrice();
                    }
                } else {
                    for (int i = 0; i < goods.getGoodsSize().size(); i++) {
                        prices[i] = goods.getGoodsSize().get(i).getAPrice();
                    }
                }
                // Takes the minimum of the collected prices. For example, prices {12.5, 9.0, 10.0}
                // give min(12.5, 9.0) = 9.0, then min(9.0, 10.0) = 9.0, shown as "9.0".
                if (prices.length == 1) {
                    showPrice = prices[0];
                } else {
                    // lowest price over all sizes
                    showPrice = prices[0];
                    for (int i = 0; i < prices.length - 1; i++) {
                        showPrice = Math.min(showPrice, prices[i + 1]);
                    }
                }
            }
            goods.setShowPrice(showPrice + "");
            holder.getBinding().setData(goods);
            // Sets the image to a square of itemWidth by itemWidth, so cells in both columns line
            // up.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            holder.getBinding().ivImage.setLayoutParams(params);
            // ORs the strike-through flag into the existing paint flags, so other flags already on
            // the original-price text are kept.
            holder.getBinding().tvYuanPrice.getPaint().setFlags(holder.getBinding().tvYuanPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the tap when CommonUtils reports a rapid repeat, so the detail screen
                    // does not open twice.
                    if (CommonUtils.isFastDoubleClick()) return;
                    toNewActivity(GoodsDetailActivity.class, goods.getId());
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page. onLoadMoreRequested increments from
        // wherever paging currently stands.
        page = 1;
        goodsListPresenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        goodsListPresenter.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list_layout;
    }

    public GoodsAdapter createAdapter() {
        return new GoodsAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityGoodsListLayoutBinding) dataBind).setModel(goodsListModel);
        ((ActivityGoodsListLayoutBinding) dataBind).setP(goodsListPresenter);
        initToolBar();
        // Must run before onRefresh, since bindItem reads userLevel while binding the loaded
        // items.
        userLevel = SharedPreferencesUtil.queryLevel();
        oneTypeId = getIntent().getStringExtra("oneTypeId");
        twoTypeId = getIntent().getStringExtra("twoTypeId");
        goodsName = getIntent().getStringExtra("name");
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        onRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Two spans, matching the half-width itemWidth used by GoodsAdapter.
        return new GridLayoutManager(this, 2);
    }
}
