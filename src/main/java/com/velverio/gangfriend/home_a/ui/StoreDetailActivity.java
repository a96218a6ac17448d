/*
 * Shows one store's details. A header view holds the shop data and a WebView, and below it a list
 * of the store's StoreItemBean entries opens HotActivity when tapped. init adds and binds the
 * header, sets up the WebView, then asks StoreDetailPresenter for data. showDetail later fills
 * both the header and the list from a StoreAllBean. The items field and showTab share state: tab 0
 * empties the list but keeps its entries, and other tabs put them back or reload. The toolbar's
 * right icon is the collect toggle, and setCollected switches its image.
 */
package com.velverio.gangfriend.home_a.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.databinding.ActivityStoreDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadStoreDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ItemEatLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.StoreDetailPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ShopViewModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseSwipeActivity {

    final ShopViewModel detailModel = new ShopViewModel();
    final StoreDetailPresenter detailPresenter = new StoreDetailPresenter(this, detailModel);
    public int type;
    /**
     * Null until showDetail runs. Afterwards it keeps the entry list, including while tab 0 shows
     * an empty list.
     */
    List<StoreItemBean> items;
    /**
     * Bound from the header view in init. initWebView and showDetail both depend on it, so neither
     * may run before init has bound it.
     */
    private HeadStoreDetailLayoutBinding headBinding;
    private WebView webView;

    @Override
    public BindingQuickAdapter initAdapter() {
        return newAdapter();
    }

    /**
     * Load-more is switched off for this page.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityStoreDetailLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        return ((ActivityStoreDetailLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityStoreDetailLayoutBinding) dataBind).recyclerView.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityStoreDetailLayoutBinding) dataBind).recyclerView;
    }

    public StoreItemAdapter newAdapter() {
        return new StoreItemAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityStoreDetailLayoutBinding) dataBind).setModel(detailModel);
        ((ActivityStoreDetailLayoutBinding) dataBind).setP(detailPresenter);
        type = getIntent().getIntExtra("type", 0);
        initToolBar();
        setTitle("店铺详情");
        setRightImage(R.drawable.icon_collect_false);
        // The header is inflated without a parent and added to the adapter first. It is then
        // bound, so headBinding refers to the same view that the list shows.
        View view = LayoutInflater.from(this).inflate(R.layout.head_store_detail_layout, null);
        ((StoreItemAdapter) mAdapter).addHeaderView(view);
        headBinding = (HeadStoreDetailLayoutBinding) DataBindingUtil.bind(view);
        initWebView();
        onRefresh();
    }

    public void initWebView() {
        webView = headBinding.webView;
        webView.setFocusable(false);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setJavaScriptEnabled(true);
    }

    /**
     * A null content string returns early and leaves the page as it was. Otherwise file access is
     * turned off and the HTML loads with a null base URL, using single-column layout.
     */
    public void loadHtml(String content) {
        if (content == null)
            return;
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void onRefresh() {
        detailPresenter.initData();
    }

    @Override
    public void rightOnClick(View view) {
        detailPresenter.addStoreCollect();
    }

    /**
     * bean.getNowTuans() must not be null: its size feeds the score, and the list goes to the
     * adapter and is kept in items for showTab.
     */
    public void showDetail(StoreAllBean bean) {
        detailModel.setStore(bean.getShop());
        headBinding.setModel(detailModel);
        headBinding.setP(detailPresenter);
        headBinding.setData(bean.getShop());
        headBinding.setDataAll(bean);
        // The model's score is the number of entries in getNowTuans. For example, three entries
        // give a score of 3.
        detailModel.setScore(bean.getNowTuans().size());
        items = bean.getNowTuans();
        ((StoreItemAdapter) mAdapter).setNewData(items);
    }

    /**
     * Only swaps the toolbar's right icon between the collected and not-collected images.
     */
    public void setCollected(boolean collect) {
        if (collect) {
            setRightImage(R.drawable.icon_collect_true);
        } else {
            setRightImage(R.drawable.icon_collect_false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. Each RESULT_OK return reloads user info for the user ID stored
        // in shared preferences.
        if (resultCode == RESULT_OK) {
            detailPresenter.loadUserInfo(SharedPreferencesUtil.queryUserID(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail_layout;
    }

    public void showTab(int curPage) {
        // Tab 0 hides the list and keeps its items; other tabs restore them
        if (curPage == 0) {
            items = ((StoreItemAdapter) mAdapter).getData();
            ((StoreItemAdapter) mAdapter).setNewData(new ArrayList<StoreItemBean>());
        } else if (items != null) {
            ((StoreItemAdapter) mAdapter).setNewData(items);
        } else
            onRefresh();
        // The model receives the tab index itself, whichever branch ran above.
        detailModel.setReviewCount(curPage);
    }

    protected class StoreItemAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindItem((BindingViewHolder) holder, (StoreItemBean) o);
        }

        public StoreItemAdapter() {
            super(R.layout.item_eat_layout, null);
        }

        protected void bindItem(BindingViewHolder<ItemEatLayoutBinding> bindingViewHolder,
                                final StoreItemBean item) {
            // Keeps the first 10 characters of a longer publish time, such as the date part of a
            // 19-character timestamp. Strings shorter than 10 characters stay as they are.
            if (item.getTuan().getPublishTime() != null && item.getTuan().getPublishTime().length() >= 10)
                item.getTuan().setPublishTime(item.getTuan().getPublishTime().substring(0, 10));
            ArrayList<String> datas = new ArrayList<>();
            // A comma-separated image string becomes the item's image list, and its first entry
            // becomes the single image. A value with no comma gives a one-item list.
            if (item.getTuan() != null && item.getTuan().getImg() != null) {
                if (item.getTuan().getImg().contains(",")) {
                    String[] imgs = item.getTuan().getImg().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        datas.add(imgs[i]);
                    }
                } else {
                    datas.add(item.getTuan().getImg());
                }
                item.setImgs(datas);
                item.setImg(datas.get(0));
            }
            // An average price of 0 shows the free label. Any other value shows "￥" followed by
            // the number, such as "￥50.0" for 50.0.
            if (item.getTuan().getAvgPrice() == 0) {
                item.setPriceString("免费");
            } else {
                item.setPriceString("￥" + item.getTuan().getAvgPrice());
            }
            // Age is derived from the birthday via TimeUtils.getYearsOld and stored as a string.
            // This is skipped when there is no tuan user.
            if (item.getTuanUser() != null)
                item.getTuanUser().setAge(TimeUtils.getYearsOld(item.getTuanUser().getBirthday()) + "");
            bindingViewHolder.getBinding().setData(item);
            bindingViewHolder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tuan's id to HotActivity.
                    toNewActivity(HotActivity.class, item.getTuan().getId());

                }
            });
        }
    }
}
