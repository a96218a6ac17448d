/*
 * Loads one page of nearby teams into a fragment and lets the user change the sort and filter
 * options that shape the next load. initData sends several values to the user service: the stored
 * user id, the current address coordinates, the sort, sex, age and status values held in the view
 * model, and the fragment's page and num. It passes the returned list to the fragment. onClick
 * only writes options into the view model. The three sort buttons and the confirm button ask the
 * fragment to start a refresh. The popup's status and sex buttons only record a choice until
 * confirm is pressed.
 */
package com.velverio.gangfriend.home_d.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.home_d.ui.NearByBFragment;
import com.velverio.gangfriend.home_d.vm.NearByBVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class NearByBP extends BasePresenter<NearByBVM, NearByBFragment> {
    public NearByBP(NearByBFragment view, NearByBVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A sex of -1 means no sex filter and is sent as null; other values are sent as text, so 1
        // becomes "1". Status is sent one above its stored value, so the first status button (0)
        // goes out as 1 and the last (3) as 4.
        execute(Apis.getUserService().getNearByTeamList(SharedPreferencesUtil.queryUserID(getView().getContext()), MyUser.newInstance().getAddressBean().getLongitude(), MyUser.newInstance().getAddressBean().getLatitude(), getViewModel().getRanlk(), getViewModel().getSex() == -1 ? null : getViewModel().getSex() + "", getViewModel().getMaxAge(), getViewModel().getMinAge(), getViewModel().getStatus() + 1, getView().page, getView().num), new ResultSubscriber<ArrayList<NearByBean>>() {
            @Override
            protected void onOk(ArrayList<NearByBean> nearByBeans) {
                getView().updateResults(nearByBeans);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                // Sort 1 also clears both age limits, so it is requested with no age range; sorts
                // 2 and 3 keep whatever ages are already set.
                getViewModel().setRanlk(1);
                getViewModel().setMinAge(null);
                getViewModel().setMaxAge(null);
                getView().startRefresh();
                break;
            case R.id.layout_b:
                getViewModel().setRanlk(2);
                getView().startRefresh();
                break;
            case R.id.layout_c:
                getViewModel().setRanlk(3);
                getView().startRefresh();
                break;
            case R.id.layout_d:
                // Opening the popup does not reload; nothing changes on screen until the user
                // confirms.
                getView().showFilterPopup();
                break;

            //筛选部分
            case R.id.status_a:
                // Status and sex buttons only store the choice, with status kept as 0 to 3; the
                // request waits for the confirm button.
                getViewModel().setStatus(0);
                break;
            case R.id.status_b:
                getViewModel().setStatus(1);
                break;
            case R.id.status_c:
                getViewModel().setStatus(2);
                break;
            case R.id.status_d:
                getViewModel().setStatus(3);
                break;
            case R.id.sex_one:
                // -1 is the no-preference value that initData turns into a null sex parameter.
                getViewModel().setSex(-1);
                break;
            case R.id.sex_boy:
                getViewModel().setSex(1);
                break;
            case R.id.sex_girl:
                getViewModel().setSex(0);
                break;
            case R.id.reset:
                // Reset restores the same defaults as status_a and sex_one, then lets the fragment
                // reset its controls; it does not start a reload.
                getViewModel().setStatus(0);
                getViewModel().setSex(-1);
                getView().resetFilter();
                break;

            case R.id.sure:
                // The popup is closed first, and then the list is refreshed with the options
                // chosen in it.
                getView().dismissFilterPopup();
                getView().startRefresh();
                break;

        }
    }
}
