/*
 * Handles a paid sign-up that ships a gift pack to an address. loadDefaultAddress puts the user's
 * default address into the model, and select_address opens the address list with code 103 to
 * choose another. The model's count holds the payment choice: 0 for Alipay, 1 for WeChat and 2 for
 * balance. Commit first posts the sign-up with the item, user, goods and address ids, then pays
 * the returned record's id by the chosen method. Balance and Alipay outcomes are posted on
 * EventBus as CurrencyEvent, with 0 for success and 1 for failure.
 */
package com.velverio.gangfriend.store.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.CurrencyEvent;
import com.velverio.gangfriend.bean.WxPay;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.PayUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.ItemDetailModel;
import com.velverio.gangfriend.store.ui.AddressListActivity;
import com.velverio.gangfriend.store.ui.BuyCardActivity;

import org.greenrobot.eventbus.EventBus;

public class BuyCardPresenter extends BasePresenter<ItemDetailModel, BuyCardActivity> {
	public BuyCardPresenter(BuyCardActivity view, ItemDetailModel viewModel) {
		super(view, viewModel);
	}
	
	/**
	 * Nothing loads on init. The default address is fetched only when loadDefaultAddress is
	 * called.
	 */
	@Override
	public void initData() {
	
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
					// The display name joins getArrName(province, city), the area and the street
					// text. A null area is replaced by an empty string, so the street follows the
					// city part directly.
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
		case R.id.select_zfb:
			getViewModel().setCount(0);
			break;
		case R.id.select_wx:
			getViewModel().setCount(1);
			break;
		case R.id.select_ye:
			getViewModel().setCount(2);
			break;
		case R.id.select_address:
			getView().toNewActivity(AddressListActivity.class, 103);
			break;
		case R.id.commit:
			// commitSign sends the chosen address's id, so a null address must stop here.
			if (getViewModel().getAddress() == null) {
				CommonUtils.showToast(getView(), "选择礼包寄送地址");
				return;
			}
			commitSign();
			break;
		}
	}
	
	/**
	 * 提交报名/支付
	 */
	void commitSign() {
		execute(Apis.getUserService().postCommitSign(getView().itemId,
			SharedPreferencesUtil.queryUserID(getView()),
			getView().goodsId,
			getViewModel().getAddress().getId()),
			new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
				@Override
				protected void onOk(Object obj) {
					payByType((BaoMingBean) obj);
				}
				
				protected void payByType(BaoMingBean bean) {
					// A count other than 0, 1 or 2 starts no payment request, even though the
					// sign-up request already succeeded.
					if (getViewModel().getCount() == 1) {
						payByWeChat(bean.getId());
					} else if (getViewModel().getCount() == 0) {
						payByAlipay(bean.getId());
					} else if (getViewModel().getCount() == 2) {
						payByBalance(bean.getId());
					}
				}
			}
		);
	}
	
	/**
	 * 余额支付
	 */
	void payByBalance(final int id) {
		// Balance payment sends the user id and the sign-up id. On error, the base onError runs
		// before the failure event is posted.
		execute(Apis.getUserService().postPaySignVipYe(SharedPreferencesUtil.queryUserID(getView()), id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				EventBus.getDefault().post(new CurrencyEvent<>("", 0));
			}
			
			@Override
			protected void onError(String error, int code) {
				super.onError(error, code);
				EventBus.getDefault().post(new CurrencyEvent<>("", 1));
			}
		});
	}
	
	/**
	 * 微信支付
	 */
	void payByWeChat(int id) {
		// WeChat payment sends only the sign-up id. The returned WxPay goes to PayUtils.wChatPay,
		// and no CurrencyEvent is posted from this method.
		execute(Apis.getUserService().postPaySignVipWx(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				startWxPay((WxPay) obj);
			}
			
			protected void startWxPay(WxPay wxpay) {
				PayUtils.wChatPay(getView(), wxpay);
			}
		});
	}
	
	/**
	 * 阿里支付
	 */
	void payByAlipay(int id) {
		//获取支付数据
		execute(Apis.getUserService().postPaySignVipZFB(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				startAliPay((String) obj);
			}
			
			protected void startAliPay(String aliInfo) {
				PayUtils.aliPay(getView(), aliInfo, new PayUtils.AliPayCallBack() {
					@Override
					public void call() {
						EventBus.getDefault().post(new CurrencyEvent<>("", 0));
					}
					
					@Override
					public void fail() {
						EventBus.getDefault().post(new CurrencyEvent<>("", 1));
					}
					
					@Override
					public void cancel() {
						CommonUtils.showToast(getView(), "取消支付");
					}
				});
			}
		});
	}
}
