package com.velverio.gangfriend.friends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.home_d.HomeDFragment;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.home_d.ui.FriendAddSearchFragment;
import com.velverio.gangfriend.home_d.ui.NewFriendActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 22: the 拼友 tab, friend requests, finding people and nearby. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    static int phones;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** A user of another phone with a name, sex, age and city; the last one signed up holds the session. */
    static int user(String nick, int gender, String age, String address) throws Exception {
        int id = Screens.signUp("1372" + (1000000 + phones++));
        Apis.getUserService().postEditUser(id, null, nick, age, address, gender, 0, null, null, null).toBlocking().first();
        return id;
    }

    static void befriend(int from, int to) {
        Apis.getUserService().postAddFriend(from, to).toBlocking().first();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The main screen on the 拼友 tab. */
    static MainActivity friendsTab() throws Exception {
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_layout).getParent()).getChildAt(1);
        bar.getChildAt(3).performClick();
        idle();
        return main;
    }

    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    static HomeDFragment friends() {
        return (HomeDFragment) MainActivity.fragments[3];
    }

    @SuppressWarnings("unchecked")
    static List<FriendAllBean> rows() {
        return (List<FriendAllBean>) friends().mAdapter.getData();
    }

    static String names(List<FriendAllBean> rows) {
        StringBuilder sb = new StringBuilder();
        for (FriendAllBean f : rows) {
            sb.append(f.getUser().isPinyinVisible() ? f.getEn() + ":" : "").append(f.getUser().getNickName()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void requestAcceptedThenFoundByPhone() throws Exception {
        int bob = user("Bob", 1, "30", null);
        user("张三", 1, "30", null);
        String zhangPhone = "1372" + (1000000 + phones - 1);
        int me = user("阿明", 0, "28", null);
        befriend(bob, me);
        MainActivity main = friendsTab();
        main.findViewById(R.id.friend_a).performClick();
        Intent toRequests = shadowOf(main).peekNextStartedActivity();
        NewFriendActivity requests = (NewFriendActivity) Screens.next(main);
        Screens.waitFor(() -> requests.findViewById(R.id.check) != null);
        assertTrue(Screens.text(requests), Screens.text(requests).contains("\"接受\""));
        requests.findViewById(R.id.check).performClick();
        Screens.waitFor(() -> Screens.text(requests).contains("\"已添加\""));
        // both now see each other as friends
        assertEquals(me, Apis.getUserService().getFriendList(bob, 1, null).toBlocking().first().getData().get(0).getUser().getId());
        // back to the tab with the result the request screen set
        shadowOf(main).receiveResult(toRequests, shadowOf(requests).getResultCode(), shadowOf(requests).getResultIntent());
        Screens.waitFor(() -> rows().size() == 1);
        assertEquals("B:Bob", names(rows()));

        // 查找: by phone, then a search with nothing to find shows the empty state
        main.findViewById(R.id.common_button).performClick();
        FriendAddActivity add = (FriendAddActivity) Screens.next(main);
        FriendAddSearchFragment found = add.findFragment(FriendAddSearchFragment.class);
        EditText box = find(found.getView(), EditText.class);
        box.setText(zhangPhone);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(); idle(); idle();
        System.out.println("KW data " + found.mAdapter.getData() + "\n" + Screens.text(add));
        Screens.waitFor(() -> found.mAdapter.getData().size() == 1);
        assertEquals("张三", ((FriendAllBean) found.mAdapter.getData().get(0)).getUser().getNickName());
        box.setText("13700000000");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> found.mAdapter.getData().isEmpty());
        assertTrue(Screens.text(add), Screens.text(add).contains("暂无数据"));
    }
}
