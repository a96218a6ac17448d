package com.velverio.gangfriend.friends;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class FriendsProbeTest {
    static JsonObject call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.server().url() + path).openConnection();
        c.setRequestMethod("POST");
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), "UTF-8"), JsonObject.class);
    }

    static int register(String phone, String nick) throws Exception {
        call("sms/noJwt/sendByRegister?phone=" + phone);
        String code = Screens.server().lastSmsCode(phone);
        JsonObject r = call("user/noJwt/register?phone=" + phone + "&password=pw&code=" + code + "&nickName=" + URLEncoder.encode(nick, "UTF-8"));
        return r.getAsJsonObject("data").get("access_id").getAsInt();
    }

    @org.junit.BeforeClass
    public static void up() throws Exception {
        Screens.server();
    }

    @Test
    public void probe() throws Exception {
        int a = register("13900000001", "阿明");
        int b = register("13900000002", "Bob");
        int c = register("13900000003", "张三");
        call("user/addFriends?userOneId=" + b + "&userTwoId=" + a);
        call("user/addFriends?userOneId=" + c + "&userTwoId=" + a);
        call("user/editFriendsStatus?friendsId=1&status=1");
        call("user/editFriendsStatus?friendsId=2&status=1");
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.addUserID(ctx, a);
        SharedPreferencesUtil.addPhone(ctx, "13900000001");
        SharedPreferencesUtil.addToken(ctx, "t");
        SharedPreferencesUtil.addRongYunToken(ctx, "im-" + a);
        Activity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(com.velverio.gangfriend.R.id.frame_layout).getParent()).getChildAt(1);
        System.out.println("bar " + bar + " " + bar.getChildCount() + " " + bar.getChildAt(3));
        System.out.println("click " + bar.getChildAt(3).performClick()+ " sel " + bar.getChildAt(3).isSelected());
        for (int i = 0; i < 30; i++) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
        System.out.println(Screens.text(main));
    }
}
