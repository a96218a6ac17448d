/*
 * Loads every goods category through getAllList, with no user id or paging, and passes the result
 * to the activity's showClassifies. The result is cast to ArrayList<ClassifyBean>. Each initData
 * call makes one request, and nothing is cached here.
 */
package com.velverio.gangfriend.store.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.store.ui.GoodsClassifyActivity;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class GoodsClassifyPresenter extends BasePresenter<BaseViewModel, GoodsClassifyActivity> {
	public GoodsClassifyPresenter(GoodsClassifyActivity view, BaseViewModel viewModel) {
		super(view, viewModel);
	}
	
	@Override
	public void initData() {
		execute(Apis.getStoreService().getAllList(), new ResultSubscriber() {
			@Override
			protected void onOk(Object obj) {
				handleClassifies((ArrayList<ClassifyBean>)obj);
			}
		
			protected void handleClassifies(ArrayList<ClassifyBean> result) {
				getView().showClassifies(result);
			}
		});
	}
}
