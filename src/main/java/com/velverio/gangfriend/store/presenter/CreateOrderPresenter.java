/*
 * Places a goods order and moves on to the payment page. loadDefaultAddress puts the user's
 * default address into OrderGoodsModel with a display name made of province, city, optional area
 * and street. select_address opens the address list with code 103 to pick another address. Commit
 * checks that an address is set and then calls initData, which posts the order with the user,
 * address, goods and size ids, the quantity and the title.
 */
package com.velverio.gangfriend.store.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.OrderGoodsModel;
import com.velverio.gangfriend.store.ui.AddressListActivity;
import com.velverio.gangfriend.store.ui.CreateOrderActivity;

public class CreateOrderPresenter extends BasePresenter<OrderGoodsModel, CreateOrderActivity> {
	public CreateOrderPresenter(CreateOrderActivity view, OrderGoodsModel viewModel) {
		super(view, viewModel);
	}
	
	@Override
	public void initData() {
		// Reads getAddress().getId() directly, so the address must be non-null. The commit handler
		// checks this before calling.
		execute(Apis.getStoreService().postCreateOrder(SharedPreferencesUtil.queryUserID(getView()),
			getViewModel().getAddress().getId(),
			getViewModel().getGoods().getId(),
			getViewModel().getSize().getId(),
			getViewModel().getQuantity(),
			getViewModel().getTitle()
		), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				openPayPage((BaoMingBean) obj);
			}
			
			// Opens SurePayActivity with the order price, the order id and the value 6, then
			// finishes this screen.
			protected void openPayPage(BaoMingBean bean) {
				getView().toNewActivity(SurePayActivity.class, bean.getOrderPrice(), bean.getId(), 6);
				getView().finish();
			}
		});
	}
	
	public void loadDefaultAddress() {
		execute(Apis.getStoreService().getDefaultAddress(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				showDefaultAddress((AddressBean) obj);
			}
			
			protected void showDefaultAddress(AddressBean defaultAddress) {
				//设置要显示的收货地址
				if (defaultAddress != null) {
					defaultAddress.setShowName(CommonUtils.getArrName(defaultAddress.getProvinceName(),
						defaultAddress.getCityName()) + (defaultAddress.getAreaName() == null ? "" : defaultAddress.getAreaName())
						+ defaultAddress.getAddress()
					);
					getViewModel().setAddress(defaultAddress);
				}
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.select_address:
			// 103 is the value AddressListPresenter compares the list's type against before
			// sending the tapped address back as a result.
			getView().toNewActivity(AddressListActivity.class, 103);
			break;
		case R.id.commit:
			if (getViewModel().getAddress() == null) {
				CommonUtils.showToast(getView(), "请选择收货地址");
				return;
			}
			initData();
			break;
		}
	}
}
