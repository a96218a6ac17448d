/*
 * Shows a paged, pull-to-refresh list of stores, where each row holds a horizontal strip of image
 * thumbnails. The fragment owns one model and one presenter and binds both into the layout.
 * Refresh and load-more set the shared page counter and ask the presenter to fetch. showRecords
 * takes a fetched page, either replacing or appending the adapter data, and stops load-more when a
 * page comes back short. The toolbar's right button and back arrow toggle the model's online-only
 * flag. Tapping a row, its image strip or a thumbnail opens the store detail screen through a
 * double-click guard.
 */
package com.velverio.gangfriend.home_b;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.databinding.FragmentRecommendListLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_b.presenter.RecommendListFragmentPresenter;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RecommendListFragment extends BaseSwipeListFragment {

    /**
     * Created with the fragment and passed to both the presenter and the layout binding, so all
     * three work on one instance.
     */
    final RecommendListModel recommendModel = new RecommendListModel();
    final RecommendListFragmentPresenter recommendPresenter = new RecommendListFragmentPresenter(this, recommendModel);

    @Override
    public BaseQuickAdapter initAdapter() {
        return createStoreAdapter();
    }

    public StoreAdapter createStoreAdapter() {
        return new StoreAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentRecommendListLayoutBinding) dataBind).setModel(recommendModel);
        ((FragmentRecommendListLayoutBinding) dataBind).setP(recommendPresenter);
        initToolBar();
        initBar(mToolbar);
        setRightImage(R.drawable.icon_search_white);
        setTitle("推荐");
        ((FragmentRecommendListLayoutBinding) dataBind).searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSofe(getActivity());
                    onRefresh();
                }
                return true;
            }
        });
        initSwipeView(((FragmentRecommendListLayoutBinding) dataBind).refreshLayout, ((FragmentRecommendListLayoutBinding) dataBind).recyclerView);
    }

    /**
     * The first tap only sets the online-only flag and shows the back arrow. Once the flag is set,
     * later taps hide the keyboard and reload from page 1.
     */
    @Override
    public void rightOnClick(View view) {
        if (recommendModel.getOnlineOnly()) {
            CommonUtils.hideSofe(getActivity());
            onRefresh();
        } else {
            recommendModel.setOnlineOnly(true);
            setLeftBackVisible();
        }
    }

    /**
     * Undoes rightOnClick by clearing the keyword and the flag and hiding the back arrow, without
     * reloading the list. When the flag is already false it does nothing.
     */
    @Override
    protected void onBackClick() {
        if (recommendModel.getOnlineOnly()) {
            recommendModel.setKeyword(null);
            recommendModel.setOnlineOnly(false);
            setLeftBackGone();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        onRefresh();
    }

    /**
     * Restarts paging at page 1 and re-enables load-more in case an earlier short page ended it,
     * then asks the presenter for data.
     */
    @Override
    public void onRefresh() {
        this.page = 1;
        ((FragmentRecommendListLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        recommendPresenter.initData();
    }

    /**
     * Advances the shared page counter before fetching, so the request is made with the next page
     * number.
     */
    @Override
    public void onLoadMoreRequested() {
        this.page++;
        recommendPresenter.initData();
    }

    /**
     * Page 1 replaces the adapter data. Null or empty records show the empty state, and fewer than
     * num records end load-more; for example, with num at 10, a first page of 4 stores is also the
     * last. Later pages append, and a page shorter than num, including an empty one, ends
     * load-more.
     */
    public void showRecords(PageData<StoreAllBean> storePageData) {
        if (page == 1) {
            if (storePageData.getRecords() == null || storePageData.getRecords().size() == 0) {
                onEmptyState();
            } else if (storePageData.getRecords().size() < num) {
                onLoadMoreEnd();
            }
            ((StoreAdapter) mAdapter).setNewData(storePageData.getRecords());
        } else {
            if (storePageData.getRecords() == null) {
                onLoadMoreEnd();
                return;
            }
            ((StoreAdapter) mAdapter).addData(storePageData.getRecords());
            // Later pages append. Null records are treated as the last page.
            if (storePageData.getRecords().size() < num) {
                onLoadMoreEnd();
            }
        }
    }

    /**
     * Row adapter for StoreAllBean items. Each bind builds a fresh image adapter and layout
     * manager for the row's nested recycler.
     */
    protected class StoreAdapter extends BindingQuickAdapter {
        public StoreAdapter() {
            super(R.layout.item_new_store_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindStore((BindingViewHolder) holder, (StoreAllBean) item);
        }

        /**
         * Writes derived display fields onto the bean itself before binding it, so they are
         * recomputed on every bind. The rate is scaled by 100 before formatting and then given a
         * percent sign, so a rate of 0.15 is formatted from 15.0. The goods image string wins, and
         * the shop image is used only when the goods string is empty.
         */
        protected void bindStore(BindingViewHolder<ItemNewStoreLayoutBinding> holder, final StoreAllBean store) {
            store.setDistanceString(CommonUtils.jisuanDistance(store.getDistance()));
            store.getShop().setHighMoney(TimeUtils.doubleUtil(store.getShop().getCRate() * 100.0) + "%");
            holder.getBinding().setData(store.getShop());
            holder.getBinding().setDataAll(store);

            ImageAdapter imageAdapter = new ImageAdapter(store.getShop().getId());
            holder.getBinding().recyclerView.setAdapter(imageAdapter);
            holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(RecommendListFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            String image;
            ArrayList<String> images = new ArrayList<>();
            if (TextUtils.isEmpty(store.getShop().getGoodsImg())) {
                image = store.getShop().getImg();
            } else {
                image = store.getShop().getGoodsImg();
            }
            if (image != null) {
                // A string such as a.jpg,b.jpg becomes two thumbnails, and a null string leaves
                // the strip empty. String.split drops trailing empty parts, so a trailing comma
                // adds no blank URL, but empty parts between two commas are kept.
                if (image.contains(",")) {
                    String[] urls = image.split(",");
                    images.addAll(Arrays.asList(urls));
                } else {
                    images.add(image);
                }
            }
            imageAdapter.setNewData(images);
            // Both the row container and the nested recycler open the same store, using the shop
            // id captured from this bind.
            holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(store.getShop().getId());
                }
            });

            holder.getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(store.getShop().getId());
                }
            });

        }
    }

    /**
     * Thumbnail adapter for one store. It keeps the store id, so a tap on any thumbnail opens that
     * store.
     */
    protected class ImageAdapter extends BindingQuickAdapter {
        private int itemWidth = 0;
        private int storeId;

        public ImageAdapter(int id) {
            super(R.layout.item_store_image_layout, null);
            storeId = id;
            // Three thumbnails fit across the screen after 50dp of spacing. On a 1080px screen at
            // 3x density, (1080 - 150) / 3 gives 310px wide, and bindImage makes each one 20dp
            // (60px) shorter, so 250px high.
            itemWidth = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(50)) / 3;
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            bindImage((BindingViewHolder) holder, (String) item);
        }

        protected void bindImage(BindingViewHolder<ItemStoreImageLayoutBinding> holder, String url) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth - UIUtil.dpToPixel(20));
            holder.getBinding().imageView.setLayoutParams(params);
            holder.getBinding().setData(url);
            holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(storeId);
                }
            });
        }
    }

    /**
     * Ignores the tap when the double-click guard reports a rapid repeat, so one store is not
     * opened twice. The id is passed to the detail activity as its argument.
     */
    public void openStoreDetail(int id) {
        if (CommonUtils.isFastDoubleClick()) return;
        toNewActivity(StoreDetailActivity.class, id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_list_layout;
    }
}
