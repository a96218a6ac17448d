package com.velverio.gangfriend.joined;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.home_e.ui.AttendTeamFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinedProbeTest {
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
        for (int i = 0; i < ms / 50; i++) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }

    static AttendTeamFragment tab(Activity a, int type) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof AttendTeamFragment && ((AttendTeamFragment) f).type == type) return (AttendTeamFragment) f;
        return null;
    }

    @BeforeClass
    public static void srv() throws Exception {
        Screens.server();
    }

    @Test
    public void probe() throws Exception {
        int lead = register("13900000021", "Leader");
        int tuan = call("tuan/createTuanNew?userId=" + lead + "&title=" + URLEncoder.encode("火锅局", "UTF-8") + "&content=hi&oneTypeId=1&twoTypeId=11&userMax=3&avgPrice=0&priceType=1").getAsJsonObject("data").get("tuanId").getAsInt();
        int me = Screens.signUp("13900000022");
        System.out.println(call("tuan/participateTuan?tuanId=" + tuan + "&userId=" + me));
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_layout).getParent()).getChildAt(1);
        bar.getChildAt(4).performClick();
        idle(1000);
        main.findViewById(R.id.me_attend_a).performClick();
        Activity attend = Screens.next(main);
        idle(1500);
        System.out.println(Screens.text(attend));
        RecyclerView list = tab(attend, -1).getView().findViewById(android.R.id.list);
        System.out.println("rows " + list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Activity detail = Screens.next(attend);
        idle(1500);
        System.out.println(Screens.text(detail));
        detail.findViewById(R.id.common_button).performClick();
        Activity complain = Screens.next(detail);
        idle(300);
        System.out.println(Screens.text(complain));
        complain.findViewById(R.id.commit).performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        call("tuan/closingTuan?tuanId=" + tuan);
        main.findViewById(R.id.me_assess_manager).performClick();
        Activity al = Screens.next(main);
        idle(1000);
        System.out.println(Screens.text(al));
        main.findViewById(R.id.me_coupon).performClick();
        Activity cl = Screens.next(main);
        idle(1000);
        System.out.println(Screens.text(cl));
    }
}
