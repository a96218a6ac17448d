package com.velverio.gangfriend.team;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_b.ui.PointActivity;
import com.velverio.gangfriend.home_b.ui.ReportActivity;
import com.velverio.gangfriend.home_b.ui.VideoSelectActivity;
import com.velverio.gangfriend.home_e.ui.HeaderApplyActivity;
import com.velverio.gangfriend.home_e.ui.ImageMyActivity;
import com.velverio.gangfriend.home_e.ui.MessageHistoryActivity;
import com.velverio.gangfriend.home_e.ui.MessagePeopleActivity;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.TeamPublishActivity;
import com.velverio.gangfriend.mylibrary.MyUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzProbe1920Test {
    static void p(String what, Activity a) {
        System.out.println("=== " + what + " toast=" + ShadowToast.getTextOfLatestToast());
        if (a instanceof com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity) {
            com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity b = (com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity) a;
            System.out.println("data=" + b.mAdapter.getData().size() + " items=" + b.mAdapter.getItemCount() + " rv h=" + b.mRecyclerView.getHeight() + " children=" + b.mRecyclerView.getChildCount() + " lm=" + b.mRecyclerView.getLayoutManager() + " parent h=" + ((View) b.mRecyclerView.getParent()).getHeight());
        }
        System.out.println(Screens.text(a));
    }

    static Intent in(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @org.junit.BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    @Test
    public void probe() throws Exception {
        int other = Screens.signUp("13950000001");
        TeamLeaderTest.call("wish/add?userId=" + other + "&wishId=0&content=x&photo=up/x.mp4");
        int me = Screens.signUp("13950000002");
        int t = TeamLeaderTest.newTeam(me, "探针团");
        TeamLeaderTest.call("wish/add?userId=" + me + "&wishId=0&content=mine&photo=up/x.mp4");
        TeamLeaderTest.call("wish/fabulous?userId=" + other + "&wishId=2");
        MyUser.newInstance().setMoodBeans(new ArrayList<>(Arrays.asList(new Gson().fromJson(TeamLeaderTest.call("user/noJwt/getMoodList").get("data"), MoodBean[].class))));
        String[] steps = {"image", "publish", "point", "gang"};
        for (String s : steps) {
            try {
                switch (s) {
                    case "header": {
                        Activity a = Screens.start(HeaderApplyActivity.class, null);
                        a.findViewById(R.id.commit).performClick();
                        p(s, a);
                        break;
                    }
                    case "image": {
                        Activity a = Screens.start(ImageMyActivity.class, in(ImageMyActivity.class).putExtra("bean", "seed/a.png,seed/b.png"));
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                    case "detail": {
                        TeamManagerOrderDetailActivity a = Screens.start(TeamManagerOrderDetailActivity.class, in(TeamManagerOrderDetailActivity.class).putExtra("type", t));
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        a.findViewById(R.id.order_light).performClick();
                        p(s + " light", a);
                        break;
                    }
                    case "publish": {
                        TeamPublishActivity a = Screens.start(TeamPublishActivity.class, null);
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                    case "people": {
                        TeamBean tb = new Gson().fromJson(TeamLeaderTest.team(t), TeamBean.class);
                        MessagePeopleActivity a = Screens.start(MessagePeopleActivity.class, in(MessagePeopleActivity.class).putExtra("bean", tb));
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        a.findViewById(R.id.all_select).performClick();
                        a.findViewById(R.id.go).performClick();
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s + " go", a);
                        Intent next = shadowOf(a).getNextStartedActivity();
                        System.out.println("next " + next + " " + (next == null ? "" : next.getExtras()));
                        a.rightOnClick(null);
                        Activity f = Screens.next(a);
                        p("filter", f);
                        f.findViewById(R.id.sex_boy).performClick();
                        f.findViewById(R.id.sure).performClick();
                        System.out.println("filter result " + shadowOf(f).getResultCode());
                        break;
                    }
                    case "history": {
                        Activity a = Screens.start(MessageHistoryActivity.class, null);
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                    case "point": {
                        Activity a = Screens.start(PointActivity.class, null);
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                    case "gang": {
                        Activity a = Screens.start(MyGangManagerActivity.class, null);
                        Thread.sleep(500);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                    case "report": {
                        Activity a = Screens.start(ReportActivity.class, null);
                        p(s, a);
                        break;
                    }
                    case "video": {
                        Activity a = Screens.start(VideoSelectActivity.class, null);
                        Thread.sleep(300);
                        Screens.waitFor(() -> true);
                        p(s, a);
                        break;
                    }
                }
            } catch (Throwable e) {
                System.out.println("=== " + s + " FAILED");
                e.printStackTrace(System.out);
            }
        }
    }
}
