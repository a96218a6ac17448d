/*
 * Shows one team order: a header view with the order details sits above a four-column grid of
 * member avatars. onRefresh asks TeamOrderDetailPresenter to load the data. bindDetail takes a
 * HotBean, fills in its price, status, content and pointing fields, and pushes it to the header
 * binding, the page binding and the adapter. Pull-to-refresh reloads the screen, and load-more is
 * turned off. A reused dialog sends at least 15 characters of text through presenter.broadcast,
 * together with the "type" extra taken from the Intent.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityTeamManagerOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.DialogLightBinding;
import com.velverio.gangfriend.databinding.HeadTeamInfoLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.TeamOrderDetailPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HotItemViewModel;
import com.velverio.gangfriend.home_e.viewmodel.TitleVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.text.ParseException;

public class TeamManagerOrderDetailActivity extends BaseSwipeActivity {
    /**
     * Shared with the presenter and bound to both the page and the header; bindDetail writes the
     * order id and status into it.
     */
    final HotItemViewModel detailViewModel = new HotItemViewModel();
    /**
     * Field initialisers run in order, so detailViewModel already exists when the presenter
     * receives it.
     */
    final TeamOrderDetailPresenter presenter = new TeamOrderDetailPresenter(this, detailViewModel);
    HeadTeamInfoLayoutBinding headBinding;
    private AlertDialog dialog;
    private DialogLightBinding dialogBinding;
    public final TitleVM lightViewModel = new TitleVM();
    /**
     * Comes from the Intent extra "type" (default 0) and is passed to presenter.broadcast.
     */
    public int type;


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_manager_order_detail_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        initToolBar();
        setTitle("订单详情");
        ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).setModel(detailViewModel);
        ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).setP(presenter);
        // The header is inflated and bound here, so headBinding is null until init has run, and
        // bindDetail needs it.
        View view = LayoutInflater.from(this).inflate(R.layout.head_team_info_layout, null);
        headBinding = (HeadTeamInfoLayoutBinding) DataBindingUtil.bind(view);
        ((PeopleAdapter) mAdapter).addHeaderView(view);
        // Loads the data once the bindings and the header are in place.
        onRefresh();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).twinkRefreshLayout.setEnableLoadmore(false);
        return ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).twinkRefreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).recyclerView;
    }

    public PeopleAdapter createAdapter() {
        return new PeopleAdapter();
    }

    @Override
    public void onRefresh() {

        presenter.initData();
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Four avatars per row.
        return new GridLayoutManager(this, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen reloads when the opened activity returns RESULT_CANCELED, i.e. without
        // RESULT_OK.
        if (resultCode == RESULT_CANCELED) {
            onRefresh();
        }
    }
    public void showEditDialog() {
        // Built on the first call only; later calls reuse the view and the binding.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_light, null);
            dialogBinding = (DialogLightBinding) DataBindingUtil.bind(view);
            dialogBinding.setModel(lightViewModel);

            builder.setView(view);
            dialog = builder.create();

        }

        // The stored text is loaded into the dialog each time it opens.
        lightViewModel.setTitle(SharedPreferencesUtil.queryLight(this));
        dialogBinding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text, text with a leading space, or text under 15 characters shows the
                // toast and keeps the dialog open.
                if (TextUtils.isEmpty(lightViewModel.getTitle()) || lightViewModel.getTitle().startsWith(" ") || lightViewModel.getTitle().length() < 15) {
                    CommonUtils.showToast(TeamManagerOrderDetailActivity.this, "文字不能为空并且不小于15字");
                    return;
                }

                // Sends the Intent's type with the text, then closes the dialog.
                presenter.broadcast(type,lightViewModel.getTitle());

                dismissDialog();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        dialog.show();

    }
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    public void allowPointAfterDelay(final TeamBean bean){
        // Allow pointing again after 30 minutes
        ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).twinkRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(bean!=null){
                    bean.setCanPoint(true);
                }
            }
        },1800000);
    }

    public void bindDetail(HotBean bean) {
        headBinding.setModel(detailViewModel);
        headBinding.setP(presenter);
        // An average price of 0 sets both strings to the free label. Otherwise an average of 50
        // gives "￥50/位". Price types 1 to 3 get labels that start with spaces, and any other type
        // leaves the label unchanged.
        if (bean.getTuan().getAvgPrice() == 0) {
            bean.setPriceString("免费");
            bean.setPriceTypeString("免费");
        } else {
            bean.setPriceString("￥" + bean.getTuan().getAvgPrice() + "/位");

            if (bean.getTuan().getPriceType() == 1) {
                bean.setPriceTypeString("   AA拼团");
            } else if (bean.getTuan().getPriceType() == 2) {
                bean.setPriceTypeString("   土豪包团");
            }else if (bean.getTuan().getPriceType() == 3) {
                bean.setPriceTypeString("   男A女免");
            }

        }
        // Uses the same status codes and labels as the list screen; other codes leave the string
        // unchanged.
        if(bean.getTuan().getStatus() ==1){
            bean.setStatusString("发布中");
        }else if(bean.getTuan().getStatus() ==2){
            bean.setStatusString("已开团");
        }else if(bean.getTuan().getStatus() ==3){
            bean.setStatusString("进行中");
        }else if(bean.getTuan().getStatus() ==5){
            bean.setStatusString("已完成");
        }else if(bean.getTuan().getStatus() ==6){
            bean.setStatusString("已解散");
        }
        bean.setContentString("请在" + TimeUtils.timeTotime(bean.getTuan().getAssembleTime()) + "到达 ");
        // The view model gets the order id as its position and the status code as its rank.
        detailViewModel.setPosition(bean.getTuan().getId());
        detailViewModel.setRank(bean.getTuan().getStatus());
        // A creation time longer than 10 characters is cut to its first 10; a null or shorter
        // value is left as it is.
        if (bean.getTuan().getCreateTime() != null && bean.getTuan().getCreateTime().length() > 10) {
            bean.getTuan().setCreateTime(bean.getTuan().getCreateTime().substring(0, 10));
        }
        bean.getTuan().setAssembleTime(TimeUtils.timeTotime(bean.getTuan().getAssembleTime()));
        // Removes every line break from the address.
        if (bean.getTuan().getAssembleAddress() != null && bean.getTuan().getAssembleAddress().contains("\n")) {
            bean.getTuan().setAssembleAddress(bean.getTuan().getAssembleAddress().replace("\n",""));
        }
        // Uses the same 30-minute rule as the list: a null or unparseable time allows pointing.
        if(bean.getTuan().getCaliangTime()!=null){
            try {
                long time = TimeUtils.stringToLong(bean.getTuan().getCaliangTime());
                if(System.currentTimeMillis()-time>=1800000){
                    bean.getTuan().setCanPoint(true);
                }else{
                    bean.getTuan().setCanPoint(false);
                }
            } catch (ParseException e) {
                bean.getTuan().setCanPoint(true);
            }
        }else{
            bean.getTuan().setCanPoint(true);
        }
        headBinding.setData(bean);
        ((ActivityTeamManagerOrderDetailLayoutBinding) dataBind).setData(bean);
        ((PeopleAdapter) mAdapter).setNewData(bean.getUser());

    }

    protected class PeopleAdapter extends BindingQuickAdapter {
        public PeopleAdapter() {
            super(R.layout.item_people_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindUser((BindingViewHolder<ItemPeopleLayoutBinding>)helper, (UserBean)item);
        }

        /**
         * Tapping an avatar opens PhotoWallActivity with that user's id.
         */
        protected void bindUser(BindingViewHolder<ItemPeopleLayoutBinding> helper, final UserBean user) {
            helper.getBinding().setData(user);
            helper.getBinding().headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(PhotoWallActivity.class, user.getId());
                }
            });

        }

    }
}
