/*
 * Lists the user's addresses in a pull-to-refresh RecyclerView with load-more turned off. init
 * binds the presenter and triggers the first load through onRefresh, which asks
 * AddressListPresenter to load data. A RESULT_OK from any started activity reloads the list. Each
 * row binds its AddressBean with a display name built at bind time, and updateDefaultAddress
 * rewrites the default flags across the loaded list.
 */
package com.velverio.gangfriend.store.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.databinding.ActivityAddressListBinding;
import com.velverio.gangfriend.databinding.ItemAddressGoodsLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.store.presenter.AddressListPresenter;

import java.util.List;

public class AddressListActivity extends BaseSwipeActivity {

    public int type;
    /**
     * Created with a null second argument; rows get their data through the adapter rather than
     * through a model.
     */
    final AddressListPresenter presenter = new AddressListPresenter(this, null);

    @Override
    public BindingQuickAdapter  initAdapter() {
        return createAdapter();
    }

    /**
     * Turns off load-more on every call before returning the layout, so the list offers
     * pull-to-refresh but no load-more.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityAddressListBinding) dataBind).refreshLayout.setEnableLoadmore(false);
        return ((ActivityAddressListBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityAddressListBinding) dataBind).recycler;
    }

    public AddressAdapter createAdapter() {
        return new AddressAdapter();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("地址管理");
        type = getIntent().getIntExtra("type", 101);
        ((ActivityAddressListBinding) dataBind).setP(presenter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    /**
     * Reloads for any request code when the result is RESULT_OK; other results leave the list as
     * it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       if(Activity.RESULT_OK==resultCode){
           onRefresh();
       }
    }

    /**
     * Marks the row whose id equals the bean's as default and sets every other row to 0. For
     * example, rows with ids 3, 5 and 7 and a bean with id 5 end with isDefault 0, 1 and 0.
     */
    public void updateDefaultAddress(AddressBean bean){
        List<AddressBean> list = ((AddressAdapter)mAdapter).getData();
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId()==bean.getId()){
                list.get(i).setIsDefault(1);
            }else{
                list.get(i).setIsDefault(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }


    protected class AddressAdapter extends BindingQuickAdapter<AddressBean, BindingViewHolder<ItemAddressGoodsLayoutBinding>> {

        public AddressAdapter() {
            super(R.layout.item_address_goods_layout, null);
        }


        @Override
        protected void convert(BindingViewHolder<ItemAddressGoodsLayoutBinding> helper, AddressBean item) {
            convertAddress(helper, item);
        }

        protected void convertAddress(BindingViewHolder<ItemAddressGoodsLayoutBinding> helper, AddressBean item) {
            // Recomputed on every bind: the province and city part comes from
            // CommonUtils.getArrName, then the area name (or nothing when it is null), then the
            // detail address.
            item.setShowName(CommonUtils.getArrName(item.getProvinceName(),item.getCityName())+(item.getAreaName()==null?"":item.getAreaName())+item.getAddress());
            helper.getBinding().setData(item);
            // Each row binding gets the same presenter instance as the page.
            helper.getBinding().setP(presenter);
        }
    }
}
