/*
 * Loads a paged list of teams for one type and applies the user's filters. Click handlers only
 * write filter choices into the ClassifyViewModel: a sort index, two band values through setCity
 * and setKeyword, a gender id and a column count. Nothing is fetched until sure calls initData.
 * initData sends all of these with the stored location and the view's page and num, then fetches
 * the second-level type list again. That type list also backs the type popup, which
 * loadFilterTypes fetches only when nothing is cached, and oneKey asks the server for one
 * recommended team to open.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_a.ui.EatHotActivity;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.viewmodel.ClassifyViewModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.util.ArrayList;

public class EatHotPresenter extends BasePresenter<ClassifyViewModel, EatHotActivity> {

    public EatHotPresenter(EatHotActivity activity, ClassifyViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        // An unset filter is sent as null: no selected classify, a selected id of -1, or null band
        // values. Booleans go as 1 or 0, and a column count of 0 is sent as "2". The two literal
        // nulls are sent on every call.
        execute(Apis.getHomeService().getTeamList(getViewModel().getTypeId() + ""
                , getViewModel().getSelectedClassify() == null ? null : getViewModel().getSelectedClassify().getId() + ""
                , getViewModel().getSelectedId() != -1 ? getViewModel().getSelectedId() + "" : null
                , getViewModel().isVip() ? 1 : 0, getViewModel().isOnline() ? 1 : 0
                , getViewModel().isShowAll() ? 1 : 0, getViewModel().getDistrict(), getViewModel().getStreet()
                , null,null
                , getViewModel().getCity(),getViewModel().getKeyword(), getViewModel().getColumns() == 0 ? "2" : getViewModel().getColumns() + ""
                , MyUser.newInstance().getAddressBean().getLongitude(), MyUser.newInstance().getAddressBean().getLatitude()
                , getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showHotTeams((PageData<HotBean>) o);
            }

            protected void showHotTeams(PageData<HotBean> pageData) {
                getView().setData(pageData);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
        // Called with showDialog false, so the type list is fetched again on every load and the
        // popup is not opened.
        loadFilterTypes(false);
    }

    public void loadBanners() {
        execute(Apis.getHomeService().getBannerList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showBanners((ArrayList<ClassifyBean>) o);
            }

            protected void showBanners(ArrayList<ClassifyBean> banners) {
                getView().showBanner(banners);
            }
        });
    }

    /**
     * Sends the current classify, district, street and the two band values, then opens HotActivity
     * for the returned team's id. A null team only shows a toast.
     */
    public void openOneKeyTeam() {
        execute(Apis.getHomeService().getOneKey(getViewModel().getSelectedClassify() == null ? null
                        : getViewModel().getSelectedClassify().getId() + "", getViewModel().getDistrict()
                        , getViewModel().getStreet(),getViewModel().getCity(),getViewModel().getKeyword())
                , new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object o) {
                        openRecommendTeam((TeamBean) o);
                    }

                    protected void openRecommendTeam(TeamBean recommendTeam) {
                        if (recommendTeam == null) {
                            CommonUtils.showToast(getView(), "暂无推荐团信息");
                        } else
                            getView().toNewActivity(HotActivity.class, recommendTeam.getId());
                    }
                });
    }

    //加载筛选分类
    void loadFilterTypes(boolean showDialog) {
        // With showDialog false, the list is always fetched and stored, and the showDialog check
        // in the callback never opens the popup. With showDialog true, a cached non-empty list
        // opens the popup at once; otherwise the list is fetched first and the popup opens after
        // it is stored.
        if (!showDialog) {
            execute(Apis.getUserService().getSecondTypeList(getViewModel().getTypeId()), new ResultSubscriber() {
                @Override
                protected void onOk(Object o) {
                    applyFilterTypes((ArrayList<ClassifyBean>) o);
                }

                protected void applyFilterTypes(ArrayList<ClassifyBean> list) {
                    getViewModel().setClassifies(list);
                    if (showDialog)
                        getView().showTypePopup();
                }
            });
        } else {
            if (getViewModel().getClassifies() == null || getViewModel().getClassifies().size() == 0)
                execute(Apis.getUserService().getSecondTypeList(getViewModel().getTypeId()), new ResultSubscriber() {
                    @Override
                    protected void onOk(Object o) {
                        applyFilterTypes((ArrayList<ClassifyBean>) o);
                    }

                    protected void applyFilterTypes(ArrayList<ClassifyBean> list) {
                        getViewModel().setClassifies(list);
                        if (showDialog)
                            getView().showTypePopup();
                    }
                });
            else
                getView().showTypePopup();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                // Applies the chosen filters by reloading, then closes the open popups.
                initData();
                getView().dismissPopups();
                break;
            // Each money_* option sets a sort index and a pair of values, with the larger going to
            // setCity and the smaller to setKeyword. For example, money_c stores "499" and "100",
            // while money_a clears both. initData and openOneKeyTeam send these as their city and
            // keyword arguments.
            case R.id.money_a:
                getViewModel().setSortIndex(0);
                getViewModel().setKeyword(null);
                getViewModel().setCity(null);
                break;
            case R.id.money_b:
                getViewModel().setSortIndex(1);
                getViewModel().setCity("99");
                getViewModel().setKeyword("1");
                break;
            case R.id.money_c:
                getViewModel().setSortIndex(2);
                getViewModel().setCity("499");
                getViewModel().setKeyword("100");
                break;
            case R.id.money_d:
                getViewModel().setSortIndex(3);
                getViewModel().setCity("999");
                getViewModel().setKeyword("500");
                break;
            case R.id.money_e:
                getViewModel().setSortIndex(4);
                getViewModel().setCity("9999999");
                getViewModel().setKeyword("1000");
                break;
            // Each status_* option writes the same sort index and values as the matching money_*
            // option, so whichever was tapped last wins.
            case R.id.status_a:
                getViewModel().setSortIndex(0);
                getViewModel().setKeyword(null);
                getViewModel().setCity(null);
                break;
            case R.id.status_b:
                getViewModel().setSortIndex(1);
                getViewModel().setCity("99");
                getViewModel().setKeyword("1");
                break;
            case R.id.status_c:
                getViewModel().setSortIndex(2);
                getViewModel().setCity("499");
                getViewModel().setKeyword("100");
                break;
            case R.id.status_d:
                getViewModel().setSortIndex(3);
                getViewModel().setCity("999");
                getViewModel().setKeyword("500");
                break;
            case R.id.status_e:
                getViewModel().setSortIndex(4);
                getViewModel().setCity("9999999");
                getViewModel().setKeyword("1000");
                break;
            // Gender ids 1 and 0 are sent as they are, while -1 makes initData send null.
            case R.id.sex_boy:
                getViewModel().setSelectedId(1);
                break;
            case R.id.sex_girl:
                getViewModel().setSelectedId(0);
                break;
            case R.id.sex_one:
                getViewModel().setSelectedId(-1);
                break;
            // This resets the sort index, price band and gender here. The view resets its own controls.
            case R.id.reset:
                getViewModel().setSortIndex(0);
                getViewModel().setKeyword(null);
                getViewModel().setCity(null);
                getViewModel().setSelectedId(-1);
                getView().resetFilter();
                break;
            case R.id.layout_a://分类筛选
                loadFilterTypes(true);
                break;
            case R.id.layout_b:
                // layout_b and layout_c each switch between their own count and 1. layout_b goes
                // from 3 to 1 and from any other value to 3, so a count of 2 set by layout_c
                // becomes 3. The view is then asked to refresh.
                if (getViewModel().getColumns() == 3)
                    getViewModel().setColumns(1);
                else
                    getViewModel().setColumns(3);
                getView().onStartRefresh();
                break;
            case R.id.layout_c:
                if (getViewModel().getColumns() == 2)
                    getViewModel().setColumns(1);
                else
                    getViewModel().setColumns(2);
                getView().onStartRefresh();
                break;
            case R.id.layout_d:
                getView().showFilterPopup();
                break;
            // Requests a recommended team and closes the popups without waiting for the answer.
            case R.id.oneKey:
                openOneKeyTeam();
                getView().dismissPopups();
                break;
            case R.id.bottom_filter:
                getView().showBottomPopup();
                break;
            default:
                break;
        }
    }
}
