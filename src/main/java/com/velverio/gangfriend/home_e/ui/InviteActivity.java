/*
 * Lists the current user's team members with pull-to-refresh and paged loading. The activity owns
 * a ProgressVM and an InvitePresenter built over that same instance, and init binds both into the
 * layout before triggering the first load through onRefresh. Refresh resets the base class's page
 * counter to 1 and load-more increments it, each followed by presenter.initData. Before binding,
 * each row's UserBean gets a status label and a title, and clicking a row opens TeamHeaderActivity
 * for that user's id.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityInviteLayoiutBinding;
import com.velverio.gangfriend.databinding.ItemInviteLayoutBinding;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_e.presenter.InvitePresenter;
import com.velverio.gangfriend.home_e.viewmodel.ProgressVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class InviteActivity extends BaseSwipeActivity {
    /**
     * The presenter gets this same instance, and it is also bound into the layout as model.
     */
    final ProgressVM model = new ProgressVM();
    final InvitePresenter presenter = new InvitePresenter(this, model);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityInviteLayoiutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityInviteLayoiutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityInviteLayoiutBinding) dataBind).recycler;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("我的团员");
        ((ActivityInviteLayoiutBinding) dataBind).setModel(model);
        ((ActivityInviteLayoiutBinding) dataBind).setP(presenter);
        // The first load goes through onRefresh so it starts from page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Set before initData, so the counter is already 1 when the reload starts.
        page = 1;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        presenter.initData();
    }

    public InviteAdapter createAdapter() {
        return new InviteAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_layoiut;
    }

    protected class InviteAdapter extends BindingQuickAdapter<UserBean, BindingViewHolder<ItemInviteLayoutBinding>> {
        public InviteAdapter() {
            super(R.layout.item_invite_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemInviteLayoutBinding> holder, UserBean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BindingViewHolder<ItemInviteLayoutBinding> holder, final UserBean user) {
            // A null gender gets the waiting-for-verification label; any set gender gets the
            // invite-succeeded label.
            if (user.getGender() == null)
                user.setStatusString("等待认证");
            else
                user.setStatusString("邀请成功");
            user.setTitleString(CommonUtils.getTitle(user));
            holder.getBinding().setData(user);
            // The age is computed from the birthday after setData has already received this bean.
            user.setAge(TimeUtils.getYearsOld(user.getBirthday()) + "");
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(TeamHeaderActivity.class, user.getId());
                }
            });
        }
    }

}
