/*
 * Shows a store search screen with two lists: saved search history in the second recycler view,
 * and store results in the main one. A search starts when the keyboard's search action fires or a
 * history entry is tapped. Either way the keyword sits in the shared searchModel and
 * searchPresenter.submitSearch() runs. showResults then replaces the result rows with one page of
 * records. Each result row builds its own horizontal image strip. Taps on the row, the strip or
 * any image all go through openStore, which drops rapid repeat taps before opening the store
 * detail screen.
 */
package com.velverio.gangfriend.home_a.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.databinding.ActivitySearchBinding;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSearchBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.SearchPresenter;
import com.velverio.gangfriend.home_a.viewmodel.InputViewModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseSwipeActivity {

    /**
     * The edit text binding, the presenter and the history click handler all share this one model,
     * so the keyword lives here.
     */
    final InputViewModel searchModel = new InputViewModel();
    final SearchPresenter searchPresenter = new SearchPresenter(this, searchModel);
    private SearchHistoryAdapter historyAdapter;
    public int type;

    @Override
    public BindingQuickAdapter initAdapter() {
        return newStoreAdapter();
    }

    /**
     * Pure scroll mode leaves the layout with overscroll bounce only, so the result list gets no
     * pull-to-refresh or load-more gesture.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivitySearchBinding) dataBind).refreshLayout.setPureScrollModeOn();
        return ((ActivitySearchBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivitySearchBinding) dataBind).recyclerView;
    }

    public SearchStoreAdapter newStoreAdapter() {
        return new SearchStoreAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to 0 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        ((ActivitySearchBinding) dataBind).setModel(searchModel);
        ((ActivitySearchBinding) dataBind).setP(searchPresenter);
        initBar(((ActivitySearchBinding) dataBind).titleBar);
        historyAdapter = new SearchHistoryAdapter();
        ((ActivitySearchBinding) dataBind).secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivitySearchBinding) dataBind).secondRecyclerView.setAdapter(historyAdapter);
        // The history list is filled as soon as the screen is set up, before any search has run.
        loadHistory();
        ((ActivitySearchBinding) dataBind).editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The method returns true for
                // every action, so other actions are consumed and get no default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPresenter.submitSearch();
                }
                return true;
            }
        });
    }

    public void loadHistory() {
        // Reads the saved keywords from shared preferences and replaces the whole history list
        // with them.
        List<String> hisData = SharedPreferencesUtil.getHisData(true, this);
        historyAdapter.setNewData(hisData);
    }

    /**
     * Replaces every result row with this page's records rather than appending them, so data must
     * not be null.
     */
    public void showResults(PageData<StoreAllBean> data) {
        ((SearchStoreAdapter) mAdapter).setNewData(data.getRecords());
    }

    public void openStore(int id) {
        // When CommonUtils.isFastDoubleClick reports a rapid repeat tap, it is dropped, so two
        // quick taps open the detail screen only once.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        toNewActivity(StoreDetailActivity.class, id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    protected class SearchHistoryAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindHistory((BindingViewHolder) holder, (String) o);
        }

        public SearchHistoryAdapter() {
            super(R.layout.item_search, null);
        }

        protected void bindHistory(BindingViewHolder<ItemSearchBinding> bindingViewHolder,
                                   final String keyword) {
            bindingViewHolder.getBinding().searchText.setText(keyword);
            bindingViewHolder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped keyword is written into the shared model before submitSearch
                    // runs. That way the search runs on this keyword, not on whatever was left in
                    // the edit text.
                    searchModel.setText(keyword);
                    searchPresenter.submitSearch();
                }
            });
        }
    }

    protected class SearchStoreAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindStore((BindingViewHolder) holder, (StoreAllBean) o);
        }

        public SearchStoreAdapter() {
            super(R.layout.item_new_store_layout, null);
        }

        protected void bindStore(BindingViewHolder<ItemNewStoreLayoutBinding> bindingViewHolder,
                                 final StoreAllBean store) {
            // Formats the raw distance into a display string on the bean itself, which the row
            // binding then shows.
            store.setDistanceString(CommonUtils.jisuanDistance(store.getDistance()));
            // The stored rate is a fraction. For example, 0.05 times 100.0 gives 5.0, which
            // TimeUtils.doubleUtil formats before "%" is appended.
            store.getShop().setHighMoney(TimeUtils.doubleUtil(store.getShop().getCRate() * 100.0) + "%");
            bindingViewHolder.getBinding().setData(store.getShop());
            bindingViewHolder.getBinding().setDataAll(store);
            // A fresh image adapter and layout manager are created on every bind, so a recycled
            // row never shows the previous store's images or shop id.
            final SearchImageAdapter searchImageAdapter = new SearchImageAdapter(store.getShop().getId());
            bindingViewHolder.getBinding().recyclerView.setAdapter(searchImageAdapter);
            bindingViewHolder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL, false));
            List<String> imgs = new ArrayList<>();
            String url = "";
            // Goods images take priority, and the shop's own image is used only when the goods
            // image is null or empty.
            if (TextUtils.isEmpty(store.getShop().getGoodsImg()))
                url = store.getShop().getImg();
            else
                url = store.getShop().getGoodsImg();
            // A null url leaves the image list empty. Otherwise "a.jpg,b.jpg" splits into two
            // images and a value with no comma becomes a single image.
            if (url != null) {
                if (url.contains(",")) {
                    imgs.addAll(Arrays.asList(url.split(",")));
                } else {
                    imgs.add(url);
                }
            }
            searchImageAdapter.setNewData(imgs);
            bindingViewHolder.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStore(store.getShop().getId());
                }
            });
            // The image strip itself also opens the store, so taps on the strip's background act
            // like taps on the row.
            bindingViewHolder.getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStore(store.getShop().getId());
                }
            });
        }
    }

    protected class SearchImageAdapter extends BindingQuickAdapter {
        private int itemWidth = 0;
        private int shopId;

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindImage((BindingViewHolder) holder, (String) o);
        }

        public SearchImageAdapter(int shopId) {
            super(R.layout.item_store_image_layout, null);
            this.shopId = shopId;
            // Computed once per adapter as a third of the screen width less 50dp. For example, on
            // a 1080px screen where 50dp is 150px, each item is 310px wide.
            itemWidth = (int) ((UIUtil.getScreenWidth() - UIUtil.dpToPixel(50)) / 3f);
        }

        protected void bindImage(BindingViewHolder<ItemStoreImageLayoutBinding> bindingViewHolder,
                                 final String root) {
            // Height is the width less 20dp, so each image is a little wider than tall. At 3px per
            // dp, a 310px width gives a 250px height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth - UIUtil.dpToPixel(20));
            bindingViewHolder.getBinding().imageView.setLayoutParams(params);
            bindingViewHolder.getBinding().setData(root);
            bindingViewHolder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStore(shopId);
                }
            });
        }
    }
}
