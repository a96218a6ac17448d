/*
 * Drives the about screen's server-backed items. Each load method sends one home-service request
 * and, on success, casts the result to ServiceBean and passes it to a protected handle method. The
 * service phone is loaded on init and written into TitleLabelVM's label. The version and the tuan
 * agreement are fetched only when the view asks for them, and their handlers forward to the
 * activity.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.TextActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_e.ui.AboutMeActivity;
import com.velverio.gangfriend.home_e.viewmodel.TitleLabelVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

public class AboutMePresenter extends BasePresenter <TitleLabelVM, AboutMeActivity> {

    public AboutMePresenter(AboutMeActivity view, TitleLabelVM model) {
       super(view, model);
    }

    @Override
    public void initData() {
        loadServicePhone();
    }

    /**
     * Fetched by the key "service_phone". No loading dialog is passed to the subscriber, so the
     * request runs without one.
     */
    public void loadServicePhone(){
        execute(Apis.getHomeService().getServiceId("service_phone"),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                ServiceBean data= (ServiceBean) object;
                handleServicePhone(data);
            }
        });
    }

    /**
     * The protected handlers keep handling the result apart from sending the request, so a
     * subclass can override what is done with it.
     */
    protected void handleServicePhone(ServiceBean data) {
        getViewModel().setLabel(data.getValue());
    }

    public void loadVersion(){
        execute(Apis.getHomeService().getVersion(0,3),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
               ServiceBean data= (ServiceBean) object;
               handleVersion(data);
            }
        });
    }

    protected void handleVersion(ServiceBean data) {
         getView().handleVersion(data);
    }

    /**
     * The agreement text is the value stored under "tuanzhang_agreement", and it is shown by
     * opening TextActivity with that value.
     */
    public void loadTuanAgreement() {
        execute(Apis.getHomeService().getServiceId("tuanzhang_agreement"),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                ServiceBean data= (ServiceBean) object;
                handleTuanAgreement(data);
            }
        });
    }

    protected void handleTuanAgreement(ServiceBean data) {
         getView().toNewActivity(TextActivity.class,data.getValue());
    }
}
