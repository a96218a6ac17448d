/*
 * Presenter for the about screen that reads settings by key from the home service and passes them
 * on. At start it puts the "service_phone" value into the view model's phone. On request it either
 * hands version data to the view or opens the "tuanzhang_agreement" value in TextActivity. Each
 * call goes through execute with a ResultSubscriber whose onOk takes the reply.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.TextActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_e.ui.AboutMeActivity;
import com.velverio.gangfriend.home_e.vm.AboutMeVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

public class AboutMeP extends BasePresenter<AboutMeVM ,AboutMeActivity> {

    public AboutMeP(AboutMeActivity view, AboutMeVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Only the phone lookup runs at start; getVersion and getCode wait for the view to call
        // them.
        getService();
    }

    public void getService(){
        execute(Apis.getHomeService().getServiceId("service_phone"), new ResultSubscriber<ServiceBean>() {
            @Override
            protected void onOk(ServiceBean serviceBean) {
                getViewModel().setPhone(serviceBean.getValue());
            }
        });
    }

    /**
     * 获取版本号
     */
    public void getVersion(){
                execute(Apis.getHomeService().getVersion(0,
                        3), new ResultSubscriber<ServiceBean>(){
                    @Override
                    protected void onOk(ServiceBean s) {
                        getView().handleVersion(s);
                    }
                });
    }

    public void getCode(){
        execute(Apis.getHomeService().getServiceId("tuanzhang_agreement"), new ResultSubscriber<ServiceBean>() {
            @Override
            protected void onOk(ServiceBean serviceBean) {
                getView().toNewActivity(TextActivity.class,serviceBean.getValue());
            }
        });
    }

}
