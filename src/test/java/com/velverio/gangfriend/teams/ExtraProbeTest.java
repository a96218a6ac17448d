package com.velverio.gangfriend.teams;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.home_a.ui.BuyActivity;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velverio.gangfriend.teams.TeamsTest.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtraProbeTest {
    @BeforeClass
    public static void srv() throws Exception { Screens.server(); }

    static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 50; i++) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }

    @Test
    public void probe() throws Exception {
        int lead = user("1");
        int tuan = team(lead, "探店", "oneTypeId=1&twoTypeId=13&userMax=5&avgPrice=0");
        int me = me();
        HotActivity hot = Screens.start(HotActivity.class, new Intent().putExtra("type", tuan));
        idle(1000);
        hot.findViewById(R.id.common_button).performClick();
        idle(800);
        System.out.println("collect " + call("collect/isCollectForTuan?tuanId=" + tuan + "&userId=" + me) + " toast " + toast());
        hot.findViewById(R.id.right_image_button).performClick();
        idle(800);
        System.out.println("share dialog " + ShadowDialog.getLatestDialog() + " toast " + toast());
        // join free
        hot.findViewById(R.id.button).performClick();
        idle(800);
        System.out.println("join toast " + toast() + " " + shadowOf(hot).peekNextStartedActivity());
        Activity detail = Screens.next(hot);
        idle(800);
        System.out.println(Screens.text(hot));
        hot.findViewById(R.id.button).performClick(); // now joined: group chat
        idle(800);
        System.out.println("group " + shadowOf(hot).peekNextStartedActivity() + " toast " + toast());
        // team header tabs
        TeamHeaderActivity header = Screens.start(TeamHeaderActivity.class, new Intent().putExtra("type", lead));
        idle(1000);
        com.velverio.gangfriend.databinding.ActivityTeamHeaderLayoutBinding hb = android.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) header.findViewById(android.R.id.content)).getChildAt(0));
        hb.viewPager.setCurrentItem(1); idle(800);
        hb.viewPager.setCurrentItem(2); idle(800);
        System.out.println(Screens.text(header));
        header.findViewById(R.id.add_friend).performClick(); idle(600);
        System.out.println("friend toast " + toast());
        header.findViewById(R.id.send_msg).performClick(); idle(300);
        System.out.println("msg " + shadowOf(header).peekNextStartedActivity() + " " + toast());
        // detail: leader chat, service, group, quit
        detail.findViewById(R.id.order_chat_sir).performClick(); idle(300);
        System.out.println("sir " + shadowOf(detail).peekNextStartedActivity());
        detail.findViewById(R.id.service).performClick(); idle(600);
        System.out.println("service " + shadowOf(detail).peekNextStartedActivity());
        detail.findViewById(R.id.order_exit_team).performClick(); idle(100);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(800);
        System.out.println("quit " + toast() + " finishing " + detail.isFinishing() + " members " + call("tuan/getTuanInfo?tuanId=" + tuan).get("nowUserNum"));
        // buy
        StoreBean store = new Gson().fromJson(call("shop/noJwt/getShopInfo?shopId=1").get("shop"), StoreBean.class);
        BuyActivity buy = Screens.start(BuyActivity.class, new Intent().putExtra("bean", store));
        idle(300);
        com.velverio.gangfriend.databinding.ActivityBuyBinding bb = android.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) buy.findViewById(android.R.id.content)).getChildAt(0));
        bb.firstEdit.setText("100");
        idle(200);
        buy.findViewById(R.id.select_zfb).performClick();
        buy.findViewById(R.id.sure).performClick();
        idle(800);
        System.out.println("buy dialog " + ShadowDialog.getLatestDialog() + " " + toast());
        View go = ShadowDialog.getLatestDialog().findViewById(R.id.go);
        go.performClick();
        idle(1500);
        System.out.println("buy pay toast " + toast() + " next " + shadowOf(buy).peekNextStartedActivity());
        System.out.println(Screens.text(buy));
    }
}
