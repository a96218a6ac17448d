/*
 * Edits the user's extra profile details. A UserBean from the launch intent supplies the dog flag,
 * hobby, occupation and signature, which are copied into a MoreInfoModel bound with a
 * MoreInfoPresenter. Hobby, occupation or signature are updated when an edit screen returns a
 * string under 'bean' for request code 107, 109 or 110. The toolbar's right action ends the screen
 * with RESULT_OK.
 */
package com.velverio.gangfriend.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityMoreInfoBinding;
import com.velverio.gangfriend.login.model.MoreInfoModel;
import com.velverio.gangfriend.login.presenter.MoreInfoPresenter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class MoreInfoActivity  extends BaseActivity<ActivityMoreInfoBinding> {

    final MoreInfoModel infoModel = new MoreInfoModel();
    final MoreInfoPresenter presenter = new MoreInfoPresenter(this, infoModel);

    /**
     * Read from the 'bean' extra in init and used at once, so the launch intent must carry it.
     */
    public UserBean userBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        dataBind.setModel(infoModel);
        dataBind.setP(presenter);
        userBean = (UserBean) getIntent().getSerializableExtra("bean");

        // A null isDog becomes 0 so the int field always gets a value.
        infoModel.setIsDog(userBean.getIsDog() == null  ? 0 : userBean.getIsDog());
        infoModel.setHobby(userBean.getHobby());
        infoModel.setOccupation(userBean.getOccupation());
        infoModel.setSignature(userBean.getSignature());
    }

    /**
     * Reports success without passing any data back; the caller gets only RESULT_OK.
     */
    @Override
    public void rightOnClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 107 && resultCode == RESULT_OK){
            // A successful result with no Intent leaves the field unchanged.
            if(data != null) {
                infoModel.setHobby(data.getStringExtra("bean"));
            }
        } else if(requestCode == 109 && resultCode == RESULT_OK){
            if(data != null) {
                infoModel.setOccupation(data.getStringExtra("bean"));
            }
        } else if(requestCode == 110 && resultCode == RESULT_OK){
            if(data != null) {
                infoModel.setSignature(data.getStringExtra("bean"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_info;
    }
}
