/*
 * Hosts two lists in one frame: the nearby user list in NearByAFragment and the list in
 * NearByBFragment whose rows open team headers. A BadgeModel and a NearByPresenter built on it are
 * bound to the layout, and switchTab swaps which list is visible.
 */
package com.velverio.gangfriend.home_d.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityNearByLayoutBinding;
import com.velverio.gangfriend.home_d.model.BadgeModel;
import com.velverio.gangfriend.home_d.presenter.NearByPresenter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

import me.yokeyword.fragmentation.SupportFragment;

public class NearByActivity extends BaseActivity<ActivityNearByLayoutBinding> {
	
	final BadgeModel model=new BadgeModel();
	final NearByPresenter presenter=new NearByPresenter(this,model);
	private final SupportFragment[] fragments = new SupportFragment[2];
	
	@Override
	protected void init(Bundle savedInstanceState) {
		initToolBar();
		dataBind.setModel(model);
		dataBind.setP(presenter);
		
		fragments[0] = new NearByAFragment();
		fragments[1] = new NearByBFragment();
		// Both fragments are loaded together, and index 0 is shown first.
		loadMultipleRootFragment(R.id.frame_layout, 0, fragments[0], fragments[1]);
	}
	
	public void switchTab(int start, int end) {
		// Shows fragments[start] and hides fragments[end]; each index must be 0 or 1.
		showHideFragment(fragments[start], fragments[end]);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_near_by_layout;
	}
}
