/*
 * Runs the order list in OrderFragment. initData requests one page of the user's orders,
 * optionally filtered by status, and passes the records to the fragment. handleItemClick maps each
 * button to an action according to the order's status: opening details, cancel or delete
 * confirmations, logistics, payment, confirming receipt, or a customer-service chat. Server
 * actions (confirmReceipt, deleteOrder) run behind a loading dialog, and on success they toast and
 * call refreshAfterResult on the fragment. The customer-service id is cached in the MyUser
 * singleton, so it is fetched at most until the first successful lookup.
 */
package com.velverio.gangfriend.store.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.OrderDetailActivity;
import com.velverio.gangfriend.store.ui.OrderFragment;
import com.velverio.gangfriend.store.ui.WuLiuActivity;

import io.rong.imkit.RongIM;

import kale.dbinding.BaseViewModel;

public class OrderListPresenter extends BasePresenter<BaseViewModel, OrderFragment> {
    public OrderListPresenter(OrderFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A status of -1 is sent as null, meaning no status filter; any other value is sent as its
        // decimal string. For example, a status of 2 is sent as "2".
        execute(Apis.getStoreService().getOrderList(SharedPreferencesUtil.queryUserID(getView().getContext()),
                getView().status == -1 ? null : ("" + getView().status), getView().page, getView().num),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        showOrders((PageData<GoodsOrderBean>) o);
                    }

                    protected void showOrders(PageData<GoodsOrderBean> pageData) {
                        // Only the records list reaches the fragment, whereas the goods presenters
                        // pass the whole PageData to their views.
                        getView().setData(pageData.getRecords());
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                });
    }

    public void handleItemClick(View v, final GoodsOrderBean goodsOrderBean) {
        // A null order and any tap that CommonUtils reports as a fast double click both return
        // before any dialog or screen is opened.
        if (goodsOrderBean == null)
            return;
        if (CommonUtils.isFastDoubleClick())
            return;
        // The cancel and sure buttons change meaning with status. For cancel: 0 and 3 lead to a
        // confirmation and then deleteOrder, and 2 opens logistics. For sure: 0 goes to payment, 2
        // leads to a receipt confirmation, and 3 or 4 opens a service chat. Any other status, such
        // as 1, does nothing on either button.
        switch (v.getId()) {
            case R.id.item:
                getView().toNewActivity(OrderDetailActivity.class, goodsOrderBean.getId());
                break;
            case R.id.cancel:
                if (goodsOrderBean.getStatus() == 0) {
                    //取消订单
                    AlertDialog alertDialog1 = new AlertDialog.Builder(getView().getContext())
                            .setMessage("是否取消该订单?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both the status-0 confirmation and the status-3 confirmation
                                    // end in the same deleteOrder request.
                                    deleteOrder(goodsOrderBean.getId());
                                }
                            })
                            .create();
                    alertDialog1.show();
                } else if (goodsOrderBean.getStatus() == 3) {
                    //删除订单
                    AlertDialog alertDialog2 = new AlertDialog.Builder(getView().getContext()).setMessage("是否删除该订单?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteOrder(goodsOrderBean.getId());
                                }
                            })
                            .create();
                    alertDialog2.show();
                } else if (goodsOrderBean.getStatus() == 2) {
                    //查看物流
                    openLogistics(goodsOrderBean.getTakeNum(), goodsOrderBean.getOrderNum());
                }

                break;
            case R.id.sure:
                if (goodsOrderBean.getStatus() == 0) {
                    //立即支付
                    getView().toNewActivity(SurePayActivity.class, goodsOrderBean.getOrderPrice() + "",
                            goodsOrderBean.getId(), 6);
                } else if (goodsOrderBean.getStatus() == 2) {
                    //确认收货
                    AlertDialog alertDialog = new AlertDialog.Builder(getView().getContext())
                            .setMessage("是否确认收货?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    confirmReceipt(goodsOrderBean.getId());
                                }
                            })
                            .create();
                    alertDialog.show();
                } else if (goodsOrderBean.getStatus() == 3 || goodsOrderBean.getStatus() == 4) {
                    //联系客服
                    if (MyUser.newInstance().getService_id() != null)
                        RongIM.getInstance().startPrivateChat(getView().getContext(), MyUser.
                                newInstance().getService_id(), "客服");
                    else startServiceChat();
                }
                break;
            default:
                break;
        }
    }

    void startServiceChat() {
        // Fetches the service id by the "server_rc_id" key, stores the value on MyUser so later
        // taps skip this request, and then opens the same private chat.
        SimpleLoadDialog loadDialog = new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING);
        execute(Apis.getHomeService().getServiceId("server_rc_id"),
                new ResultSubscriber(loadDialog) {
                    @Override
                    protected void onOk(Object o) {
                        saveServiceId((ServiceBean) o);
                    }

                    protected void saveServiceId(ServiceBean data) {
                        MyUser.newInstance().setService_id(data.getValue());
                        RongIM.getInstance().startPrivateChat(getView().getContext(), MyUser.
                                newInstance().getService_id(), "客服");
                    }
                });
    }

    void openLogistics(String id, String orderNum) {
        Intent intent = new Intent(getView().getContext(), WuLiuActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("id", id);
        getView().startActivity(intent);
    }

    void confirmReceipt(int id) {
        SimpleLoadDialog loadDialog = new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING);
        // Only onOk is overridden, so the success toast and refreshAfterResult run solely when the
        // server accepts the confirmation.
        execute(Apis.getStoreService().postSureShouhuo(SharedPreferencesUtil.queryUserID(getView().getContext()), id),
                new ResultSubscriber(loadDialog) {
                    @Override
                    protected void onOk(Object o) {
                        CommonUtils.showToast(getView().getContext(), "确认成功");
                        getView().refreshAfterResult();
                    }
                });
    }

    void deleteOrder(int id) {
        SimpleLoadDialog loadDialog = new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING);
        // The same pattern as confirmReceipt applies: the user id and order id are posted, and
        // only on success is there a toast followed by refreshAfterResult.
        execute(Apis.getStoreService().getDel(SharedPreferencesUtil.queryUserID(getView().getContext()), id),
                new ResultSubscriber(loadDialog) {
                    @Override
                    protected void onOk(Object o) {
                        CommonUtils.showToast(getView().getContext(), "删除订单");
                        getView().refreshAfterResult();
                    }
                });
    }
}
