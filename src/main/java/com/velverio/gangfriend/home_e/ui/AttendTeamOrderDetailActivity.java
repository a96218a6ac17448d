/*
 * Shows the detail of one attended team order, with a header that holds the order info and a
 * 4-column grid of participants beneath it. init reads the type extra, binds the shared OrderVM
 * and presenter, attaches the header and starts a load. The presenter is expected to call
 * showOrderInfo, which converts the order into display text, binds it to the root and the header,
 * and fills the grid. The complaint action passes the type on, and any RESULT_OK from a launched
 * screen is passed back to the caller before a reload.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.UserOrderInfo;
import com.velverio.gangfriend.databinding.ActivityAttendTeamOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadUserOrderDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.AttendTeamOrderPresenter;
import com.velverio.gangfriend.home_e.viewmodel.OrderVM;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class AttendTeamOrderDetailActivity extends BaseSwipeActivity {


    /**
     * Set from the "type" intent extra when it is non-zero, and passed as text to
     * ComplainActivity.
     */
    public   int type;
    private HeadUserOrderDetailLayoutBinding headBinding;

    //团的数据
    final OrderVM model=new OrderVM();
    /**
     * Shares model with the root and header bindings, so values the presenter puts in OrderVM show
     * on both.
     */
    final AttendTeamOrderPresenter presenter=new AttendTeamOrderPresenter(this, model);

    /**
     * The detail is a single load, so load-more is switched off whenever the base class asks for
     * the refresh layout.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        return ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).recyclerView;
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Four participants per row; the header added in init sits above them.
        return new GridLayoutManager(this,4);
    }

    public PeopleAdapter createAdapter() {
        return new PeopleAdapter();
    }

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra reads as 0, which leaves type unchanged.
        int intent=getIntent().getIntExtra("type",0);
        if(intent!=0){
            type=intent;
        }

        initToolBar();

        setTitle("订单详情");
        setRightText("投诉");


        ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).setModel(model);
        ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).setP(presenter);

        // The header is inflated with no parent and bound through DataBindingUtil. mAdapter can be
        // cast to PeopleAdapter because initAdapter returns one.
        View show = LayoutInflater.from(this).inflate(R.layout.head_user_order_detail_layout, null);
        headBinding = DataBindingUtil.bind(show);
        ((PeopleAdapter)mAdapter).addHeaderView(show);

        onRefresh();
    }



    @Override
    public void rightOnClick(View v) {
        // Opens ComplainActivity, passing the type as a string.
        toNewActivity(ComplainActivity.class,type+"",1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_team_order_detail_layout;
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK on to the caller before reloading. A caller such as AttendTeamFragment
        // reloads its own list when it gets RESULT_OK.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            onStartRefresh();
        }
    }

    /**
     * Uses the same status mapping as the list rows, except that isEvaluate comes from
     * order.getOrder(). For example, status 5 with isEvaluate 0 is first labelled 已完成, then
     * becomes 4 with label 待评价. model.position is set to the team id first.
     */
    public void showOrderInfo(UserOrderInfo order) {
        model.setPosition(order.getTuan().getId());
        if(order.getTuan().getStatus() == 1) {
            order.getTuan().setOrderTypeString("待开始");
            order.getTuan().setStatus(2);
        }else if(order.getTuan().getStatus() == 2) {
            order.getTuan().setOrderTypeString("待开始");
        }else if(order.getTuan().getStatus() == 3) {
            order.getTuan().setOrderTypeString("进行中");
        }else if(order.getTuan().getStatus() == 5){
            order.getTuan().setOrderTypeString("已完成");
            if(order.getOrder().getIsEvaluate()==0){
                order.getTuan().setStatus(4);
                order.getTuan().setOrderTypeString("待评价");
            }else{
                order.getTuan().setOrderTypeString("已完成");
            }
        }else if(order.getTuan().getStatus() == 4){
            order.getTuan().setOrderTypeString("待评价");
        }else if(order.getTuan().getStatus() == 6) {
            order.getTuan().setOrderTypeString("已解散");
        }

        // Self is set when the current user is either the team creator or the tuanzhang. The
        // second check skips a null tuanzhang.
        if(order.getTuan().getCreateUserId()== SharedPreferencesUtil.queryUserID(this)){
            order.getOrder().setSelf(true);
        }

        order.getTuan().setAssembleTime(TimeUtils.timeTotime(order.getTuan().getAssembleTime()));
        // Built after the assemble time is converted, so the sentence uses the reformatted time.
        order.setContenString("请在"+order.getTuan().getAssembleTime()+"到达 向团长签到");

        // An average price of 0 shows 免费 for both texts. Otherwise a price of 30 gives "￥30/位",
        // and price types 1, 2 and 3 pick their labels; any other price type leaves the type text
        // unset.
        if(order.getTuan().getAvgPrice()==0){
            order.setPriceString("免费");
            order.setPriceTypeString("免费");
        }else{
            order.setPriceString("￥"+order.getTuan().getAvgPrice()+"/位");

            if(order.getTuan().getPriceType()==1){
                order.setPriceTypeString("   AA拼团");
            }else if(order.getTuan().getPriceType()==2){
                order.setPriceTypeString("   土豪包团");
            }else if(order.getTuan().getPriceType()==3){
                order.setPriceTypeString("   男A女免");
            }
        }

        if(order.getTuanzhang()!=null&&order.getTuanzhang().getId()==SharedPreferencesUtil.queryUserID(this)){
            order.getOrder().setSelf(true);
        }

        ((ActivityAttendTeamOrderDetailLayoutBinding) dataBind).setData(order);

        //创建时间只看年月日
        if(order.getTuan().getCreateTime()!=null&&order.getTuan().getCreateTime().length()>10){
            // A create time that is null or at most ten characters long is left as it is.
            order.getTuan().setCreateTime(order.getTuan().getCreateTime().substring(0,10));
        }
        //去除地址中的换行符号
        if(order.getTuan().getAssembleAddress()!=null&&order.getTuan().getAssembleAddress().contains("\n")){
            // Removes every newline, not just the first.
            order.getTuan().setAssembleAddress(order.getTuan().getAssembleAddress().replace("\n",""));
        }

        // The header gets the same model, presenter and order as the root binding.
        headBinding.setModel(model);
        headBinding.setP(presenter);
        headBinding.setData(order);

        ((PeopleAdapter)mAdapter).setNewData(order.getUserList());
    }

    protected class PeopleAdapter extends BindingQuickAdapter {

        public PeopleAdapter() {
            super(R.layout.item_people_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindUser((BindingViewHolder)helper,(UserBean)item);
        }

        /**
         * user is final so the click listener can read its id and open PhotoWallActivity for that
         * participant.
         */
        protected void bindUser(BindingViewHolder<ItemPeopleLayoutBinding> holder, final UserBean user) {
            holder.getBinding().setData(user);
            holder.getBinding().headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(PhotoWallActivity.class,user.getId());
                }
            });
        }
    }

}
