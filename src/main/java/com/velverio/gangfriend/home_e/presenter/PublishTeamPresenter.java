/*
 * Backs the form for publishing a new tuan. Init loads the top-level categories, and choosing one
 * loads its second level. The commit click runs validateForm, and if it passes, publish sends
 * every form field in one request. On success the result is marked OK, the new group chat's avatar
 * is set to the user's head image, and TeamManagerActivity opens for the new tuan. Every click
 * first passes through a one-second debounce.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.PBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_a.ui.StoreAttendActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerActivity;
import com.velverio.gangfriend.home_e.viewmodel.HomeFilterViewModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class PublishTeamPresenter extends BasePresenter <HomeFilterViewModel, PublishTeamActivity> {
    /**
     * Time of the last click seen by onClick; it stays 0 until the first click.
     */
    private long lastClickTime = 0;
    private int clickInterval = 1000;//设置间隔时间为1秒
    public PublishTeamPresenter(PublishTeamActivity view, HomeFilterViewModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        loadAllTypes();
    }

    public void loadAllTypes(){
        execute(Apis.getUserService().getAllTypeList(),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                ArrayList<ClassifyBean> data= (ArrayList<ClassifyBean>) object;
                handleAllTypes(data);
            }
        });
    }
    protected void handleAllTypes(ArrayList<ClassifyBean> data) {
        getView().showOneTypes(data);
    }

    public void loadSecondTypes(int id){
        execute(Apis.getUserService().getSecondTypeList(id),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {
                ArrayList<ClassifyBean> data= (ArrayList<ClassifyBean>) object;
                handleSecondTypes(data);
            }
        });
    }

    protected void handleSecondTypes(ArrayList<ClassifyBean> data) {
        getView().showTwoTypes(data);
    }

    void publish(){
        // validateForm must pass first, because this call dereferences the third classify and the
        // address, which that method checks for null. Gender and price option ids are sent plus
        // one, so an option with id 0 goes out as 1. The booleans are sent as 1 or 0, and an empty
        // occupation is replaced with the default text "拼友特价".
        execute(Apis.getUserService().postPublishCommitNew(SharedPreferencesUtil.queryUserID(getView()),
                getViewModel().getSecondClassify().getId(),
                getViewModel().getThirdClassify().getId(),
                getViewModel().getNickname(),
                getViewModel().getRegion(),
                getView().getImagePaths(),
                getViewModel().getHeight(),
                getViewModel().getEducation(),// 活动时间
                getViewModel().getAddress().getAddress(),
                getViewModel().getAddress().getLongitude()+"",
                getViewModel().getAddress().getLatitude()+"",
                getViewModel().getMaxAge(),
                getViewModel().getMinAge(),
                getView().genderOptions.selectedOption.getId()+1,
                getViewModel().getHasPhoto()?1:0,
                getViewModel().getVerified()?1:0,
                getView().priceOptions.selectedOption.getId()+1,
                getViewModel().getIncome(),
                TextUtils.isEmpty(getViewModel().getOccupation()) ?"拼友特价": getViewModel().getOccupation(),
                getViewModel().getShopId()),
        new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
               PBean data= (PBean) object;
                handlePublishResult(data);
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    protected void handlePublishResult(PBean data) {
        CommonUtils.showToast(getView(),"提交成功");
        getView().setResult(Activity.RESULT_OK);
        // The avatar update runs only when both the response and a cached MyUser bean exist, and
        // its result is ignored.
        if(data!=null && MyUser.newInstance().getBean()!=null){
            updateGroupAvatar(data.getGroupChatId()+"",MyUser.newInstance().getBean().getHeadImg());
        }
        // Opens TeamManagerActivity with type 101 and, when the result holds the new tuan id, a
        // TeamBean holding only the title and that id, then closes this form.
        Intent intent=new Intent(getView(),TeamManagerActivity.class);
        intent.putExtra("type",101);
        TeamBean bean=new TeamBean();
        bean.setTitle(getViewModel().getNickname());
        if(data!=null){
            bean.setId(data.getTuanId());
            intent.putExtra("bean",bean);
        }
        getView().startActivity(intent);
        getView().finish();
    }

    public void updateGroupAvatar(String groupId, String avatar) {
        execute(Apis.getGroupService().postEditQunTouXiang(groupId,avatar),new ResultSubscriber(){
            @Override
            protected void onOk(Object object) {}
        });
    }
    @Override
    public void onClick(View view) {
        // The first click always goes through. After that, a click within 1000 ms of the previous
        // one is dropped but still resets the timer, so tapping steadily every 500 ms never gets
        // through, while taps 1500 ms apart all do.
        long currentTime = System.currentTimeMillis();
        if (lastClickTime == 0) {
            lastClickTime = currentTime;
        } else {
            // 如果当前点击时间-上一次点击时间>clickInterval，那么可以点击
            if (currentTime - lastClickTime < clickInterval) {
                lastClickTime = currentTime;
                return;
            }
            // 否则，上一次的点击时间为当前时间
            lastClickTime = currentTime;
        }
        switch (view.getId()) {
            case R.id.footer:
                getView().checkPermission();
                break;
            case R.id.select_address:
                getView().toNewActivity(MapActivity.class,105);
                break;
            case R.id.text:
                getView().toNewActivity(StoreAttendActivity.class,103);
                break;
            case R.id.selectTime:
                getView().showDatePicker();
                break;
            case R.id.show_all:
                getView().toggleClassifyExpand();
                break;
            case R.id.commit:
                if(validateForm()){
                    publish();
                }
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, showing that field's toast
     * and returning false. It returns true only when publish may run.
     */
    boolean validateForm(){
        if(getViewModel().getThirdClassify()==null){
            CommonUtils.showToast(getView(),"请选择分类");
            return false;
        }
        if(TextUtils.isEmpty(getViewModel().getNickname())){
            CommonUtils.showToast(getView(),"请填写活动标题");
            return false;
        }
        if(TextUtils.isEmpty(getViewModel().getRegion())){
            CommonUtils.showToast(getView(),"请填写活动内容");
            return false;
        }
        boolean badCount;
        try {
            // The head count must parse as an integer above 1. "2" passes, "1" and "0" fail, and
            // "abc" throws and is treated as bad.
            badCount=TextUtils.isEmpty(getViewModel().getHeight())|| Integer.valueOf(getViewModel().getHeight())<=1;
        }catch (NumberFormatException e){
            badCount=true;
        }
        if(badCount){
            CommonUtils.showToast(getView(),"请输入参团人数");
            return false;
        }
        if(TextUtils.isEmpty(getViewModel().getEducation())){
            CommonUtils.showToast(getView(),"请填写活动时间");
            return false;
        }
        if(getViewModel().getAddress()==null){
            CommonUtils.showToast(getView(),"请选择活动地址");
            return false;
        }
        // The price must parse as a double, so "12.5" passes. Text, an empty string or null fail,
        // since any exception is caught.
        try {
            Double.valueOf(getViewModel().getIncome());
        }catch (Exception e){
            CommonUtils.showToast(getView(),"请输入正确的价格");
            return false;
        }
        return true;
    }
}
