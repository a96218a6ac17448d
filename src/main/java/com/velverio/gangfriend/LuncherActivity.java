/*
 * Chooses the first screen from the stored token: a non-empty token opens MainActivity, a null or
 * empty one opens LoginActivity, and then the launcher closes itself.
 */
package com.velverio.gangfriend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.velverio.gangfriend.login.LoginActivity;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

/**
 * The launcher: opens the main screen when a session is saved, else the login screen.
 */
public class LuncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_luncher);
        boolean loggedIn = !TextUtils.isEmpty(SharedPreferencesUtil.queryToken(this));
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        // Finishing takes the launcher off the back stack, so Back from the next screen does not
        // land here.
        finish();
    }
}
