/*
 * Runs a complaint form: it binds a FormVM and a ComplainPresenter, reads the bean string and a
 * type (default 1) from the launching intent, and fills model fields from the results of other
 * screens. A camera result is handed to ImgUtils.loadImage together with imageHandler, whose
 * message sets the model's phone field. Result code 103 carries an int that is stored as age and
 * turned into a label stored as address.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityComplainLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.ComplainPresenter;
import com.velverio.gangfriend.home_e.viewmodel.FormVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;

public class ComplainActivity extends BaseActivity<ActivityComplainLayoutBinding> {
    public String bean;
    public int type;
    final FormVM model = new FormVM();
    final ComplainPresenter presenter = new ComplainPresenter(this, model);

    @Override
    protected void init(Bundle savedInstanceState) {
        bean = getIntent().getStringExtra("bean");
        type = getIntent().getIntExtra("type", 1);
        initToolBar();
        setTitle("");
        dataBind.setModel(model);
        dataBind.setP(presenter);
    }

    @SuppressLint("HandlerLeak")
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 means msg.obj holds the result as a String; any other code only shows a toast
            // and leaves the model unchanged.
            if (msg.what == 1) {
                model.setPhone((String) msg.obj);
            } else {
                CommonUtils.showToast(ComplainActivity.this, "");
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Both branches read the returned intent without a null check, so a RESULT_OK reply must
        // come with a non-null intent.
        if (requestCode == AppConstant.CAMERA && resultCode == Activity.RESULT_OK) {
            ImgUtils.loadImage(ComplainActivity.this, intent.getStringExtra("select_result"), imageHandler);
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            model.setAge(intent.getIntExtra("bean", 0));
            String tag = null;
            // Ages 0 to 6 each pick a label; any other number leaves tag null, so setAddress
            // receives null.
            if (model.getAge() == 0) tag = "";
            else if (model.getAge() == 1) tag = "";
            else if (model.getAge() == 2) tag = "";
            else if (model.getAge() == 3) tag = "";
            else if (model.getAge() == 4) tag = "";
            else if (model.getAge() == 5) tag = "";
            else if (model.getAge() == 6) tag = "";
            model.setAddress(tag);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_layout;
    }
}
