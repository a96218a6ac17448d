/*
 * Lists nearby users page by page, with pull-to-refresh and load-more. A refresh resets the page
 * to 1 and load-more advances it, and both ask NearByListPresenter to fetch. Pages passed to
 * updateResults replace or append rows, and a short page turns load-more off. Each row works out
 * age, distance, last-seen time and mood text before binding, and opens PhotoWallActivity for its
 * user.
 */
package com.velverio.gangfriend.home_d.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.databinding.ItemNearbyFriendLayoutBinding;
import com.velverio.gangfriend.databinding.TwinkRecyclerLayoutBinding;
import com.velverio.gangfriend.home_d.presenter.NearByListPresenter;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

public class NearByAFragment extends BaseSwipeListFragment {
	
	/**
	 * The presenter is given this fragment and no model.
	 */
	final NearByListPresenter presenter=new NearByListPresenter(this,null);
	
	@Override
	public BaseQuickAdapter initAdapter() {
		return createAdapter();
	}
	
	public NearByAdapter createAdapter(){
		return new NearByAdapter();
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		// A refresh is started here and again in initData.
		initSwipeView(((TwinkRecyclerLayoutBinding) dataBind).refreshLayout,((TwinkRecyclerLayoutBinding) dataBind).list);
		((TwinkRecyclerLayoutBinding) dataBind).list.addItemDecoration(new RecycleViewDivider(getContext()));
		((TwinkRecyclerLayoutBinding) dataBind).refreshLayout.startRefresh();
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		((TwinkRecyclerLayoutBinding) dataBind).refreshLayout.startRefresh();
	}
	
	@Override
	public void onRefresh() {
		((TwinkRecyclerLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(true);
		// Load-more is turned back on because an earlier short page may have switched it off.
		page=1;
		presenter.initData();
	}
	
	@Override
	public void onLoadMoreRequested() {
		// page is advanced before the fetch is requested, so updateResults sees a number above 1
		// and appends.
		page++;
		presenter.initData();
	}
	
	public void updateResults(ArrayList<NearByBean> data){
		// Page 1 replaces the rows and shows the empty state for a null or empty result, while a
		// null later page is ignored. With num at 10, a page of 7 rows turns load-more off.
		if(page==1) {
			if(data==null||data.size()==0) {
				onEmptyState();
			}
			((NearByAdapter) mAdapter).setNewData(data);
		} else if(data!=null) {
			((NearByAdapter) mAdapter).addData(data);
		}
		// a short page means there is nothing more to load
		if(data!=null&&data.size()<num){
			((TwinkRecyclerLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
		}
	}
	
	protected class NearByAdapter extends BindingQuickAdapter<NearByBean, BindingViewHolder<ItemNearbyFriendLayoutBinding>>{
		public NearByAdapter(){
			super(R.layout.item_nearby_friend_layout,null);
		}
		
		@Override
		protected void convert(BindingViewHolder<ItemNearbyFriendLayoutBinding> helper, final NearByBean item) {
			if(item.getUser().getGender()==null){
				item.getUser().setGender(0);
			}
			if(item.getUser().getBirthday()==null){
				item.getUser().setAge("0");
			} else {
				item.getUser().setAge(""+TimeUtils.getYearsOld(item.getUser().getBirthday()));
			}
			// CommonUtils turns the raw distance and the user's last time into display strings.
			item.setDistanceString(CommonUtils.jisuanDistance(item.getDistance()));
			item.setTimeString(CommonUtils.jisuanTime(item.getUser().getLastTime()));
			// The user's mood status is matched by id against the mood list held by MyUser. The
			// first match gives the status text, and with no match the text is left unchanged.
			for (int i = 0; i < MyUser.newInstance().getMoodBeans().size(); i++) {
				if(item.getUser().getMoodStatus()==MyUser.newInstance().getMoodBeans().get(i).getId()){
					item.setStatusString(MyUser.newInstance().getMoodBeans().get(i).getTitle());
					break;
				}
			}
			helper.getBinding().setData(item);
			helper.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toNewActivity(PhotoWallActivity.class,item.getUser().getId());
				}
			});
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.twink_recycler_layout;
	}
}
