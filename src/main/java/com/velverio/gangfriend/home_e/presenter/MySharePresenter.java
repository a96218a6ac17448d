/*
 * Backs the invite and share screen. On init it requests the share URL code and, at the same time,
 * the first page of up to 10 users for the current user id, storing the page total in CountVM's
 * likes. The URL value with the user id appended becomes the QR code. Clicks open a share dialog,
 * the share rule page, the invite screen or the QR image.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CodeBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.home_e.ui.MyShareActivity;
import com.velverio.gangfriend.home_e.viewmodel.CountVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class MySharePresenter extends BasePresenter <CountVM,MyShareActivity> {

    public MySharePresenter(MyShareActivity view, CountVM model) {
        super(view, model);
    }

    @Override
    public void initData() {
        loadShareUrl();
        // Only the total of this page is used, so page 1 with size 10 is enough to read the count.
        execute(Apis.getUserService().getUserList(SharedPreferencesUtil.queryUserID(getView()),1,10),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                PageData<UserBean> data= (PageData<UserBean>) object;
                handleUserTotal(data);
            }
        });
    }

    protected void handleUserTotal(PageData<UserBean> data) {
        // The total user count from the page is stored in the view model's likes field.
        getViewModel().setLikes(data.getTotal());
    }

    public void loadShareUrl(){
        execute(Apis.getUserService().getCode("share_url"),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                CodeBean data= (CodeBean) object;
                handleShareUrl(data);
            }
        });
    }

    protected void handleShareUrl(CodeBean data) {
        // The user id is appended directly with no separator, so a value ending in "id=" and user
        // id 7 give a string ending in "id=7".
        getView().showQrCode(data.getValue()+SharedPreferencesUtil.queryUserID(getView()));
    }

    public void loadShareRule() {
        // Unlike the other requests here, the rule fetch shows no loading dialog.
        execute(Apis.getUserService().getCode("share_rule"),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                CodeBean data= (CodeBean) object;
                handleShareRule(data);
            }
        });
    }

    protected void handleShareRule(CodeBean data) {
        // The rule is shown in WebActivity rather than in this screen, passing the code value from
        // the response as its content.
        Intent intent = new Intent(getView(), WebActivity.class);
        // WebActivity is given the rule content under "bean" and AppConstant.jiangli_info under
        // "type". These keys must match what it reads.
        intent.putExtra("bean",data.getValue());
        intent.putExtra("type",AppConstant.jiangli_info);
        getView().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share:
                // The success, failure and cancel callbacks take no action. The dialog is given
                // the launcher icon bitmap, a fixed title and summary, and an image URL.
                ShareDialog dialog=new ShareDialog(getView(), new ShareDialog.ImageCallBack() {
                    @Override
                    public void shareSuccess() {

                    }

                    @Override
                    public void shareFailure() {

                    }

                    @Override
                    public void shareCancel() {

                    }

                    @Override
                    public Bitmap getBitMap() {
                        return BitmapFactory.decodeResource(
                                getView().getResources(),
                                R.mipmap.ic_launcher);
                    }

                    @Override
                    public String getTitle() {
                        return "线下组团就来拼友团，欢迎加入。";
                    }

                    @Override
                    public String getSummary() {
                        return "拼友团App分享";
                    }

                    @Override
                    public String getImageUrl() {

                        // The image URL is read from the view model's title field, so the dialog
                        // uses whatever the activity stored there.
                        return getViewModel().getTitle();
                    }
                });
                dialog.setPinYouVisible(false);
                dialog.show();
                break;
            case R.id.rule:
                loadShareRule();
                break;
            case R.id.invite:
                getView().toNewActivity(InviteActivity.class);
                break;
            case R.id.image:
                getView().openQrImage();
                break;
        }
    }
}
