package com.velverio.gangfriend.me;

import android.app.Activity;
import android.view.ViewGroup;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.mylibrary.ui.tab.BottomBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Screens.signUp("13911110001");
        Activity main = Screens.start(MainActivity.class, null);
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((BottomBar) root.getChildAt(1)).getChildAt(4).performClick();
        Thread.sleep(1000);
        Screens.waitFor(() -> true);
        android.view.View d = main.getWindow().getDecorView();
        System.out.println(d.getClass() + " " + d.getClass().getClassLoader() + " " + ViewGroup.class.getClassLoader() + " " + (d instanceof ViewGroup) + " " + ((ViewGroup) d).getChildCount());
        System.out.println(main.isFinishing() + " " + Screens.text(main));
    }
}
