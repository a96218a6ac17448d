/*
 * Drives the goods detail screen: loading the item, choosing quantity and price tier, buying,
 * sharing and contacting support. initData fetches the detail using the view's type value. The
 * view's priceLevel string ("a", "b" or "c") gates the tier options. checkUserLevel refreshes it
 * from the server before the buy dialog opens, and it later picks which size price goes to
 * CreateOrderActivity. The support chat id is cached in the MyUser singleton after the first
 * lookup. Sharing fetches a base URL setting before building the share dialog.
 */
package com.velverio.gangfriend.store.presenter;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsDetail;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.GoodsDetailModel;
import com.velverio.gangfriend.store.ui.CreateOrderActivity;
import com.velverio.gangfriend.store.ui.GoodsDetailActivity;

import io.rong.imkit.RongIM;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailModel, GoodsDetailActivity> {
	public GoodsDetailPresenter(GoodsDetailActivity view, GoodsDetailModel viewModel) {
		super(view, viewModel);
	}
	
	@Override
	public void initData() {
		execute(Apis.getStoreService().getGoodsInfo(getView().type), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				handleGoodsDetail((GoodsDetail) obj);
			}
			
			protected void handleGoodsDetail(GoodsDetail goodsDetail) {
				getView().showGoodsDetail(goodsDetail);
			}
		});
	}
	
	void checkUserLevel() {
		execute(Apis.getStoreService().getUserLevel(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				saveLevel((String) obj);
			}
			
			protected void saveLevel(String level) {
				//存储用户的等级
				if (!TextUtils.equals(level, getView().priceLevel)) {
					getView().priceLevel = level;
					SharedPreferencesUtil.addLevel(level);
				}
				getView().showBuyDialog();
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add:
			getViewModel().setQuantity(getViewModel().getQuantity() + 1);
			break;
		case R.id.reduce:
			// Quantity never drops below 1: at 1 a reduce tap is ignored, while add has no upper
			// bound.
			if (getViewModel().getQuantity() <= 1) {
				return;
			}
			getViewModel().setQuantity(getViewModel().getQuantity() - 1);
			break;
		// For options one and two, level "c" only gets the "already a partner leader" notice.
		// Option two with level "a" instead asks about upgrading (dialog type 0). Option three
		// asks every level except "c" (dialog type 1).
		case R.id.select_one:
			if (TextUtils.equals(getView().priceLevel, "c")) {
				showLeaderDialog();
			}
			break;
		case R.id.select_two:
			if (TextUtils.equals(getView().priceLevel, "a")) {
				getView().showMessageDialog("您现在还不是高级团长，活动期间成功邀请3人注册即可免费升级为高级团长，是否前往？", 0);
				return;
			}
			if (TextUtils.equals(getView().priceLevel, "c")) {
				showLeaderDialog();
			}
			break;
		case R.id.select_three:
			if (!TextUtils.equals(getView().priceLevel, "c")) {
				getView().showMessageDialog("您现在还不是合伙团长，活动期间购买指定礼包即可成为合伙团长，享受更多权益，是否前往？", 1);
			}
			break;
		case R.id.buy:
			// A user id of -1 sends the user to login instead of fetching the level.
			if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
				CommonUtils.toLogin(getView());
			} else {
				checkUserLevel();
			}
			break;
		case R.id.go:
			// Dialogs are closed before the size check, so a missing size leaves only the toast on
			// screen.
			getView().dismissDialogs();
			if (getViewModel().getSize() == null) {
				CommonUtils.showToast(getView(), "请选择购买的规格");
				return;
			}
			double price;
			// "c" uses CPrice, "b" uses BPrice, and anything else, including "a" or null, uses
			// APrice. E.g. a size with APrice 30, BPrice 25 and CPrice 20 passes 25 for level "b"
			// and 30 for level "a".
			if (TextUtils.equals(getView().priceLevel, "c")) {
				price = getViewModel().getSize().getCPrice();
			} else if (TextUtils.equals(getView().priceLevel, "b")) {
				price = getViewModel().getSize().getBPrice();
			} else {
				price = getViewModel().getSize().getAPrice();
			}
			CreateOrderActivity.start3(getView(), getViewModel().getSize(), getViewModel().getGoods(), getViewModel().getQuantity(), price);
			break;
		case R.id.service:
			// A cached service id skips the lookup. Otherwise contactService fetches it under the
			// "server_rc_id" key.
			if (MyUser.newInstance().getService_id() != null) {
				RongIM.getInstance().startPrivateChat(getView(), MyUser.newInstance().getService_id(), "客服");
			} else {
				contactService();
			}
			break;
		}
	}
	
	void contactService() {
		execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				openServiceChat((ServiceBean) obj);
			}
			
			protected void openServiceChat(ServiceBean service) {
				//开启客服聊天
				MyUser.newInstance().setService_id(service.getValue());
				RongIM.getInstance().startPrivateChat(getView(), MyUser.newInstance().getService_id(), "客服");
			}
		});
	}
	
	/**
	 * 提示已经是合伙团长
	 */
	public void showLeaderDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getView());
		builder.setMessage("您已经是合伙团长");
		builder.setPositiveButton("确定", null);
		builder.create().show();
	}
	
	/**
	 * 分享商品详情
	 */
	public void shareGoods() {
		execute(Apis.getHomeService().getServiceId("goods_info_url"), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
			@Override
			protected void onOk(Object obj) {
				handleShareUrl((ServiceBean) obj);
			}
			
			protected void handleShareUrl(ServiceBean service) {
				// A null service or empty value ends silently, with no dialog shown.
				if (service == null || TextUtils.isEmpty(service.getValue())) {
					return;
				}
				// The view's type is appended after a "?", e.g. value "v" and type 42 give "v?42".
				showShareDialog(service.getValue() + "?" + getView().type);
			}
		});
	}
	
	public void showShareDialog(final String imageUrl) {
		ShareDialog dialog = new ShareDialog(getView(), new ShareDialog.ImageCallBack() {
			@Override
			public Bitmap getBitMap() {
				// The share thumbnail is always the launcher icon decoded from resources.
				return BitmapFactory.decodeResource(getView().getResources(), R.mipmap.ic_launcher);
			}
			
			@Override
			public String getImageUrl() {
				return imageUrl;
			}
			
			@Override
			public String getTitle() {
				// Falls back to a fixed welcome title when the model's remark is null or empty,
				// since TextUtils.isEmpty covers both.
				return TextUtils.isEmpty(getViewModel().getRemark()) ? "拼友团欢迎您的加入！" : getViewModel().getRemark();
			}
			
			@Override
			public String getSummary() {
				return "拼友团App分享";
			}
			
			@Override
			public void shareCancel() {
			
			}
			
			@Override
			public void shareFailure() {
			
			}
			
			@Override
			public void shareSuccess() {
			}
		});
		dialog.setPinYouVisible(false);
		dialog.show();
	}
}
