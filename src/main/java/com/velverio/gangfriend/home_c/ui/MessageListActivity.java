/*
 * Shows a paged message list with pull-to-refresh and load-more, asking the presenter for data and
 * drawing each item by its type. Pull-to-refresh, a tap on the empty view and the first launch all
 * go through refreshData, which resets page to 1. Load-more goes through loadNextPage, which
 * advances page. Both then call presenter.initData. The public onDataLoaded callback reads the
 * same page field to decide whether to replace or append rows, and whether paging should stop.
 * Back navigation is routed to presenter.markMessagesRead.
 */
package com.velverio.gangfriend.home_c.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHelpSecondLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHeplLayoutBinding;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_c.presenter.MessageListPresenter;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerOrderDetailActivity;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<ActivityCommonLayoutBinding> {
    private TwinklingRefreshLayout refreshLayout;
    protected View emptyView;//缺省页
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Created when the field initialiser runs, with this activity and null as its arguments, so it
     * exists before init runs.
     */
    final MessageListPresenter presenter = new MessageListPresenter(this, null);
    /**
     * One-based page number. refreshData sets it to 1, loadNextPage adds 1, and onDataLoaded
     * compares it with 1 to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Any page that returns fewer than this many items is treated as the last one, and load-more
     * is switched off.
     */
    public final int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initViews must run before refreshData, because refreshData calls into refreshLayout,
        // which initViews assigns; swapping the two would hit a null field.
        initToolBar();
        setTitle("拼团助手");
        initViews();
        refreshData();
    }

    /**
     * init UI
     */
    public void initViews() {
        recyclerView = dataBind.recycler;
        refreshLayout = dataBind.twinkRefresh;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive later through setNewData or addData in
        // onDataLoaded.
        adapter = new MessageAdapter(new ArrayList<MessageHelpBean>());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置缺省页面
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        if (emptyView != null) {
            // Tapping the empty page retries loading from page 1.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshData();
                }
            });
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onFinishRefresh() {
            }
        });
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // The page counter advances before the request, so onDataLoaded sees page greater than 1
        // and appends.
        page += 1;
        presenter.initData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Load-more is turned back on here, since a refresh starts paging again from page 1.
        refreshLayout.setEnableLoadmore(true);
        page = 1;
        presenter.initData();
    }

    public void onDataLoaded(List<MessageHelpBean> data) {
        // Each item gets its itemType copied from its type, which the multi-type adapter uses to
        // choose a layout. Its createTime is also reformatted through TimeUtils.timeSplitYear. The
        // null check stops the loop when data is null.
        for (int i = 0; data != null && i < data.size(); i++) {
            data.get(i).setItemType(data.get(i).getType());
            data.get(i).setCreateTime(TimeUtils.timeSplitYear(data.get(i).getCreateTime()));
        }
        // Example with pageSize 10. On page 1, 10 items replace the list and load-more stays on; 4
        // items replace the list and load-more turns off; 0 items or null show the empty view. On
        // page 3, 10 items are appended; 7 items are appended and load-more turns off; null
        // appends nothing and turns load-more off.
        if (page == 1) {
            if (data == null || data.size() == 0) {
                showEmptyView();
            } else if (data.size() < pageSize) {
                disableLoadMore();
            }
            // Replacing rather than appending means a refresh drops every page loaded before it.
            adapter.setNewData(data);
        } else {
            if (data != null) adapter.addData(data);
            if (data == null || data.size() < pageSize) {
                disableLoadMore();
            }
        }
    }

    /**
     * 显示缺省页
     */
    public void showEmptyView() {
        // Guards against emptyView being null; in that case an empty first page shows no
        // placeholder.
        if (emptyView == null) {
            return;
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * 禁止加载更多
     */
    public void disableLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * 终止刷新
     */
    public void stopRefreshing() {
        if (refreshLayout == null) {
            return;
        }
        // Both are finished because this one method ends either a pull-to-refresh or a load-more,
        // whichever is in progress.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onBackPressedSupport() {
        // Does not call super, so pressing back only runs the presenter's mark-as-read call.
        presenter.markMessagesRead();
    }

    @Override
    protected void onBackClick() {
        // The toolbar back button takes the same path as the system back press.
        presenter.markMessagesRead();
    }

    /**
     * Multi-type adapter with nine registered item types. Type 4 uses item_help_second_layout and
     * every other type uses item_hepl_layout.
     */
    public class MessageAdapter extends BaseMultiItemQuickAdapter {


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (MessageHelpBean) item);
        }

        /**
         * Registers layouts for types 1 to 9 only; no layout is registered here for any other
         * itemType value.
         */
        public MessageAdapter(List<MessageHelpBean> data) {
            super(data);
            addItemType(1, R.layout.item_hepl_layout);
            addItemType(2, R.layout.item_hepl_layout);
            addItemType(3, R.layout.item_hepl_layout);
            addItemType(4, R.layout.item_help_second_layout);
            addItemType(5, R.layout.item_hepl_layout);
            addItemType(6, R.layout.item_hepl_layout);
            addItemType(7, R.layout.item_hepl_layout);
            addItemType(8, R.layout.item_hepl_layout);
            addItemType(9, R.layout.item_hepl_layout);
        }

        protected void bindItem(BaseViewHolder holder, final MessageHelpBean bean) {
            // Picks the first image of a comma-separated list, for example "a.jpg,b.jpg" gives
            // "a.jpg". A value without commas is used whole, and a missing tuan or img leaves the
            // bean's image unchanged.
            if (bean.getTuan() != null) {
                if (bean.getTuan().getImg() != null) {
                    if (bean.getTuan().getImg().contains(",")) {
                        bean.setImage(bean.getTuan().getImg().split(",")[0]);
                    } else {
                        bean.setImage(bean.getTuan().getImg());
                    }
                }
            }
            // Runs before binding, so any fields it sets on the bean are in place when setData is
            // called below.
            CommonUtils.setMessageStatus(bean);
            // Types 1 to 3 open TeamManagerOrderDetailActivity with tuanId, type 4 opens
            // HotActivity with tuanId, and types 5 to 9 open AttendTeamOrderDetailActivity with
            // orderId. Only types 1, 2 and 4 bind a head image, so only those read getOtherUser.
            switch (holder.getItemViewType()) {
                case 1:
                    // The holder's convertView is bound fresh on every call, so a recycled row is
                    // rebound to the current bean and its click listener is replaced.
                    ItemHeplLayoutBinding dataBinding1 = DataBindingUtil.bind(holder.convertView);
                    dataBinding1.setHeadImg(bean.getOtherUser().getHeadImg());
                    dataBinding1.setData(bean);
                    dataBinding1.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(TeamManagerOrderDetailActivity.class, bean.getTuanId());
                        }
                    });
                    break;
                case 2:
                    ItemHeplLayoutBinding dataBinding2 = DataBindingUtil.bind(holder.convertView);
                    dataBinding2.setHeadImg(bean.getOtherUser().getHeadImg());
                    dataBinding2.setData(bean);
                    dataBinding2.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(TeamManagerOrderDetailActivity.class, bean.getTuanId());
                        }
                    });
                    break;
                case 3:
                    ItemHeplLayoutBinding dataBinding3 = DataBindingUtil.bind(holder.convertView);
                    // Unlike types 1 and 2, this type sets no head image.
                    dataBinding3.setData(bean);
                    dataBinding3.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(TeamManagerOrderDetailActivity.class, bean.getTuanId());
                        }
                    });
                    break;
                case 4:
                    // Uses the second item layout's binding class, matching the layout registered
                    // for type 4 in the constructor.
                    ItemHelpSecondLayoutBinding dataBinding4 = DataBindingUtil.bind(holder.convertView);
                    dataBinding4.setHeadImg(bean.getOtherUser().getHeadImg());
                    dataBinding4.setData(bean);
                    dataBinding4.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(HotActivity.class,bean.getTuanId());
                        }
                    });
                    break;
                case 5:
                    ItemHeplLayoutBinding dataBinding5 = DataBindingUtil.bind(holder.convertView);
                    dataBinding5.setData(bean);
                    dataBinding5.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Types 5 to 9 navigate by orderId rather than tuanId.
                            toNewActivity(AttendTeamOrderDetailActivity.class, bean.getOrderId());
                        }
                    });
                    break;
                case 6:
                    ItemHeplLayoutBinding dataBinding6 = DataBindingUtil.bind(holder.convertView);
                    dataBinding6.setData(bean);
                    dataBinding6.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(AttendTeamOrderDetailActivity.class, bean.getOrderId());
                        }
                    });
                    break;
                case 7:
                    ItemHeplLayoutBinding dataBinding7 = DataBindingUtil.bind(holder.convertView);
                    dataBinding7.setData(bean);
                    dataBinding7.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(AttendTeamOrderDetailActivity.class, bean.getOrderId());
                        }
                    });
                    break;
                case 8:
                    ItemHeplLayoutBinding dataBinding8 = DataBindingUtil.bind(holder.convertView);
                    dataBinding8.setData(bean);
                    dataBinding8.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(AttendTeamOrderDetailActivity.class, bean.getOrderId());
                        }
                    });
                    break;
                case 9:
                    ItemHeplLayoutBinding dataBinding9 = DataBindingUtil.bind(holder.convertView);
                    dataBinding9.setData(bean);
                    dataBinding9.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toNewActivity(AttendTeamOrderDetailActivity.class, bean.getOrderId());
                        }
                    });
                    break;

            }
        }
    }
}
