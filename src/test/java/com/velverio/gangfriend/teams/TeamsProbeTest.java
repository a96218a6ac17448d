package com.velverio.gangfriend.teams;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class TeamsProbeTest {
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

    static View row(RecyclerView r, int pos) {
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 8000);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 50; i++) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }

    @BeforeClass
    public static void srv() throws Exception {
        Screens.server();
    }

    @Test
    public void probe() throws Exception {
        int lead = register("13900000011", "Leader");
        System.out.println(call("tuan/createTuanNew?userId=" + lead + "&title=" + URLEncoder.encode("火锅局", "UTF-8") + "&content=hi&oneTypeId=1&twoTypeId=11&userMax=3&avgPrice=50&priceType=1"));
        int me = Screens.signUp("13900000012");
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_layout).getParent()).getChildAt(1);
        bar.getChildAt(1).performClick();
        idle(2000);
        RecyclerView tabs = MainActivity.fragments[1].getView().findViewById(R.id.recycler);
        System.out.println("tabs " + tabs.getAdapter().getItemCount());
        call("tuan/createTuanNew?userId=" + lead + "&title=" + URLEncoder.encode("烧烤局", "UTF-8") + "&content=bbq&oneTypeId=1&twoTypeId=12&userMax=1&avgPrice=0&priceType=1");
        idle(1500);
        View tab = row(tabs, 0);
        System.out.println(Screens.text(main));
        tab.findViewById(R.id.root_layout).performClick();
        Activity eat = Screens.next(main);
        idle(1500);
        System.out.println(Screens.text(eat));
        RecyclerView list = eat.findViewById(R.id.recycler_view);
        System.out.println("eat rows " + list.getAdapter().getItemCount());
        View first = row(list, list.getAdapter().getItemCount() - 1);
        first.performClick();
        Activity hot = Screens.next(eat);
        idle(1500);
        System.out.println(Screens.text(hot));
        hot.findViewById(R.id.button).performClick();
        idle(1500);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        Activity pay = Screens.next(hot);
        idle(500);
        System.out.println(Screens.text(pay));
        pay.findViewById(R.id.select_balance).performClick();
        pay.findViewById(R.id.commit).performClick();
        idle(1500);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        Activity res = Screens.next(pay);
        idle(500);
        System.out.println(Screens.text(res));
    }
}
