/*
 * Shows the host FriendAddActivity's search results as a list that loads more pages but has no
 * pull-to-refresh. The fragment binds the activity's own model, so the search field edits the
 * activity's keyword. Pressing the keyboard's search action asks the activity to search. Pages
 * handed to updateResults replace or extend the rows, load-more requests go back to the activity,
 * and each row opens PhotoWallActivity for its user.
 */
package com.velverio.gangfriend.home_d.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.databinding.FragmentFriendAddSearchLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddFriendLayoutBinding;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

public class FriendAddSearchFragment extends BaseSwipeListFragment {
	
	@Override
	public BaseQuickAdapter initAdapter() {
		return createAdapter();
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		// getActivity() is cast to FriendAddActivity here and in the listener, so only that
		// activity can host this fragment. searchKeyword is given the keyword from the activity's
		// model, which this binding edits.
		initSwipeView(((FragmentFriendAddSearchLayoutBinding) dataBind).twinklingRefreshLayout,
				((FragmentFriendAddSearchLayoutBinding) dataBind).recyclerView);
		((FragmentFriendAddSearchLayoutBinding) dataBind).twinklingRefreshLayout.setEnableRefresh(false);
		((FragmentFriendAddSearchLayoutBinding) dataBind).setModel(((FriendAddActivity)getActivity()).model);
		((FragmentFriendAddSearchLayoutBinding) dataBind).searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case  EditorInfo.IME_ACTION_SEARCH:
						FriendAddActivity parent=(FriendAddActivity)getActivity();
						parent.searchKeyword(parent.model.getKeyword());
						break;
				}
				// Returns true for every action id, so the editor consumes all actions, not only
				// search.
				return true;
			}
		});
	}
	
	public FriendAddSearchAdapter createAdapter(){
		return new FriendAddSearchAdapter();
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		onEmptyState();
	}
	
	/**
	 * Page 1 replaces the rows and shows the empty state when the result is null or empty. Later
	 * pages append, and a null later page is ignored. The page number comes from the caller, and
	 * nothing here turns load-more off.
	 */
	public void updateResults(ArrayList<FriendAllBean> data,int page){
		if(page==1) {
			if(data==null||data.size()==0) {
				onEmptyState();
			}
			((FriendAddSearchAdapter) mAdapter).setNewData(data);
		} else if(data!=null) {
			((FriendAddSearchAdapter) mAdapter).addData(data);
		}
	}
	
	protected class FriendAddSearchAdapter extends BindingQuickAdapter<FriendAllBean, BindingViewHolder<ItemAddFriendLayoutBinding>>{
		public FriendAddSearchAdapter(){
			super(R.layout.item_add_friend_layout,null);
		}
		
		@Override
		protected void convert(BindingViewHolder<ItemAddFriendLayoutBinding> helper, final FriendAllBean item) {
			// The bean is changed before binding: a missing gender becomes 0, and a missing
			// birthday gives age "0", otherwise the age comes from the birthday. The mood title
			// becomes the status text only when a mood exists, so otherwise any earlier status
			// text stays.
			if(item.getUser().getGender()==null){
				item.getUser().setGender(0);
			}
			if(item.getUser().getBirthday()==null){
				item.getUser().setAge("0");
			} else {
				item.getUser().setAge(""+ TimeUtils.getYearsOld(item.getUser().getBirthday()));
			}
			if(item.getMood()!=null) {
				item.getUser().setStatusString(item.getMood().getTitle());
			}
			helper.getBinding().setUser(item.getUser());
			helper.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toNewActivity(PhotoWallActivity.class,item.getUser().getId());
				}
			});
		}
	}
	
	@Override
	public void onLoadMoreRequested() {
		((FriendAddActivity)getActivity()).loadMore();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_friend_add_search_layout;
	}
}
