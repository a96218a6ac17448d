/*
 * Runs a form on an InfoFormVM and an IdentifyNamePresenter, and follows the same flow as the
 * header-apply screen. A camera result is passed to ImgUtils.loadImage with imageHandler. The
 * model's age value then decides which field the returned string lands in.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityIdentifyNameBinding;
import com.velverio.gangfriend.home_e.presenter.IdentifyNamePresenter;
import com.velverio.gangfriend.home_e.viewmodel.InfoFormVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;

public class IdentifyNameActivity extends BaseActivity<ActivityIdentifyNameBinding> {
    final InfoFormVM model = new InfoFormVM();
    final IdentifyNamePresenter presenter = new IdentifyNamePresenter(this, model);

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setModel(model);
        dataBind.setP(presenter);
        initToolBar();
        setTitle("");

        // Only digits, x and X are accepted in the name field, which uses a phone input type.
        dataBind.nameInput.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'x', 'X'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is a String on both paths: it is the result when what is 1, and the toast
            // text otherwise.
            String tag = (String) msg.obj;
            if (msg.what == 1) {
                // Here age works as a selector: 0, 1 and 2 route the string to job, salary and
                // remark, and other values drop it.
                if (model.getAge() == 0) {
                    model.setJob(tag);
                } else if (model.getAge() == 1) {
                    model.setSalary(tag);
                } else if (model.getAge() == 2) {
                    model.setRemark(tag);
                }
            } else {
                CommonUtils.showToast(IdentifyNameActivity.this, tag);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results other than a successful camera pick are ignored; the path is read from the
        // "select_result" extra of a non-null intent.
        if (requestCode == AppConstant.CAMERA && resultCode == Activity.RESULT_OK) {
            ImgUtils.loadImage(IdentifyNameActivity.this, intent.getStringExtra("select_result"), imageHandler);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_name;
    }
}
