/*
 * Lets the user pick entries from a hobby or occupation list and hands the picks back to the
 * caller as one "/"-joined string. init reads the request code and any earlier picks from the
 * intent. It then fills the list from the lists cached in MyUser, or asks the presenter to load
 * them. HobbyAdapter binds each ClassifyBean row, marks rows named in the earlier picks, and
 * toggles picks on click within the limit set by the request code. selectedHobbies is shared by
 * the adapter's click handlers and rightOnClick, which turns it into the result.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHobbyLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.HobbyPresenter;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择兴趣爱好
 */
public class SelectHobbyActivity extends BaseSwipeActivity{
        /**
         * Presenter that init asks to load hobbies or occupations when MyUser has no cached list.
         */
        final HobbyPresenter adapter = new HobbyPresenter(this,null);
    /**
     * Request code from the "type" extra: 107 and 108 pick hobbies, 109 picks occupations.
     */
    private int selectType;
    /**
     * Pick limit: 3 for 107, 1 for 108 and 109, and left at 0 for any other code.
     */
    private int maxSelectCount;
    /**
     * Picked beans in pick order; rightOnClick joins their names into the result.
     */
    private ArrayList<ClassifyBean> selectedHobbies;
    /**
     * Names from the "bean" extra still waiting for their row; stays null when no extra was
     * passed, which turns off name matching in bindHobby.
     */
    private ArrayList<String> selectedNames;

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setPureScrollModeOn();
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public HobbyAdapter createAdapter(){
        return new HobbyAdapter();
    }

    @Override
    protected void init(Bundle mBundle) {
        initToolBar();
        setRightText("");
        // Without a "type" extra the screen behaves as request 107.
        selectType = getIntent().getIntExtra("type",107);
        String bean = getIntent().getStringExtra("bean");
        selectedHobbies = new ArrayList<>();
        if(bean!=null){
            selectedNames = new ArrayList<>();
            // The same "/" format that rightOnClick returns is split back into names, so "A/B"
            // gives [A, B]; a string with no "/" is kept as one name.
            if(bean.contains("/")){
                selectedNames.addAll(Arrays.asList(bean.split("/")));
            }else{
                selectedNames.add(bean);
            }

        }

        if(selectType == 107){
            setTitle("");
            maxSelectCount = 3;
            // A non-empty cached list is shown at once; otherwise the presenter loads it.
            if(MyUser.newInstance().getHobbys()==null || MyUser.newInstance().getHobbys().size()==0){
                adapter.initData();
            }else{
                setData(MyUser.newInstance().getHobbys());
            }

        }else if(selectType == 108){
            maxSelectCount = 1;
            setTitle("");
            if(MyUser.newInstance().getHobbys()==null || MyUser.newInstance().getHobbys().size()==0){
                adapter.initData();
            }else{
                setData(MyUser.newInstance().getHobbys());
            }

        }else if(selectType == 109){
            maxSelectCount = 1;
            setTitle("");
            if(MyUser.newInstance().getZhiyes() == null || MyUser.newInstance().getZhiyes().size()==0){
                adapter.loadZhiyes();
            }else{
                setData(MyUser.newInstance().getZhiyes());
            }

        }
    }

    @Override
    public void rightOnClick(View view) {
         // Names are joined with "/" between them and none at the end, so picks A and B give "A/B"
         // and no picks give an empty string, the same format init splits.
         StringBuilder stringBuilder = new StringBuilder();
        for(int i=0;i<selectedHobbies.size();i++){
            if(i == selectedHobbies.size()-1){
                stringBuilder.append(selectedHobbies.get(i).getHobbyName());
            }else{
                stringBuilder.append(selectedHobbies.get(i).getHobbyName()+"/");
            }
        }
        Intent intent = new Intent();
        intent.putExtra("bean",stringBuilder.toString());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    public class HobbyAdapter extends BindingQuickAdapter{

        public HobbyAdapter() {
            super(R.layout.item_hobby_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindHobby((BindingViewHolder<ItemHobbyLayoutBinding>)helper,(ClassifyBean)item);
        }

        protected void bindHobby(BindingViewHolder<ItemHobbyLayoutBinding> holder,final ClassifyBean bean){
            // Occupation rows copy their occupation name into the hobby name, so name matching and
            // the result string read one field for both kinds.
            if(selectType == 109){
                bean.setHobbyName(bean.getOccupationName());
            }
            // A row bound again keeps its pick; each name handed in selects its row once.
            bean.setSelect(selectedHobbies.contains(bean));
            if(selectedNames!=null){
                for(int i=0;i<selectedNames.size();i++){
                    // TextUtils.equals also matches when both names are null; only the first
                    // matching name is used and then removed.
                    if(TextUtils.equals(selectedNames.get(i),bean.getHobbyName())){
                        bean.setSelect(true);
                        selectedHobbies.add(bean);
                        selectedNames.remove(i);
                        break;
                    }
                }
            }
            holder.getBinding().setData(bean);
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second click on a picked row unpicks it and removes the first pick with
                    // the same id.
                    if(bean.isSelect()){
                        bean.setSelect(false);
                        for(int i=0;i<selectedHobbies.size();i++){
                            if(bean.getId() == selectedHobbies.get(i).getId()){
                                selectedHobbies.remove(selectedHobbies.get(i));
                                break;
                            }
                        }
                    }else{
                        // With a limit of 1 a new pick replaces the old one: if A is picked,
                        // clicking B clears A's flag and leaves only B.
                        if(maxSelectCount==1 && selectedHobbies.size()==1){
                            selectedHobbies.get(0).setSelect(false);
                            selectedHobbies.clear();
                            bean.setSelect(true);
                            selectedHobbies.add(bean);
                        }else if(maxSelectCount == 1 || (maxSelectCount!=1 && selectedHobbies.size()<maxSelectCount)){
                            bean.setSelect(true);
                            selectedHobbies.add(bean);
                        }else{
                            CommonUtils.showToast(SelectHobbyActivity.this,""+maxSelectCount+"");
                            return;
                        }
                    }
                }
            });
        }
    }
    
}
