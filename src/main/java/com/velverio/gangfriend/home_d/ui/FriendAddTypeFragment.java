/*
 * Holds the friend filter form: its FriendFilterModel is bound to the layout along with a
 * presenter built on the same model. Location fields are filled from activity results. The age
 * range is picked in a bottom dialog with two lists of ages 18 to 60. Picking a minimum rebuilds
 * the maximum list so it starts at that age, and confirming writes the minimum, the maximum and a
 * combined range text into the model.
 */
package com.velverio.gangfriend.home_d.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AgeBean;
import com.velverio.gangfriend.databinding.DialogAgeSelectLayoutBinding;
import com.velverio.gangfriend.databinding.FragmentFriendAddTypeLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAgeLayoutBinding;
import com.velverio.gangfriend.home_d.model.FriendFilterModel;
import com.velverio.gangfriend.home_d.presenter.FriendAddTypePresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.ui.BottomDialog;

import java.util.ArrayList;

public class FriendAddTypeFragment extends BaseFragment<FragmentFriendAddTypeLayoutBinding,BaseQuickAdapter> {
	
	/**
	 * The presenter gets this same instance, so its edits and the form's bindings land in one
	 * object.
	 */
	final FriendFilterModel model=new FriendFilterModel();
	final FriendAddTypePresenter presenter=new FriendAddTypePresenter(this,model);
	
	private BottomDialog ageDialog;
	private DialogAgeSelectLayoutBinding ageBinding;
	private AgeSelectAdapter leftAdapter,rightAdapter;
	private ArrayList<AgeBean> leftAges=new ArrayList<>(),rightAges=new ArrayList<>();
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		dataBind.setModel(model);
		dataBind.setP(presenter);
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
	
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code decides which location field receives the "bean" string extra: 108
		// fills the district, 109 the province and 111 the city. A result that is not RESULT_OK,
		// or that has no intent, changes nothing.
		if(requestCode==108&&resultCode==Activity.RESULT_OK){
			if(data!=null) {
				model.setDistrict(data.getStringExtra("bean"));
			}
		} else if(requestCode==109&&resultCode==Activity.RESULT_OK){
			if(data!=null) {
				model.setProvince(data.getStringExtra("bean"));
			}
		} else if(requestCode==111&&resultCode==Activity.RESULT_OK){
			if(data!=null) {
				model.setCity(data.getStringExtra("bean"));
			}
		}
	}
	
	public void showAgeDialog() {
		// The dialog, its binding and both adapters are built only on the first call and then
		// reused, so the lists keep their state between openings.
		if (ageDialog == null) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_age_select_layout,null);
			ageBinding = DataBindingUtil.bind(view);
			ageDialog = new BottomDialog(getContext(), view);
			leftAges.clear();
			rightAges.clear();
			// Ages 18 through 60 inclusive give 43 entries per list, built with true for the left
			// list and false for the right. The first entry, 18, starts selected in both lists.
			for (int i = 18; i <= 60; i++) {
				leftAges.add(new AgeBean(i, true));
				rightAges.add(new AgeBean(i, false));
			}
			leftAges.get(0).setSelect(true);
			rightAges.get(0).setSelect(true);
			leftAdapter = new AgeSelectAdapter();
			rightAdapter = new AgeSelectAdapter();
			ageBinding.leftList.setLayoutManager(new LinearLayoutManager(getContext()));
			ageBinding.rightList.setLayoutManager(new LinearLayoutManager(getContext()));
			ageBinding.leftList.setAdapter(leftAdapter);
			ageBinding.rightList.setAdapter(rightAdapter);
			leftAdapter.setNewData(leftAges);
			rightAdapter.setNewData(rightAges);
		}
		// The button listeners are set again on every call, replacing the earlier ones.
		ageBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ageDialog.dismiss();
			}
		});
		ageBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An adapter with no selection falls back to 18 for the minimum and 60 for the
				// maximum. For example, picking 20 and 35 stores "20" and "35" and a range text of
				// "20-35" followed by the unit suffix.
				if(leftAdapter.selected==null){
					model.setMinAge("18");
				} else {
					model.setMinAge(""+leftAdapter.selected.getAge());
				}
				if(rightAdapter.selected==null){
					model.setMaxAge("60");
				} else {
					model.setMaxAge(""+rightAdapter.selected.getAge());
				}
				model.setAgeRange(model.getMinAge()+"-"+model.getMaxAge()+"岁");
				ageDialog.dismiss();
			}
		});
		ageDialog.show();
	}
	
	protected class AgeSelectAdapter extends BindingQuickAdapter<AgeBean, BindingViewHolder<ItemAgeLayoutBinding>> {
		/**
		 * Each adapter tracks its own choice. convert sets it to any bound bean that is marked
		 * selected, so it follows the preselected entry once that row is shown.
		 */
		public AgeBean selected;
		
		public AgeSelectAdapter() {
			super(R.layout.item_age_layout, null);
		}
		
		@Override
		protected void convert(BindingViewHolder<ItemAgeLayoutBinding> helper, final AgeBean item) {
			if(item.isSelect()){
				selected=item;
			}
			helper.getBinding().setData(item);
			helper.getBinding().ageText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The old bean's flag is cleared before the new one is marked, which keeps a
					// single selected bean per list.
					if(selected==null){
						item.setSelect(true);
					}else{
						selected.setSelect(false);
						item.setSelect(true);
						selected=item;
					}
					// a new minimum age limits the maximum ages offered
					if(item.isLeft()){
						// Picking 25 on the left replaces the right list with ages 25 through 60,
						// 36 entries, with 25 preselected.
						rightAges.clear();
						for (int i = item.getAge(); i <= 60; i++) {
							rightAges.add(new AgeBean(i, false));
						}
						rightAges.get(0).setSelect(true);
						rightAdapter.setNewData(rightAges);
					}
				}
			});
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_friend_add_type_layout;
	}
}
