/*
 * Shows one page-based list of team orders the user attends. Each row's order is turned into a
 * display form before binding: a status label, a self flag and a reformatted assemble time. The
 * presenter is shared by the fragment and every row binding. onRefresh restarts from page 1 and
 * onLoadMoreRequested moves to the next page; both hand the actual loading to the presenter. A
 * RESULT_OK from a launched screen reloads the whole list.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.databinding.ItemOrderAttendLayoutBinding;
import com.velverio.gangfriend.databinding.RefreshListBinding;
import com.velverio.gangfriend.home_e.presenter.AttendTeamPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseListFragment;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class AttendTeamFragment extends BaseListFragment {

    /**
     * Built with this fragment and no view model; bindOrder also hands this same instance to each
     * row binding so the row layout can call it.
     */
    final AttendTeamPresenter presenter=new AttendTeamPresenter(this, null);
    public   int type;

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * The type goes into both the field and the arguments Bundle, so onCreate can restore it when
     * the system rebuilds the fragment with its arguments but without this factory.
     */
    public static AttendTeamFragment newInstance(int type){
        AttendTeamFragment fragment = new AttendTeamFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no "type" key, the field keeps whatever value it already had, which
        // is 0 for a fresh instance.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getInt("type");
        }
    }

    public OrderAdapter createAdapter(){
        return new OrderAdapter();
    }

    public void refreshList(){
        ((RefreshListBinding) dataBind).refreshLayout.startRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_list;
    }

    @Override
    public void onRefresh() {
        // page is the base list's counter; it is reset and load-more is turned back on before each
        // fresh load, so a reload always starts from the first page.
        page=1;
        ((RefreshListBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the presenter loads again.
        page++;
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from a launched screen reloads the list.
        if(resultCode == Activity.RESULT_OK){
            refreshList();
        }
    }

    protected class OrderAdapter extends BindingQuickAdapter{

        public OrderAdapter() {
            super(R.layout.item_order_attend_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindOrder((BindingViewHolder)helper,(UserOrderBean)item);
        }

        /**
         * Rewrites the bean in place before binding. Status 1 gets label 待开始 and becomes 2. Status
         * 5 with isEvaluate 0 becomes 4 with label 待评价, and otherwise stays 5 with label 已完成. Any
         * status outside 1 to 6 keeps whatever label it had.
         */
        protected void bindOrder(BindingViewHolder<ItemOrderAttendLayoutBinding> holder, UserOrderBean item) {
            /*订单状态：1、2 待开始 3 进行中 4 待评价 5 已完成（未评价时按待评价处理） 6 已解散*/
            if(item.getTuan().getStatus() == 1) {
                item.getTuan().setOrderTypeString("待开始");
                item.getTuan().setStatus(2);
            }else if(item.getTuan().getStatus() == 2) {
                item.getTuan().setOrderTypeString("待开始");
            }else if(item.getTuan().getStatus() == 3) {
                item.getTuan().setOrderTypeString("进行中");
            }else if(item.getTuan().getStatus() == 5){
                if(item.getIsEvaluate()==0){
                    item.getTuan().setStatus(4);
                    item.getTuan().setOrderTypeString("待评价");
                }else{
                    item.getTuan().setOrderTypeString("已完成");
                }
            }else if(item.getTuan().getStatus() == 4){
                item.getTuan().setOrderTypeString("待评价");
            }else if(item.getTuan().getStatus() == 6) {
                item.getTuan().setOrderTypeString("已解散");
            }

            // The self flag is only ever set to true here, never cleared; it is true when the
            // team's creator id equals the stored user id.
            if(item.getTuan().getCreateUserId()== SharedPreferencesUtil.queryUserID(getContext())){
                item.setSelf(true);
            }

            // The assemble time is passed through TimeUtils.timeTotime and written back into the
            // bean, so the row shows the converted value.
            item.getTuan().setAssembleTime(TimeUtils.timeTotime(item.getTuan().getAssembleTime()));

            holder.getBinding().setP(presenter);
            holder.getBinding().setData(item);
        }
    }

}
