/*
 * Edits the signed-in user's profile. init loads a UserBean from the "bean" extra, or a blank one,
 * into the ClassifyVM model, derives view flags from its gender, birthday and isZhima, and binds
 * the model and MyInfoPresenter to the layout. The date picker, gender dialog and dog dialog write
 * straight into the model's user, and picker screens report text back through onActivityResult by
 * request code. A new avatar goes camera result, then crop (request 202), then ImgUtils.loadImage,
 * which is handed the handler; a message with what 1 stores its string as the head image. The
 * toolbar's right button runs submit.
 */
package com.velverio.gangfriend.home_e.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.bean.DateType;
import com.codbking.widget.OnSureLisener;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityMyInfoLayoutBinding;
import com.velverio.gangfriend.databinding.DialogSelectSexBinding;
import com.velverio.gangfriend.home_e.presenter.MyInfoPresenter;
import com.velverio.gangfriend.home_e.viewmodel.ClassifyVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.ImgUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

public class MyInfoActivity extends BaseActivity<ActivityMyInfoLayoutBinding> {

    /* 界面数据*/
    final ClassifyVM infoModel = new ClassifyVM();
    /**
     * Created on first use in showDatePicker and reused afterwards, so its settings and listener
     * are applied once.
     */
    protected DatePickDialog datePicker;
    /**
     * Built with the same infoModel instance the layout binds to, so changes the presenter makes
     * to the model show up in the views.
     */
    final MyInfoPresenter presenter = new MyInfoPresenter(this, infoModel);
    /**
     * Created lazily and reused; dismissDialogs closes it together with dogDialog.
     */
    private AlertDialog sexDialog;
    private AlertDialog dogDialog;

    @Override
    protected void init(Bundle savedInstanceState) {

        // A missing extra or one of another type falls back to a blank UserBean, so the model
        // always has a user and later getUser() calls need no null check.
        Serializable bean = getIntent().getSerializableExtra("bean");
        if (bean == null || !(bean instanceof UserBean)) {
            infoModel.setUser(new UserBean());
        } else {
            infoModel.setUser((UserBean) bean);
            // Gender is a boxed Integer, so the null test must come first; the == 1 comparison
            // unboxes it and would throw on null.
            if (infoModel.getUser().getGender() == null) {
                infoModel.setKeyword(null);
                infoModel.setLoaded(true);
            } else if (infoModel.getUser().getGender() == 1) {
                infoModel.setKeyword("");
            } else if (infoModel.getUser().getGender() == 0) {
                infoModel.setKeyword("");
            }
            // Birthday decides selectable: true when none is set, false once one exists.
            if (infoModel.getUser().getBirthday() == null) {
                infoModel.setSelectable(true);
                infoModel.getUser().setAge("" + TimeUtils.getYearsOld(infoModel.getUser().getBirthday()));
            } else {
                infoModel.setSelectable(false);
            }
            infoModel.setSelectedPosition(infoModel.getUser().getIsZhima());
        }

        // A user with no isDog value defaults to 1, the same value the first button of the dog
        // dialog sets.
        if (infoModel.getUser().getIsDog() == null) {
            infoModel.getUser().setIsDog(1);
        }

        // Model and presenter are bound only after the user fields are settled, so the first
        // layout pass shows the final values.
        dataBind.setModel(infoModel);
        dataBind.setP(presenter);
        initToolBar();

        setTitle("");
        setRightText("");

        // Tapping the nickname field shows its cursor and turns an empty nickname into null.
        dataBind.nickNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBind.nickNameEdit.setCursorVisible(true);
                if (infoModel.getUser().getNickName() != null && infoModel.getUser().getNickName().equals("")) {
                    infoModel.getUser().setNickName(null);
                }
            }
        });
        dataBind.nickNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        presenter.refreshCheckStatus();
    }

    /**
     * 弹出日期控件
     */
    public void showDatePicker() {
        // Starts at the current date, picks year, month and day, and allows a range of 100 years.
        if (datePicker == null) {
            datePicker = new DatePickDialog(this);
            datePicker.setStartDate(new Date(System.currentTimeMillis()));
            datePicker.setType(DateType.TYPE_YMD);
            datePicker.setYearLimt(100);
            datePicker.setTitle("选择出生日期");
            datePicker.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    // A date after the current moment is rejected with a toast and leaves the
                    // birthday unchanged.
                    if (date.getTime() > System.currentTimeMillis()) {
                        CommonUtils.showToast(MyInfoActivity.this, "请选择正确的年龄");
                        return;
                    }

                    // The birthday is stored as a year-month-day string and the age is recomputed
                    // from that stored string, so both fields agree; any exception in the
                    // conversion shows the same toast.
                    try {
                        infoModel.getUser().setBirthday(TimeUtils.longToDataYMD(date.getTime()));
                        infoModel.getUser().setAge("" + TimeUtils.getYearsOld(infoModel.getUser().getBirthday()));
                    } catch (Exception e) {
                        CommonUtils.showToast(MyInfoActivity.this, "请选择正确的年龄");
                    }
                }
            });
        }

        datePicker.show();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                infoModel.getUser().setHeadImg((String) msg.obj);
            } else if (msg.what == 1000) {
                presenter.grantAuthorization();
            } else if (msg.what == 1001) {
                CommonUtils.showToast(MyInfoActivity.this, "");
            } else {
                CommonUtils.showToast(MyInfoActivity.this, "");
            }
        }
    };

    /**
     * Built once. sex_a sets gender 1 and sex_b sets gender 0; each also updates the keyword and
     * closes the dialog.
     */
    public void showSexDialog() {
        if (sexDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sex, null);
            view.findViewById(R.id.sex_a).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoModel.getUser().setGender(1);
                    infoModel.setKeyword("");
                    dismissDialogs();
                }
            });
            view.findViewById(R.id.sex_b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoModel.getUser().setGender(0);
                    infoModel.setKeyword("");
                    dismissDialogs();
                }
            });

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setView(view);
            sexDialog = alertBuilder.create();
        }

        sexDialog.show();
    }

    public void showDogDialog() {
        if (dogDialog == null) {
            // Reuses the gender dialog layout; data binding relabels its two buttons, which set
            // isDog to 1 or 0.
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sex, null);
            DialogSelectSexBinding layout = DataBindingUtil.bind(view);
            layout.sexAButton.setText("");
            layout.sexBButton.setText("");
            view.findViewById(R.id.sex_a).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoModel.getUser().setIsDog(1);
                    dismissDialogs();
                }
            });
            view.findViewById(R.id.sex_b).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoModel.getUser().setIsDog(0);
                    dismissDialogs();
                }
            });

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setView(view);
            dogDialog = alertBuilder.create();
        }

        dogDialog.show();
    }

    /**
     * Called from every dialog button, so either dialog closes itself; the null checks cover a
     * dialog that was never opened.
     */
    public void dismissDialogs() {
        if (sexDialog != null) {
            sexDialog.dismiss();
        }
        if (dogDialog != null) {
            dogDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info_layout;
    }

    @Override
    public void rightOnClick(View view) {
        submit();
    }

    /**
     * Validation gates the presenter call, so initData runs only for user info that passes
     * validateUserInfo.
     */
    public void submit() {
        boolean ok = presenter.validateUserInfo();

        if (ok) {
            presenter.initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image picker returns its path in "select_result". The path is sent to the crop
        // screen with request code 202 and output at AppConstant.tempPath.
        if (requestCode == AppConstant.CAMERA && resultCode == RESULT_OK) {//图片选择框返回

            String tempPath = data.getStringExtra("select_result");

            if (Build.VERSION.SDK_INT >= 24) {
                Uri imageUri = FileProvider.getUriForFile(this, AppContext.getContext().getPackageName() + ".FileProvider", new File(tempPath));
                ImgUtils.photoZoom(this, imageUri, AppConstant.tempPath, 202, 1, 1);
            } else {
                ImgUtils.photoZoom(this, Uri.fromFile(new File(tempPath)), AppConstant.tempPath, 202, 1, 1);
            }
        } else if (requestCode == 202 && resultCode == RESULT_OK) {//裁剪成功
            // After a successful crop, the image at tempPath is loaded and the result is posted to
            // handler.
            ImgUtils.loadImage(this, AppConstant.tempPath, handler);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {//实名认证
            // A successful result from request 101 sets isReal to 0.
            infoModel.getUser().setIsReal(0);
        } else if (requestCode == 107 && resultCode == RESULT_OK) {//选择爱好
            // Requests 107, 109, 105 and 110 each copy the "bean" string extra into hobby,
            // occupation, address or signature. A result without data is ignored.
            if (data != null && infoModel.getUser() != null)
                infoModel.getUser().setHobby(data.getStringExtra("bean"));
        } else if (requestCode == 109 && resultCode == RESULT_OK) {//选择职业
            if (data != null && infoModel.getUser() != null)
                infoModel.getUser().setOccupation(data.getStringExtra("bean"));
        } else if (requestCode == 105 && resultCode == RESULT_OK) {//选择居住地
            if (data != null && infoModel.getUser() != null)
                infoModel.getUser().setAddress(data.getStringExtra("bean"));
        } else if (requestCode == 110 && resultCode == RESULT_OK) {//选择个性签名
            if (data != null && infoModel.getUser() != null)
                infoModel.getUser().setSignature(data.getStringExtra("bean"));
        }
    }
}
