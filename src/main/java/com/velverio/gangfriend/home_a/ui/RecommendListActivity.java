/*
 * Lists shops for a category with pull-to-refresh, paging, keyword search and a drop-down of
 * subcategories. The shared RecommendListModel holds filter state such as type, subtype and sort
 * mode, which the adapters and popup write and RecommendListActivityPresenter reads when initData
 * runs. When the "type" extra is 103 the screen acts as a picker: tapping a shop returns it with
 * RESULT_OK instead of opening its detail page. Each shop row nests a horizontal ImageAdapter of
 * its pictures.
 */
package com.velverio.gangfriend.home_a.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.databinding.ActivityRecommendListLayoutBinding;
import com.velverio.gangfriend.databinding.DialogAllShowLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.databinding.ItemTextLayoutBinding;
import com.velverio.gangfriend.home_b.presenter.RecommendListActivityPresenter;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendListActivity extends BaseSwipeActivity {
    final RecommendListModel model = new RecommendListModel();
    final RecommendListActivityPresenter presenter = new RecommendListActivityPresenter(this, model);


    /**
     * 103 selects picker mode, which hides the filter bar and makes shop clicks return a result.
     */
    public int type;
    public int categoryId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_list_layout;
    }

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityRecommendListLayoutBinding) dataBind).twinkRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityRecommendListLayoutBinding) dataBind).recycler;
    }

    public StoreAdapter createAdapter() {
        return new StoreAdapter();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // A category id of 0 means no subcategory list is requested in init.
        categoryId = getIntent().getIntExtra("id", 0);

        String categoryName = getIntent().getStringExtra("name");
        model.setTypeId(categoryId);
        ((ActivityRecommendListLayoutBinding) dataBind).setModel(model);
        ((ActivityRecommendListLayoutBinding) dataBind).setP(presenter);
        initToolBar();
        setRightImage(R.drawable.icon_search_white);
        if (TextUtils.isEmpty(categoryName)) {
            // Falls back to a fixed title when the "name" extra is missing or empty.
            setTitle("");
        } else
            setTitle(categoryName);

        if (type == 103)
            ((ActivityRecommendListLayoutBinding) dataBind).filterLayout.setVisibility(View.GONE);
        ((ActivityRecommendListLayoutBinding) dataBind).keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSofe(RecommendListActivity.this);
                    onRefresh();
                }
                return true;
            }
        });
        if (categoryId != 0) {
            // false loads the subcategories into the model without opening the popup.
            presenter.loadSecondTypeList(categoryId, false);
        }
        ((ActivityRecommendListLayoutBinding) dataBind).twinkRefreshLayout.startRefresh();
    }

    @Override
    public void rightOnClick(View view) {
        toNewActivity(SearchActivity.class);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and re-enables load-more so a new search or filter starts paging from
        // the beginning.
        page = 1;
        ((ActivityRecommendListLayoutBinding) dataBind).twinkRefreshLayout.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; initData reads the page counter.
        page++;
        presenter.initData();
    }

    @Override
    public void onEmptyState() {
    }


    protected class StoreAdapter extends BindingQuickAdapter {
        public StoreAdapter() {
            super(R.layout.item_new_store_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindStore((BindingViewHolder<ItemNewStoreLayoutBinding>) helper, (StoreAllBean) item);
        }

        protected void bindStore(BindingViewHolder<ItemNewStoreLayoutBinding> helper, final StoreAllBean store) {
            // Derived display fields are written onto the bean on every bind, before the bindings
            // read them.
            store.setDistanceString(CommonUtils.jisuanDistance(store.getDistance()));
            // The rate is scaled to a percentage: a cRate of 0.15 becomes 15.0, is formatted by
            // TimeUtils.doubleUtil and gets a "%" suffix.
            store.getShop().setHighMoney(TimeUtils.doubleUtil(store.getShop().getCRate()*100) + "%");
            helper.getBinding().setData(store.getShop());
            helper.getBinding().setDataAll(store);
            // A new image adapter and layout manager are attached each time a row is bound,
            // carrying that row's shop id for thumbnail clicks.
            ImageAdapter imageAdapter = new ImageAdapter(store.getShop().getId());
            helper.getBinding().recyclerView.setAdapter(imageAdapter);
            // 左右滑动
            helper.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(RecommendListActivity.this, LinearLayoutManager.HORIZONTAL, false));
            List<String> images = new ArrayList<>();
            // Uses the goods image field when it is non-empty, else the shop image; a comma list
            // such as "a.jpg,b.jpg" yields two thumbnails, and a null source yields none.
            String imageSrc = TextUtils.isEmpty(store.getShop().getGoodsImg()) ? store.getShop().getImg() : store.getShop().getGoodsImg();
            if (imageSrc != null) {
                if (imageSrc.contains(",")) {
                    images.addAll(Arrays.asList(imageSrc.split(",")));
                } else
                    images.add(imageSrc);
            }
            imageAdapter.setNewData(images);


            helper.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In picker mode the shop bean is returned under "bean" and the activity
                    // closes; otherwise the detail page opens without the double-click guard used
                    // below.
                    if (type == 103) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", store.getShop());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else
                        toNewActivity(StoreDetailActivity.class, store.getShop().getId());
                }
            });
            helper.getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 103) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", store.getShop());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else
                        openStoreDetail(store.getShop().getId());
                }
            });

        }
    }

    protected class ImageAdapter extends BindingQuickAdapter {
        private int imageWidth = 0;

        public ImageAdapter(int shopId) {
            super(R.layout.item_store_image_layout, null);
            this.storeId = shopId;
            // Three thumbnails fit across the screen after 50dp of margins: on a 1080px screen at
            // 3x density, (1080 - 150) / 3 gives 310px.
            imageWidth = (int) ((UIUtil.getScreenWidth() - UIUtil.dpToPixel(50)) / 3.0f);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindImage((BindingViewHolder<ItemStoreImageLayoutBinding>) helper, (String) item);
        }

        private int storeId;

        protected void bindImage(BindingViewHolder<ItemStoreImageLayoutBinding> helper, final String url) {
            // Height is 20dp less than width; at 3x density that is 310 by 250px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageWidth - UIUtil.dpToPixel(20));
            helper.getBinding().imageView.setLayoutParams(lp);
            helper.getBinding().setData(url);
            helper.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(storeId);
                }
            });
        }
    }

    public void openStoreDetail(int storeId) {
        // Ignores a tap that follows the previous one too quickly, so one double tap opens a
        // single detail page.
        if (CommonUtils.isFastDoubleClick())
            return;
        toNewActivity(StoreDetailActivity.class, storeId);
    }


    protected class ClassifyAdapter extends BindingQuickAdapter {
        public ClassifyAdapter() {
            super(R.layout.item_text_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindClassify((BindingViewHolder<ItemTextLayoutBinding>) helper, (ClassifyBean) item);
        }

        protected void bindClassify(BindingViewHolder<ItemTextLayoutBinding> helper, final ClassifyBean classify) {
            helper.getBinding().setData(classify);
            helper.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a subcategory resets the sort mode to 0, stores the subcategory id
                    // and its name, then reloads and closes the popup.
                    model.setSortMode(0);
                    model.setSubTypeId(classify.getId());
                    model.setCityName(classify.getTypeName());
                    onStartRefresh();
                    dismissPopup();
                }
            });
        }
    }


    private BackgroundDarkPopupWindow popupWindow;
    private ClassifyAdapter classifyAdapter;

    // 显示分类
    public void setClassifyList(ArrayList<ClassifyBean> data, boolean isShow) {
        // Inserts an extra entry with id 0 at the top of the passed list, changing the caller's
        // list; choosing it sets subtype 0.
        ClassifyBean categoryAllModel = new ClassifyBean();
        categoryAllModel.setId(0);
        categoryAllModel.setTypeName("");
        data.add(0, categoryAllModel);
        model.setClassifyList(data);
        if (isShow)
            showClassifyPopup();
    }

    public void showClassifyPopup() {
        // Acts as a toggle: a call while the popup is showing just closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // The popup, its binding and classifyAdapter are built once and reused; the list data is
        // refreshed on every show.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_all_show_layout, null);
            DialogAllShowLayoutBinding binding = (DialogAllShowLayoutBinding) DataBindingUtil.bind(view);
            classifyAdapter = new ClassifyAdapter();
            binding.recyclerView.setAdapter(classifyAdapter);
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            popupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // The dark overlay is drawn over the refresh layout while the popup is open.
            popupWindow.drakFillView(((ActivityRecommendListLayoutBinding) dataBind).twinkRefreshLayout);
        }
        classifyAdapter.setNewData(model.getClassifyList());
        // Anchored below lineView with no offset.
        popupWindow.showAsDropDown(((ActivityRecommendListLayoutBinding) dataBind).lineView,0, 0);
    }

    public void dismissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }
}
