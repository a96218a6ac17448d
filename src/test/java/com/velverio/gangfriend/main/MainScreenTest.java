package com.velverio.gangfriend.main;

import android.content.Intent;

import com.velverio.gangfriend.LuncherActivity;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void explore() throws Exception {
        Screens.signUp("13800000001");
        System.setProperty("gangfriend.location.lat", "30.27");
        System.setProperty("gangfriend.location.lng", "120.15");
        System.setProperty("gangfriend.location.city", "杭州市");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) Screens.next(Screens.start(LuncherActivity.class, new Intent()));
        Thread.sleep(1500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(Screens.text(main)); System.out.println(main.isFinishing()+" "+main.findViewById(android.R.id.content)+" "+((android.view.ViewGroup)main.getWindow().getDecorView()).getChildCount());
    }
}
