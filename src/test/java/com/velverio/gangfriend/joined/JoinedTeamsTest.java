/*
 * Robolectric tests drive the joined-teams screens against the local server that Screens.server()
 * starts once for the class. join sets up each case through direct server calls: a team led by
 * another user, this user's order in it and, optionally, the team's closing. The tests then open
 * the screens, wait for the lists to load, and act on them. tab, titles and edit look up the view
 * and fragment state the assertions read. Where the UI alone cannot show a result, count checks
 * the server's rows.
 */
package com.velverio.gangfriend.joined;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.home_e.ui.AssessActivity;
import com.velverio.gangfriend.home_e.ui.AssessListActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamFragment;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.home_e.ui.TipListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.velverio.gangfriend.teams.TeamsTest.call;
import static com.velverio.gangfriend.teams.TeamsTest.count;
import static com.velverio.gangfriend.teams.TeamsTest.me;
import static com.velverio.gangfriend.teams.TeamsTest.next;
import static com.velverio.gangfriend.teams.TeamsTest.row;
import static com.velverio.gangfriend.teams.TeamsTest.team;
import static com.velverio.gangfriend.teams.TeamsTest.toast;
import static com.velverio.gangfriend.teams.TeamsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The teams a user joined, with their detail, rating, reviews, complaints and coupons. */
@RunWith(RobolectricTestRunner.class)
public class JoinedTeamsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs before any test, so every join and screen load below can reach the server.
        Screens.server();
    }

    /** Joins a free team of a new leader's (the leader ends it when ended); returns the order id. */
    static int join(int me, String title, boolean ended) throws Exception {
        // The team is created for user("1"), not for me, so the caller joins someone else's team.
        // The query string is passed through to the server unchanged.
        int tuan = team(user("1"), title, "oneTypeId=3&twoTypeId=32&userMax=5&avgPrice=0");
        // The "id" field of the participateTuan reply is the order id the caller gets back and
        // later hands to counts and extras.
        int order = call("tuan/participateTuan?tuanId=" + tuan + "&userId=" + me).get("id").getAsInt();
        // The closing comes after the join, so the order already exists when the team ends. With
        // ended false the team stays open.
        if (ended) call("tuan/closingTuan?tuanId=" + tuan);
        return order;
    }

    /**
     * Scans the fragments the activity's manager holds now and returns the first
     * AttendTeamFragment of the given type. It returns null when no such page has been created
     * yet.
     */
    static AttendTeamFragment tab(Activity a, int type) {
        for (Fragment f : ((AttendTeamActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof AttendTeamFragment && ((AttendTeamFragment) f).type == type) return (AttendTeamFragment) f;
        return null;
    }

    static List<String> titles(AttendTeamFragment f) {
        List<String> l = new ArrayList<>();
        // Keeps adapter order, so get(0) is the first row. Each item is cast to UserOrderBean, so
        // any other item type throws ClassCastException.
        for (Object o : f.mAdapter.getData()) l.add(((UserOrderBean) o).getTuan().getTitle());
        return l;
    }

    /**
     * Depth-first search that returns the first EditText in child order, checking the view itself
     * before its children. A leaf that is not an EditText yields null, because the loop condition
     * fails at once.
     */
    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The job: from 我的, an ended team is opened, rated, and the review and the coupons are listed. */
    @Test
    public void joinedTeamIsRatedFromMe() throws Exception {
        int me = me();
        int order = join(me, "读书会", true);
        MainActivity main = Screens.start(MainActivity.class, null);
        ViewGroup bar = Screens.tabs(main);
        // Child 4 of the tab bar is the fifth tab, 我的, which holds the me_attend_a entry.
        bar.getChildAt(4).performClick();
        main.findViewById(R.id.me_attend_a).performClick();
        AttendTeamActivity attend = (AttendTeamActivity) next(main);
        // The fragment of type -1 is the page the test treats as listing every status.
        AttendTeamFragment all = tab(attend, -1);
        // The list loads asynchronously, so the test polls until the ended team's title arrives
        // before reading the screen.
        Screens.waitFor(() -> titles(all).contains("读书会"));
        assertTrue(Screens.text(attend).contains("待评价"));
        // the last status tab and back: the first tab's new page lists its teams again
        ViewPager pager = attend.findViewById(R.id.viewPager);
        // Passing false skips the smooth scroll. The idle after each move lets the pager create
        // and drop pages before the next step.
        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();
        Screens.waitFor(() -> titles(all).contains("读书会"));

        row(all.mRecyclerView, 0).performClick();
        // next returns the activity the row tap started. The detail screen then fills in its title
        // once its data arrives.
        Activity detail = next(attend);
        Screens.waitFor(() -> Screens.text(detail).contains("读书会"));
        detail.findViewById(R.id.order_assess).performClick();
        AssessActivity assess = (AssessActivity) next(detail);
        // The review text goes into the first EditText in the window, the only text field the test
        // touches.
        edit(assess.getWindow().getDecorView()).setText("很开心的一次");
        int[] stars = {R.id.starViewTwo, 3, R.id.starViewThree, 2, R.id.starViewFour, 5}; // 准时, 安排, 专业
        // Each view is laid out 100 px wide, so every star is 20 px and the n-th star's centre is
        // at n*20-10. For example, 3 gives x=50, inside the third band (40 to 60), and y=10 is
        // mid-height. Only ACTION_UP is dispatched.
        for (int i = 0; i < stars.length; i += 2) { // a tap on the n-th of five stars of 100 px
            View v = assess.findViewById(stars[i]);
            v.layout(0, 0, 100, 20);
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars[i + 1] * 20 - 10, 10, 0));
        }
        assess.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "评价成功".equals(toast()));
        assertTrue(assess.isFinishing());
        // Exactly one assess row must exist for the order, so the commit reached the server once.
        assertEquals(1, count("assess", "orderId", order));

        // a second review, with ten photos, shows nine; rows bound again keep their own photos
        int tuan = team(user("1"), "摄影展", "oneTypeId=3&twoTypeId=32&userMax=5&avgPrice=0");
        int order2 = call("tuan/participateTuan?tuanId=" + tuan + "&userId=" + me).get("id").getAsInt();
        // The review is added straight through the API with ten comma-joined copies of one image
        // name, bypassing the screen.
        call("evaluate/add?orderId=" + order2 + "&tuanId=" + tuan + "&userId=" + me + "&content=photos&img=" + String.join(",", Collections.nCopies(10, "p.png")));

        main.findViewById(R.id.me_assess_manager).performClick();
        AssessListActivity reviews = (AssessListActivity) next(main);
        // Waits until both reviews are in the adapter before reading rows.
        Screens.waitFor(() -> reviews.mAdapter.getData().size() == 2);
        // The assertions run twice: on the first binding, then after notifyDataSetChanged rebinds
        // every row. Row 0 must hold nine photo views and row 1 none both times.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) reviews.mRecyclerView.getAdapter().notifyDataSetChanged();
            assertEquals(9, ((ViewGroup) Screens.row(reviews.mRecyclerView, 0).findViewById(R.id.nine)).getChildCount());
            assertEquals(0, ((ViewGroup) Screens.row(reviews.mRecyclerView, 1).findViewById(R.id.nine)).getChildCount());
        }
        assertTrue(Screens.text(reviews).contains("很开心的一次"));
        // (?s) lets .* span newlines. The three star labels must appear in this order, 3 then 2
        // then 5, the values tapped above.
        assertTrue(Screens.text(reviews).matches("(?s).*\"3星\".*\"2星\".*\"5星\".*"));
        main.findViewById(R.id.me_coupon).performClick();
        Activity coupons = next(main);
        // The coupon screen counts as loaded once that date string shows in its text.
        Screens.waitFor(() -> Screens.text(coupons).contains("2099-12-31"));
    }

    /** Each status tab asks for its own status: 待开始 holds the open team, 待评价 the ended one. */
    @Test
    public void statusTabsListTheirStatus() throws Exception {
        int me = me();
        join(me, "周末桌游", false);
        join(me, "剧本杀", true);
        // The type extra is 1, and the test reads the fragment of type 1. Only the open team must
        // appear there.
        Activity waiting = Screens.start(AttendTeamActivity.class, new Intent().putExtra("type", 1));
        Screens.waitFor(() -> titles(tab(waiting, 1)).size() == 1);
        assertEquals("周末桌游", titles(tab(waiting, 1)).get(0));
        // Started with extra 3, the screen is read through the fragment of type 4. The extra's
        // numbering and the fragment's type differ here.
        Activity toRate = Screens.start(AttendTeamActivity.class, new Intent().putExtra("type", 3));
        Screens.waitFor(() -> titles(tab(toRate, 4)).size() == 1);
        assertEquals("剧本杀", titles(tab(toRate, 4)).get(0));
    }

    /** A rating needs its text and a complaint its reason and text; until then nothing is sent. */
    @Test
    public void ratingAndComplaintNeedTheirFields() throws Exception {
        int me = me();
        int order = join(me, "电影夜", true);
        AssessActivity assess = Screens.start(AssessActivity.class, new Intent().putExtra("orderId", order));
        // Commits with the text field empty. The toast is read at once, and the screen must stay
        // open.
        assess.findViewById(R.id.commit).performClick();
        assertEquals("请填写评价内容", toast());
        assertFalse(assess.isFinishing());

        // The order id travels as a String in the "bean" extra, together with a "type" of 1.
        ComplainActivity complain = Screens.start(ComplainActivity.class, new Intent().putExtra("bean", order + "").putExtra("type", 1));
        complain.findViewById(R.id.commit).performClick();
        assertEquals("请选择投诉类型", toast());
        complain.findViewById(R.id.select_tip).performClick();
        // The picker's intent is taken from what the complaint screen started and is used to start
        // TipListActivity by hand. Its result is then delivered back with receiveResult, which
        // Robolectric does not do on its own.
        Intent pick = shadowOf(complain).getNextStartedActivity();
        TipListActivity tips = Screens.start(TipListActivity.class, pick);
        tips.findViewById(R.id.l_2).performClick();
        tips.findViewById(R.id.common_button).performClick();
        shadowOf(complain).receiveResult(pick, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        complain.findViewById(R.id.commit).performClick();
        assertEquals("请输入投诉内容", toast());
        // The sum is zero only when neither the assess table nor the feedback table gained a row
        // for this order.
        assertEquals(0, count("assess", "orderId", order) + count("feedback", "relevantId", order));

        edit(complain.getWindow().getDecorView()).setText("团长迟到");
        complain.findViewById(R.id.commit).performClick();
        Screens.waitFor(() -> "提交成功".equals(toast()));
        // Once reason and text are both set, exactly one feedback row refers to the order.
        assertEquals(1, count("feedback", "relevantId", order));
    }
}
