package com.velverio.gangfriend.mall;

import android.app.Activity;
import android.view.ViewGroup;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MallTest {
    static int phones, me;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
        System.setProperty("gangfriend.location.lat", "30.27");
        System.setProperty("gangfriend.location.lng", "120.15");
        System.setProperty("gangfriend.location.city", "杭州市");
    }

    static void p(Activity a) {
        System.out.println("=== " + a.getClass().getSimpleName() + "\n" + Screens.text(a));
    }

    @Test
    public void probe() throws Exception {
        me = Screens.signUp("1395" + (1000000 + phones++));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Screens.start(MainActivity.class, null);
        Screens.waitFor(() -> Screens.text(main).contains("特价商城"));
        Screens.tap(main.getWindow().getDecorView(), "特价商城");
        Activity store = Screens.next(main);
        Screens.waitFor(() -> Screens.text(store).contains("双人露营帐篷"));
        p(store);
        Screens.tap(store.getWindow().getDecorView(), "户外装备");
        Activity list = Screens.next(store);
        Thread.sleep(1000); Screens.waitFor(() -> true); shadowOf(android.os.Looper.getMainLooper()).idle();
        p(list);
        store.findViewById(R.id.more).performClick();
        Activity cls = Screens.next(store);
        Thread.sleep(1000); shadowOf(android.os.Looper.getMainLooper()).idle();
        p(cls);
        Screens.tap(store.getWindow().getDecorView(), "双人露营帐篷");
        Activity detail = Screens.next(store);
        Screens.waitFor(() -> Screens.text(detail).contains("卡其色"));
        p(detail);
        Screens.tap(detail.getWindow().getDecorView(), "卡其色");
        detail.findViewById(R.id.add).performClick();
        detail.findViewById(R.id.buy).performClick();
        Thread.sleep(500); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(ShadowDialog.getLatestDialog());
        detail.findViewById(R.id.go);
        android.view.View go = ShadowDialog.getLatestDialog().findViewById(R.id.go);
        go.performClick();
        Activity order = Screens.next(detail);
        Thread.sleep(500); shadowOf(android.os.Looper.getMainLooper()).idle();
        p(order);
    }
}
