/*
 * Sets up a screen whose title, right text and extras depend on an int 'type' extra, which
 * defaults to 2. The type goes into a RegisterModel bound with a RegisterPresenter, and init
 * branches on it. Types 3 and 5 also copy an id and a 'bean' string from the intent into public
 * fields, and type 3 adds nickname and head image. The toolbar styling is applied last for every
 * type, and the right action just closes the screen.
 */
package com.velverio.gangfriend.login.ui;

import android.os.Bundle;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityRegisterLayoutBinding;
import com.velverio.gangfriend.login.model.RegisterModel;
import com.velverio.gangfriend.login.presenter.RegisterPresenter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterLayoutBinding> {

    final RegisterModel registerModel = new RegisterModel();
    final RegisterPresenter presenter = new RegisterPresenter(this, registerModel);

    /**
     * Stays -1 unless the type is 3 or 5, which read 'id' with 0 as its default.
     */
    public int extraId = -1;

    public String beanExtra;

    public String nickNameExtra;

    public String headImgExtra;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The type is stored on the model before binding and read back through it for the branch
        // below.
        registerModel.setType(getIntent().getIntExtra("type", 2));
        dataBind.setModel(registerModel);
        dataBind.setP(presenter);
        initToolBar();
        // Only type 2 sets right text; types other than 0, 2, 3 and 5 skip every branch and get
        // only the styling below.
        if(registerModel.getType() == 2) {
            setTitle("");
            setRightText("");
            registerModel.setTitle("");
        } else if(registerModel.getType() == 0){
            setTitle("");
            registerModel.setTitle("");
        } else if(registerModel.getType() == 3){
            extraId = getIntent().getIntExtra("id", 0);
            beanExtra = getIntent().getStringExtra("bean");
            nickNameExtra = getIntent().getStringExtra("nickName");
            headImgExtra = getIntent().getStringExtra("headImg");
            setTitle("");
            registerModel.setTitle("");
        } else if(registerModel.getType() == 5){
            extraId = getIntent().getIntExtra("id", 0);
            beanExtra = getIntent().getStringExtra("bean");
            setTitle("");
            registerModel.setTitle("");
        }
        setLeftImage(R.drawable.back_image);
        setRightTextColor(R.color.colorBlack);
        setTitleTextColor(R.color.colorBlack);
        setTitleBackground(R.color.colorWhite);
    }

    @Override
    public void rightOnClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_layout;
    }
}
