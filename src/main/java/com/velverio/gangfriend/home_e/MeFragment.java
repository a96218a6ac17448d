/*
 * Shows the signed-in user's profile screen. The presenter and view model are bound into the
 * layout, and each time the fragment becomes visible the presenter reloads and hands the result
 * back through showHomeData. That method pushes the bean into the binding, copies user fields into
 * the view model, caches the user in the MyUser singleton and registers the user with RongIM as
 * the current chat identity.
 */
package com.velverio.gangfriend.home_e;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.databinding.FragmentMeLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.MePresenter;
import com.velverio.gangfriend.home_e.viewmodel.UserStateVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MeFragment extends BaseFragment<FragmentMeLayoutBinding, BaseQuickAdapter> {
    /**
     * Model and presenter are created with the fragment and both given to the layout in initView,
     * so the binding and the presenter act on the same UserStateVM.
     */
    final UserStateVM model= new UserStateVM();
    final MePresenter presenter= new MePresenter(this,model);

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setModel(model);
        dataBind.setP(presenter);
    }

   @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, not just the first, so the profile is fetched again
        // each time the screen is shown.
        presenter.initData();
    }

    public void showHomeData(HomeEBean bean) {

        dataBind.setHome(bean);
        dataBind.setData(bean.getUser());
        if(model.getPhone()==null || !TextUtils.equals(model.getPhone(),bean.getUser().getHeadImg())){
            model.setPhone(bean.getUser().getHeadImg());
        }
        model.setToken(bean.getUser().getPhone());
        if(bean!=null && bean.getUser()!=null){
            MyUser.newInstance().setBean(bean.getUser());
        }
        model.setUser(bean.getUser());
        // The RongIM user id is the numeric id turned into a string, so id 42 becomes "42". The
        // avatar URI is Apis.IMAGE_URL joined directly to the stored head image path, with no
        // separator added.
        UserInfo userInfo=new UserInfo(bean.getUser().getId()+"",bean.getUser().getNickName(), Uri.parse(Apis.IMAGE_URL+bean.getUser().getHeadImg()));
        RongIM.getInstance().setCurrentUserInfo(userInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_layout;
    }
}
