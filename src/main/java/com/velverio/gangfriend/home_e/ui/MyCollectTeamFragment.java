/*
 * Shows the user's collected group items in a swipe-refresh list with dividers. Loading is handed
 * to the presenter, and showItems replaces the list with each result. Tapping a row opens
 * HotActivity for its tuan id, and tapping its delete view calls the presenter's addToCollect and
 * removes the row right away. Load more is switched off, so only a refresh reloads the list.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.databinding.ItemCollectLayoutBinding;
import com.velverio.gangfriend.databinding.TwinkRecyclerLayoutBinding;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_e.presenter.MyCollectTeamPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectTeamFragment extends BaseSwipeListFragment {
    final MyCollectTeamPresenter presenter = new MyCollectTeamPresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public TeamAdapter createAdapter() {
        return new TeamAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // dataBind is cast to the binding of twink_recycler_layout, the layout returned by
        // getLayoutId. initSwipeView wires its refresh layout and list, and then the divider and
        // load-more settings are applied to the same views.
        initSwipeView(((TwinkRecyclerLayoutBinding) dataBind).refreshLayout, ((TwinkRecyclerLayoutBinding) dataBind).list);
        ((TwinkRecyclerLayoutBinding) dataBind).list.addItemDecoration(new RecycleViewDivider(getContext()));
        ((TwinkRecyclerLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    /**
     * The adapter data is replaced first, then an empty list also switches to the empty state.
     */
    public void showItems(List<StoreItemBean> items) {
        ((TeamAdapter) mAdapter).setNewData(items);
        if (items.size() == 0) {
            onEmptyState();
        }
    }

    protected class TeamAdapter extends BindingQuickAdapter {

        public TeamAdapter() {
            super(R.layout.item_collect_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<ItemCollectLayoutBinding>) helper, (StoreItemBean) item);
        }

        protected void bindItem(final BindingViewHolder<ItemCollectLayoutBinding> helper, final StoreItemBean item) {
            // The bean is rewritten in place, so formatted values carry over to later binds. The
            // publish time keeps its first 10 characters and is left alone when shorter, so a
            // value already cut to 10 stays the same on a rebind.
            item.getTuan().setAssembleTime(TimeUtils.timeTotime(item.getTuan().getAssembleTime()));
            if (item.getTuan().getPublishTime() != null && item.getTuan().getPublishTime().length() >= 10) {
                item.getTuan().setPublishTime(item.getTuan().getPublishTime().substring(0, 10));
            }
            // A comma-separated img value becomes the imgs list, and its first entry becomes the
            // single img. For example, "a.jpg,b.jpg" gives imgs [a.jpg, b.jpg] and img a.jpg. A
            // null img leaves both unset.
            ArrayList<String> images = new ArrayList<>();
            if (item.getTuan() != null && item.getTuan().getImg() != null) {
                if (item.getTuan().getImg().contains(",")) {
                    String[] imgs = item.getTuan().getImg().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        images.add(imgs[i]);
                    }
                } else {
                    images.add(item.getTuan().getImg());
                }
                item.setImgs(images);
                item.setImg(images.get(0));
            }
            // A zero average price gets the fixed label; any other value is placed between the yen
            // sign and the per-person suffix.
            if (item.getTuan().getAvgPrice() == 0) {
                item.setPriceString("免费");
            } else {
                item.setPriceString("￥" + item.getTuan().getAvgPrice() + "/位");
            }
            helper.getBinding().setData(item);
            helper.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(HotActivity.class, item.getTuanId());
                }
            });
            helper.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is removed locally at once and does not wait on anything from the
                    // presenter.
                    presenter.addToCollect(item.getTuanId());
                    remove(helper.getPosition());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.twink_recycler_layout;
    }
}
