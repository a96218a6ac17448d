/*
 * Saves a shipping address for the current user from the fields in AddressModel. initData sends it
 * as a new entry and editAddress updates an existing one. Both send the user id, the province,
 * city and area names and ids, the contact name, the phone and the street text. The default flag
 * comes from the view's isDefaultChecked, not from the model. On success either path shows a saved
 * toast, sets RESULT_OK and finishes, so the opening screen learns the result through its activity
 * result.
 */
package com.velverio.gangfriend.store.presenter;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CityUtils;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.AddressModel;
import com.velverio.gangfriend.store.ui.AddAddressActivity;

public class AddAddressPresenter extends BasePresenter<AddressModel, AddAddressActivity>{
	public AddAddressPresenter(AddAddressActivity view, AddressModel viewModel) {
		super(view, viewModel);
	}
	
	@Override
	public void initData() {
		// Despite its name, initData sends the create request here. Every field is read from
		// getViewModel().getAddress(), so the address must be filled in and non-null when this
		// runs.
		execute(Apis.getStoreService().postAddAddress(SharedPreferencesUtil.queryUserID(getView()),
			getViewModel().getAddress().getProvinceName(),
			getViewModel().getAddress().getCityName(),
			getViewModel().getAddress().getAreaName(),
			getViewModel().getAddress().getName(),
			getViewModel().getAddress().getPhone(),
			getViewModel().getAddress().getAddress(),
			getViewModel().getAddress().getProvinceId(),
			getViewModel().getAddress().getCityId(),
			getViewModel().getAddress().getAreaId(),
			getView().isDefaultChecked()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				CommonUtils.showToast(getView(), "保存成功");
				getView().setResult(Activity.RESULT_OK);
				getView().finish();
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.selectArea://选择收货地址
			// The city list is loaded into the MyUser singleton only when it holds none, so later
			// openings of the area dialog reuse it.
			if (MyUser.newInstance().getCitysBeans() == null) {
				MyUser.newInstance().setCitysBeans(CityUtils.getCityList(getView()));
			}
			getView().showAddressDialog();
			break;
		case R.id.setDefault:
			// Flips the flag: 1 becomes 0 and any other value becomes 1, e.g. 0 becomes 1.
			// refreshDefaultCheck then redraws the check from the model.
			if (getViewModel().getAddress().getIsDefault() == 1) {
				getViewModel().getAddress().setIsDefault(0);
			} else {
				getViewModel().getAddress().setIsDefault(1);
			}
			getView().refreshDefaultCheck();
			break;
		}
	}
	
	/**
	 * 编辑收货地址
	 */
	public void editAddress() {
		// Sends the same fields as initData, with the address id first so the update targets the
		// existing entry.
		execute(Apis.getStoreService().postEditAddress(getViewModel().getAddress().getId(),
			SharedPreferencesUtil.queryUserID(getView()),
			getViewModel().getAddress().getProvinceName(),
			getViewModel().getAddress().getCityName(),
			getViewModel().getAddress().getAreaName(),
			getViewModel().getAddress().getName(),
			getViewModel().getAddress().getPhone(),
			getViewModel().getAddress().getAddress(),
			getViewModel().getAddress().getProvinceId(),
			getViewModel().getAddress().getCityId(),
			getViewModel().getAddress().getAreaId(),
			getView().isDefaultChecked()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				CommonUtils.showToast(getView(), "保存成功");
				getView().setResult(Activity.RESULT_OK);
				getView().finish();
			}
		});
	}
}
