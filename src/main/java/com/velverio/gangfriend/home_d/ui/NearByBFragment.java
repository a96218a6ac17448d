/*
 * Lists nearby entries with pull-to-refresh, load-more and a filter popup. Refresh and load-more
 * set the page and ask FilterHandler to fetch; the handler holds the UserSearchModel that the
 * popup edits. Pages passed to updateResults replace or append rows, and a short page stops
 * load-more. The popup is built once, and its range slider writes both ends into the model. Each
 * row opens TeamHeaderActivity for its user.
 */
package com.velverio.gangfriend.home_d.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.databinding.FragmentNearbyBLayoutBinding;
import com.velverio.gangfriend.databinding.ItemNearbyTeamLayoutBinding;
import com.velverio.gangfriend.databinding.PopuFilterNearbyLayoutBinding;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_d.model.UserSearchModel;
import com.velverio.gangfriend.home_d.presenter.FilterHandler;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

public class NearByBFragment extends BaseSwipeListFragment {
	
	final UserSearchModel filterModel=new UserSearchModel();
	/**
	 * The handler is built on the same model that the popup binds to and the slider writes into.
	 */
	final FilterHandler filterPresenter=new FilterHandler(this,filterModel);
	
	@Override
	public BaseQuickAdapter initAdapter() {
		return createAdapter();
	}
	
	public NearByTeamAdapter createAdapter(){
		return new NearByTeamAdapter();
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		((FragmentNearbyBLayoutBinding) dataBind).setP(filterPresenter);
		initSwipeView(((FragmentNearbyBLayoutBinding) dataBind).refreshLayout, ((FragmentNearbyBLayoutBinding) dataBind).list);
		((FragmentNearbyBLayoutBinding) dataBind).list.addItemDecoration(new RecycleViewDivider(getContext()));
		
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		// Only initData starts the first refresh; initView just wires up the list.
		startRefresh();
	}
	
	@Override
	public void onRefresh() {
		((FragmentNearbyBLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(true);
		page=1;
		filterPresenter.initData();
	}
	
	@Override
	public void onLoadMoreRequested() {
		// page is advanced before the fetch is requested, so the next updateResults appends
		// instead of replacing.
		page++;
		filterPresenter.initData();
	}
	
	public void updateResults(ArrayList<NearByBean> beans) {
		// Page 1 replaces the rows and shows the empty state when nothing came back. Later
		// non-null pages append, and fewer than num rows end load-more.
		if(page==1) {
			if(beans==null||beans.size()==0) {
				onEmptyState();
			}
			((NearByTeamAdapter) mAdapter).setNewData(beans);
		} else if(beans!=null) {
			((NearByTeamAdapter) mAdapter).addData(beans);
		}
		// a short page means there is nothing more to load
		if(beans!=null&&beans.size()<num){
			((FragmentNearbyBLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(false);
		}
	}
	
	public void startRefresh(){
		((FragmentNearbyBLayoutBinding) dataBind).refreshLayout.startRefresh();
	}
	
	protected class NearByTeamAdapter extends BindingQuickAdapter<NearByBean, BindingViewHolder<ItemNearbyTeamLayoutBinding>>{
		public NearByTeamAdapter(){
			super(R.layout.item_nearby_team_layout,null);
		}
		
		@Override
		protected void convert(BindingViewHolder<ItemNearbyTeamLayoutBinding> helper, final NearByBean item) {
			if(item.getUser().getGender()==null){
				item.getUser().setGender(0);
			}
			if(item.getUser().getBirthday()==null){
				item.getUser().setAge("0");
			} else {
				item.getUser().setAge(""+ TimeUtils.getYearsOld(item.getUser().getBirthday()));
			}
			// CommonUtils derives the title text from the user, and the star view's grade is the
			// user's getTuanTotalNum value.
			item.getUser().setTitleString(CommonUtils.getTitle(item.getUser()));
			helper.getBinding().setData(item);
			helper.getBinding().starView.setGrade(item.getUser().getTuanTotalNum());
			helper.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toNewActivity(TeamHeaderActivity.class,item.getUser().getId());
				}
			});
		}
	}
	
	PopuFilterNearbyLayoutBinding filterBinding;
	private BackgroundDarkPopupWindow filterPopup;
	public void showFilterPopup() {
		// The view, binding, slider listener and popup are created only on the first call; later
		// calls just show the popup again.
		if (filterPopup == null) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.popu_filter_nearby_layout, null);
			filterBinding = DataBindingUtil.bind(view);
			filterBinding.setModel(filterModel);
			filterBinding.setP(filterPresenter);
			filterBinding.rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
				@Override
				public void onRangeChanged(float leftValue, float rightValue) {
					// The slider's right value goes into the model's name and its left value into
					// its avatar, both cut to whole-number strings, so 24.7 becomes "24".
					filterModel.setName(""+(int)rightValue);
					filterModel.setAvatar(""+(int)leftValue);
				}
			});
			if (filterPopup == null) {
				filterPopup = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			filterPopup.setFocusable(true);
			filterPopup.setOutsideTouchable(true);
			filterPopup.drakFillView(((FragmentNearbyBLayoutBinding) dataBind).list);
		}
		filterPopup.showAsDropDown(((FragmentNearbyBLayoutBinding) dataBind).filterLayout, 0, 0);
		// After every showing, the model's name is cleared and its avatar set to "18", wherever
		// the slider stands.
		filterModel.setName("");
		filterModel.setAvatar("18");
	}
	
	public void dismissFilterPopup(){
		// Does nothing if the popup was never built.
		if(filterPopup!=null){
			filterPopup.dismiss();
		}
	}
	
	public void resetFilter(){
		// filterBinding exists only once showFilterPopup has run, so this must not be called
		// before the popup is first built.
		filterBinding.rangeSeekBar.reset();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_nearby_b_layout;
	}
}
