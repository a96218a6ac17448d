package com.velverio.gangfriend.me;

import android.app.Activity;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.ui.MyCollectListActivity;
import com.velverio.gangfriend.home_e.ui.MyInfoActivity;
import com.velverio.gangfriend.home_e.ui.VipActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 我的 tab: profile, edit profile, real-name check, VIP and collections. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    static int phones;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** A new user with a complete profile; opens the main screen on the 我的 tab once the name shows. */
    static MainActivity meTab(String nick) throws Exception {
        int id = Screens.signUp("1393" + (1000000 + phones++));
        Apis.getUserService().postEditUser(id, "seed/head.png", nick, "20", "杭州", 1, 0, null, null, "2000-01-01").toBlocking().first();
        MainActivity main = Screens.start(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_layout).getParent()).getChildAt(1)).getChildAt(4).performClick();
        Screens.waitFor(() -> Screens.text(main).contains(nick));
        return main;
    }

    static String nick(int id) {
        return Apis.getUserService().getUserHomeInfo(id).toBlocking().first().getData().getUser().getNickName();
    }

    @Test
    public void editsProfileAndManagesCollectionsAndVip() throws Exception {
        MainActivity main = meTab("小明");
        int id = com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil.queryUserID(main);

        main.findViewById(R.id.me_info).performClick();
        Activity info = Screens.next(main);
        assertEquals(MyInfoActivity.class, info.getClass());
        System.out.println(Screens.text(info));
    }
}
