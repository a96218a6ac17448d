/*
 * Settings screen that keeps two switches in step with stored state, shows and clears the image
 * cache, and logs the user out. The push switch saves its flag in SharedPreferences and sets or
 * removes the JPush alias. The do-not-disturb switch forwards each change to SettingPresenter. The
 * cache label is worked out once in init from two directories, and clearing deletes both on a
 * background thread.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivitySettingBinding;
import com.velverio.gangfriend.home_e.presenter.SettingPresenter;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.FileUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.io.File;
import java.util.Set;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    final SettingPresenter presenter = new SettingPresenter(this,null);
    /**
     * Glide's photo cache directory; also read by the clear handler's background thread.
     */
    public File cacheDir;
    public long cacheSize = 0;
    public String cacheSizeText;

    @Override
    protected void init(Bundle mBundle) {
        initToolBar();
        setTitle("");
        boolean isnew = SharedPreferencesUtil.queryIsNew(this);
        // The stored value is set before the listener is attached, so this initial setChecked does
        // not re-save the flag or touch the alias.
        dataBind.switchTwo.setChecked(isnew);
        dataBind.switchTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.addIsNew(SettingActivity.this,isChecked);
                if(isChecked) {
                    // The alias is the stored phone number, and the callback's first argument is
                    // saved with addAlias.
                    JPushInterface.setAlias(SettingActivity.this,
                            SharedPreferencesUtil.queryPhone(SettingActivity.this), new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    SharedPreferencesUtil.addAlias(SettingActivity.this, i);
                                }
                            });
                }else{
                    JPushInterface.deleteAlias(SettingActivity.this,
                            SharedPreferencesUtil.queryAlias(SettingActivity.this));
                }
            }
        });

        cacheDir = Glide.getPhotoCacheDir(this);
        cacheSize = FileUtils.getCacheSize(cacheDir);
                // The total covers the same two directories that the clear handler deletes.
                cacheSize = cacheSize + FileUtils.getCacheSize(new File(AppConstant.IMAGE_DATA));
        if(cacheSize == 0){
            cacheSizeText = "";
        }else if(cacheSize<1024){
            cacheSizeText = (cacheSize)+"";
        }else if(cacheSize/1024<1024){
            cacheSizeText = (cacheSize/1024)+"";
        }else if(cacheSize/1024>=1024){
            cacheSizeText = (TimeUtils.doubleUtil(cacheSize*1.0/(1024*1024)))+"";
        }
        dataBind.cacheText.setText(cacheSizeText);

        dataBind.clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is blanked at once while deletion runs off the main thread; cacheSize
                // is not recomputed afterwards.
                dataBind.cacheText.setText("");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.delete(cacheDir);
                        FileUtils.delete(new File(AppConstant.IMAGE_DATA));
                    }
                }).start();
            }
        });

        dataBind.exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alias is read and removed before deleteUser runs, then the login screen
                // opens.
                JPushInterface.deleteAlias(SettingActivity.this,
                        SharedPreferencesUtil.queryAlias(SettingActivity.this));
                SharedPreferencesUtil.deleteUser(SettingActivity.this);
                CommonUtils.toLogin(SettingActivity.this);
            }
        });

        if(MyUser.newInstance().getBean()!=null){
            // Checked only when the user bean's flag is 1; with no bean the switch keeps its
            // layout default. Like the push switch, it is set before its listener so this does not
            // call the presenter.
            dataBind.switchOne.setChecked(MyUser.newInstance().getBean().getIsDontDisturb()==1);
        }
        dataBind.switchOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.updateDoNotDisturb(isChecked);
            }
        });
        dataBind.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(AboutMeActivity.class);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
