/*
 * Presenter for MainActivity that runs server requests through execute and passes results back to
 * the view. getVersion fetches a ServiceBean and hands it to the view's checkVersion. judge
 * searches the friend list by nickname and feeds the first match's user id into judgeIsFriend.
 * judgeIsFriend then opens either the photo wall or a private chat. Both user queries send the
 * current user id read from SharedPreferencesUtil and show a loading dialog while they run.
 */
package com.velverio.gangfriend;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.JudgeFriendBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MainP extends BasePresenter<BaseViewModel, MainActivity> {


    public MainP(MainActivity view, BaseViewModel model) {
        super(view,model);
    }

    @Override
    public void initData() {

    }

     /**
      * No loading dialog is passed here, so the version check runs without one.
      */
     public  void getVersion(){
         execute(Apis.getHomeService().getVersion(0,3), new ResultSubscriber<ServiceBean>(){
             @Override
             protected void onOk(ServiceBean serviceBean) {
                   getView().checkVersion(serviceBean);
             }
         });
     }



     /**
      * Asks whether the stored current user and userTwoId are already friends.
      */
     void judgeIsFriend(int userTwoId){
        execute(Apis.getUserService().getJudgeIsFriend(SharedPreferencesUtil.queryUserID(getView()),
                                                       userTwoId), new ResultSubscriber<JudgeFriendBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(JudgeFriendBean judgeFriendBean) {
                // A null or empty userFriends list means not friends, so the photo wall opens for
                // the other user's id. Any non-empty list starts a RongIM private chat instead.
                if(judgeFriendBean.getUserFriends()==null||judgeFriendBean.getUserFriends().size()==0){
                    getView().toNewActivity(PhotoWallActivity.class,judgeFriendBean.getUserTwo().getId());
                }else {
                    // RongIM takes the target id as a string, so the int id is joined with "". For
                    // example, 42 becomes "42".
                    RongIM.getInstance().startPrivateChat(getView(),
                                                          judgeFriendBean.getUserTwo().getId()+"",
                                                          judgeFriendBean.getUserTwo().getNickName());
                }
            }
        });
     }

    /**
     * Starting point of the lookup chain: only when this search returns at least one result does
     * judgeIsFriend run.
     */
    public void judge(String nickName){
        execute(Apis.getUserService().getFindFriendList(SharedPreferencesUtil.queryUserID(getView()),nickName,null,null,null,null,null,null,0,10), new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<FriendAllBean> friendAllBeans) {
                if(friendAllBeans!=null&&friendAllBeans.size()!=0){
                    // Only the first match is used, even when several users share the nickname.
                    judgeIsFriend(friendAllBeans.get(0).getUser().getId());
                }else {
                    CommonUtils.showToast(getView(),"没有找到该用户");
                }
            }
        });
     }

}
