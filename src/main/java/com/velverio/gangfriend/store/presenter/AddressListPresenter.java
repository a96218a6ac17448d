/*
 * Shows the user's shipping addresses and routes taps on them. initData fetches the list by user
 * id, hands it to the view, and calls onFinishLoad from onFinish. Tapping an item either returns
 * it to the caller or opens AddAddressActivity for editing, depending on the view's type. The
 * edit, delete and default buttons drive the other requests, and deleting asks for confirmation
 * first.
 */
package com.velverio.gangfriend.store.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.AddAddressActivity;
import com.velverio.gangfriend.store.ui.AddressListActivity;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class AddressListPresenter extends BasePresenter<BaseViewModel, AddressListActivity> {
	public AddressListPresenter(AddressListActivity view, BaseViewModel viewModel) {
		super(view, viewModel);
	}
	
	@Override
	public void initData() {
		execute(Apis.getStoreService().getAddressList(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				showAddresses((ArrayList<AddressBean>) obj);
			}
			
			protected void showAddresses(ArrayList<AddressBean> addresses) {
				getView().setData(addresses);
			}
			
			@Override
			protected void onFinish() {
				getView().onFinishLoad();
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		// The only click handled here is the add button. It opens AddAddressActivity with an empty
		// AddressBean and request code 101, while editing uses 102.
		getView().toNewActivity(AddAddressActivity.class, new AddressBean(), 101);
	}
	
	/**
	 * 列表项点击事件的处理
	 * @param v 点击的控件
	 * @param bean 当前项的数据
	 */
	public void handleItemClick(View v, AddressBean bean) {
		switch (v.getId()) {
			case R.id.item://从订单生成页面打开页面
				// Type 103 marks the list as opened to pick an address, so the tapped bean goes
				// back in the "bean" extra with RESULT_OK. Any other type opens the bean for
				// editing with code 102, the same as lv_edit.
				if (getView().type == 103) {
					Intent intent = new Intent();
					intent.putExtra("bean", bean);
					getView().setResult(Activity.RESULT_OK, intent);
					getView().finish();
				} else {
					getView().toNewActivity(AddAddressActivity.class, bean, 102);
				}
				break;
			case R.id.lv_edit://编辑
				getView().toNewActivity(AddAddressActivity.class, bean, 102);
				break;
			case R.id.lv_delete://删除
				// The delete request is sent only from the positive button. The negative button
				// has no listener and just closes the dialog.
				new AlertDialog.Builder(getView()).setMessage("是否删除该地址?").setNegativeButton("取消", null)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deleteAddress(bean.getId());
					}
				}).create().show();
				break;
			case R.id.lv_default://设置成默认地址
				setDefault(bean);
				break;
		}
	}
	
	private void setDefault(AddressBean bean) {
		// Runs only after the server accepts. A bean already marked default (1) is only set to 0
		// locally, and any other bean is handed to the view's updateDefaultAddress.
		execute(Apis.getStoreService().setAddressDefault(SharedPreferencesUtil.queryUserID(getView()), bean.getId()), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				if (bean.getIsDefault() == 1) {
					bean.setIsDefault(0);
				} else {
					getView().updateDefaultAddress(bean);
				}
			}
		});
	}
	
	private void deleteAddress(int id) {
		execute(Apis.getStoreService().setDelAddress(SharedPreferencesUtil.queryUserID(getView()), id),
			new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
				@Override
				protected void onOk(Object obj) {
					getView().onRefresh();
				}
			});
	}
}
