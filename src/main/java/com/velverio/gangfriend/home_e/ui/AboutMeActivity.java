/*
 * Shows the app's about screen: the installed version name, agreement links, a contact row that
 * starts a phone call, and a version check that can lead to downloading and installing an update.
 * Clicks are forwarded to AboutMePresenter, which shares the TitleLabelVM with the layout binding.
 * When the presenter delivers server version data to handleVersion, a newer code starts the
 * permission check, and toCamera builds a CheckUpdate that is given this activity's handler. That
 * handler turns message 5 into installApk, which opens the package installer on the downloaded
 * file.
 */
package com.velverio.gangfriend.home_e.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.databinding.ActivityAboutMeBinding;
import com.velverio.gangfriend.home_e.presenter.AboutMePresenter;
import com.velverio.gangfriend.home_e.viewmodel.TitleLabelVM;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CheckUpdate;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.OSUtil;

import java.io.File;

public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {
    final TitleLabelVM aboutViewModel = new TitleLabelVM();
    public String updateUrl;

    /**
     * The presenter and the layout share this one view model, so values the presenter sets on it
     * are what the bound views display.
     */
    final AboutMePresenter presenter = new AboutMePresenter(this, aboutViewModel);
    /**
     * Reacts to messages from the CheckUpdate created in toCamera: what 2 shows a toast and what 5
     * starts installation, while any other value is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    CommonUtils.showToast(AboutMeActivity.this, "");
                    break;
                case 5:
                    installApk();
                    break;
            }
        }
    };


    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setModel(aboutViewModel);
        dataBind.setP(presenter);
        initToolBar();
        setTitle("");


        dataBind.argeement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(WebActivity.class, "", Apis.argeement_url);
            }
        });

        dataBind.argeementTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(WebActivity.class, "", Apis.argeement_url);
            }
        });

        dataBind.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label from the view model is copied into the inherited phone field before
                // checkPhoneCall runs, so the call uses whatever label the presenter last set.
                phone = aboutViewModel.getLabel();
                checkPhoneCall();
            }
        });

        dataBind.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadTuanAgreement();
            }
        });

        dataBind.versionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadVersion();
            }
        });

        // The version name of the installed build is shown here, before initData runs.
        aboutViewModel.setTitle(OSUtil.getVersionName());
        presenter.initData();
    }

    /**
     * Compares the server's version code with the installed one. For example, installed code 12
     * and server code "13" gives 13 > 12 and starts the permission check, while "12" shows the
     * up-to-date toast. A code string that is not an integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    public void handleVersion(ServiceBean bean) {
        // Kept in a field because toCamera reads it later to build the CheckUpdate.
        updateUrl = bean.getUrl();

        int code = OSUtil.getVersionCode();
        int version = Integer.valueOf(bean.getCode());

        if (version > code) {//有新的版本
            checkPermission();
        } else {
            CommonUtils.showToast(this, "当前是最新版本");
        }
    }

    private void checkInstallPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            boolean isAllowInstall = getPackageManager().canRequestPackageInstalls();
            if (isAllowInstall){
                installApk();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 219);
            }
        } else {
            installApk();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 219 is the request code passed in checkInstallPermission, and only a RESULT_OK result
        // with that code starts installation.
        if (requestCode == 219 && resultCode == RESULT_OK){
            installApk();
        }
    }

    @Override
    protected void toCamera() { //更新
        CheckUpdate update = new CheckUpdate(this, updateUrl, this.handler);
        update.showUpdataDialog(false);
    }

    /**
     * Expects the update file at the root of external storage under the fixed name updata.apk, and
     * asks the system to open it with the package-archive MIME type.
     */
    protected void installApk() {
        File apkfile = new File(Environment.getExternalStorageDirectory(), "updata.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /* android 7 后的 Android FileProvider 授权管理的问题 */
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".FileProvider", so it must match the
            // FileProvider declared in the manifest or getUriForFile throws
            // IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this,
                    AppContext.getContext().getPackageName() + ".FileProvider",
                    apkfile);

            intent.setDataAndType(photoURI,
                    "application/vnd.android.package-archive");
        } else {
            // Before Android 7 a plain file URI is passed to the installer without any grant
            // flags.
            intent.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Drops pending update messages so installApk or the toast cannot run after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_me;
    }
}
