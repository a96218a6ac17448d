/*
 * Robolectric tests of the friends circle: its list, publishing, likes, deleting and replies,
 * against the backend from Screens.server(). signIn makes a user with Screens.signUp, can make
 * them a leader by paying a deposit, and loads the profile into MyUser, which the screens read.
 * Posts are seeded and results checked straight on the backend through Screens.call, while the
 * screens are driven by taps. The stored address is cleared before each test.
 */
package com.velverio.gangfriend.circle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.VideoInfo;
import com.velverio.gangfriend.databinding.ActivityGangFriendDetailLayoutBinding;
import com.velverio.gangfriend.databinding.ActivityPublishFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatLayoutBinding;
import com.velverio.gangfriend.home_b.CircleActivity;
import com.velverio.gangfriend.home_b.HomeBFragment;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.home_b.ui.PublishFriendActivity;
import com.velverio.gangfriend.mylibrary.MyUser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The friends circle (posts, publish, detail and replies, likes, delete). */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * The "1392" prefix keeps these phones apart from other test classes on the same backend, e.g.
     * "13921000000" here.
     */
    static int phones = 0;

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /** A new user, signed in on the device; a leader after a paid deposit (payments are paid only here). */
    static int signIn(boolean leader) throws Exception {
        int id = Screens.signUp("1392" + (1000000 + phones++));
        if (leader) {
            // The deposit application returns an id, which the payment call then names.
            int apply = Screens.call("user/addTuanApply?userId=" + id + "&money=100").getAsJsonObject("data").get("id").getAsInt();
            // Payments count as paid only around this one call; switching back stops later
            // payments in the JVM from being paid.
            Screens.server().setPaymentsPaid(true);
            Screens.call("pay/payForAccountForTuan?userId=" + id + "&applyId=" + apply);
            Screens.server().setPaymentsPaid(false);
        }
        // The screens read this user's profile, leader flag included, from MyUser, so it is loaded
        // after the deposit.
        MyUser.newInstance().setBean(new Gson().fromJson(Screens.call("user/uiGetInfo?userId=" + id).get("data"), UserBean.class));
        return id;
    }

    static int post(int user, String content) throws Exception {
        // The content is URL-encoded; every seeded post carries an .mp4 as its photo.
        Screens.call("wish/add?userId=" + user + "&wishId=0&content=" + URLEncoder.encode(content, "UTF-8") + "&photo=up/x.mp4");
        // Page 1 of size 1 gives the user's newest post, whose id is returned.
        JsonArray l = Screens.call("wish/listByUserId?userId=" + user + "&current=1&size=1").getAsJsonArray("data");
        return l.get(0).getAsJsonObject().get("id").getAsInt();
    }

    static HomeBFragment list(CircleActivity circle) {
        return (HomeBFragment) circle.getSupportFragmentManager().findFragmentById(R.id.circle_fragment);
    }

    static BaseQuickAdapter adapter(Fragment f) {
        return (BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter();
    }

    /** Taps as a user does: the publish screens drop a tap within a second of the one before. */
    static void tap(View v) throws InterruptedException {
        // A real one-second sleep, so the screen's gap between taps has passed before each click.
        Thread.sleep(1000);
        v.performClick();
    }

    static <T extends android.databinding.ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static String toast() {
        // The latest toast of the test; a step that shows no toast leaves the earlier text in
        // place.
        return ShadowToast.getTextOfLatestToast();
    }

    /** No place kept from an earlier test: the checks need the address unset. */
    @Before
    public void noStoredAddress() {
        // MyUser is a shared instance that outlives a test, so a place chosen earlier would skip
        // the address check.
        MyUser.newInstance().setAddressBean(null);
    }

    /** The job: from the 拼团 tab's circle entry, a leader posts text with a video and a place from the circle; the post tops the list. */
    @Test
    public void leaderPublishesVideoPostThatTopsTheCircle() throws Exception {
        // Another user's post comes first, so the circle is not empty when it opens.
        post(signIn(false), "别人的旧帖");
        // The leader is signed in last, so the device acts as them.
        int me = signIn(true);
        MainActivity main = Screens.start(MainActivity.class, null);
        Screens.tabs(main).getChildAt(1).performClick();
        Screens.waitFor(() -> MainActivity.fragments[1].getView() != null && adapter(MainActivity.fragments[1]).getData().size() > 0);
        // The circle entry is tapped by its text in row 4 of the tab's list.
        Screens.tap(Screens.row(MainActivity.fragments[1].getView().findViewById(R.id.recycler), 4), "拼友圈");
        CircleActivity circle = (CircleActivity) Screens.next(main);
        HomeBFragment f = list(circle);
        Screens.waitFor(() -> adapter(f).getData().size() > 0);

        f.getView().findViewById(R.id.right_image_button).performClick();
        // Peeked so it can be used at the end to hand the publish result back to the circle.
        Intent toPublish = shadowOf(circle).peekNextStartedActivity();
        PublishFriendActivity publish = (PublishFriendActivity) Screens.next(circle);
        ActivityPublishFriendLayoutBinding b = binding(publish);
        Screens.field(publish, 0).setText("周末一起爬山");
        tap(b.publishText);
        // Text alone is refused while no place is chosen.
        assertEquals("请选择地址", toast());

        tap(b.actionLayout);
        Intent toMap = shadowOf(publish).peekNextStartedActivity();
        MapActivity map = (MapActivity) Screens.next(publish);
        ((EditText) map.findViewById(R.id.edit)).setText("人民广场");
        map.findViewById(R.id.daohang).performClick();
        // The map's result is handed back by hand, since Robolectric does not pass it on.
        shadowOf(publish).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(b.pictureImage);
        // The dialog's first option opens the video chooser, whose intent is taken next.
        ShadowDialog.getLatestDialog().findViewById(R.id.sex_a).performClick();
        Intent toVideos = shadowOf(publish).getNextStartedActivity();
        // A short file in the cache folder serves as the chosen clip.
        File clip = new File(publish.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getPath());
        video.setTime("00:05");
        shadowOf(publish).receiveResult(toVideos, Activity.RESULT_OK, new Intent().putExtra("bean", video));
        // The screen takes the clip from the result; selectState 1 marks a video as chosen.
        Screens.waitFor(() -> publish.selectState == 1);

        tap(b.publishText);
        Screens.waitFor(publish::isFinishing);
        assertEquals("发布成功", toast());
        // Only the result code is passed back; the circle then reloads with the new post on top.
        shadowOf(circle).receiveResult(toPublish, shadowOf(publish).getResultCode(), null);
        Screens.waitFor(() -> "周末一起爬山".equals(((DynamicBean) adapter(f).getData().get(0)).getContent()));
        System.out.println(Screens.text(circle));

        DynamicBean top = (DynamicBean) adapter(f).getData().get(0);
        // The post keeps the place typed on the map, the poster's id and a video address.
        assertEquals("人民广场", top.getAddress());
        assertEquals(me, top.getUserId());
        assertTrue(top.getPhoto().endsWith(".mp4"));
    }

    /** An empty post is not sent; a member who is not a leader is sent to sign up instead. */
    @Test
    public void publishChecksStopIncompletePosts() throws Exception {
        int me = signIn(false);
        CircleActivity circle = Screens.start(CircleActivity.class, null);
        list(circle).getView().findViewById(R.id.right_image_button).performClick();
        // A member who is not a leader gets this toast and is sent to AttendSignTeamActivity.
        assertEquals("只有团长才能发布", toast());
        assertTrue(shadowOf(circle).getNextStartedActivity().getComponent().getClassName().endsWith("AttendSignTeamActivity"));

        // The publish screen is started directly, so its own checks are tested.
        PublishFriendActivity publish = Screens.start(PublishFriendActivity.class, null);
        ActivityPublishFriendLayoutBinding b = binding(publish);
        // Spaces alone count as empty content.
        Screens.field(publish, 0).setText("  ");
        tap(b.publishText);
        assertEquals("请填写内容", toast());
        Screens.field(publish, 0).setText("有人吗");
        tap(b.publishText);
        assertEquals("请选择地址", toast());
        tap(b.actionLayout);
        com.velverio.gangfriend.bean.AddressBean place = new com.velverio.gangfriend.bean.AddressBean();
        place.setAddress_a("公园");
        // A place chosen through the result, without the map screen.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", place));
        tap(b.publishText);
        // Text and place are set, so the missing video is what stops the post.
        assertEquals("请选择上传视屏", toast());
        // None of the refused posts reached the backend.
        assertEquals(0, Screens.call("wish/listByUserId?userId=" + me + "&current=1&size=10").getAsJsonArray("data").size());
    }

    /** Ten posts a page, newest first; the next page appends the following ones. */
    @Test
    public void listPagesTenAtATime() throws Exception {
        int other = signIn(false);
        // Twelve posts, so the list needs more than one page of 10.
        for (int i = 0; i < 12; i++) post(other, "帖子" + i);
        signIn(false);
        CircleActivity circle = Screens.start(CircleActivity.class, null);
        HomeBFragment f = list(circle);
        Screens.waitFor(() -> adapter(f).getData().size() == 10);
        // Newest first: the last post made, "帖子11", tops page 1.
        assertEquals("帖子11", ((DynamicBean) adapter(f).getData().get(0)).getContent());
        f.onLoadMoreRequested();
        Screens.waitFor(() -> adapter(f).getData().size() > 10);
        int total = Screens.call("wish/noJwt/list?current=1&size=1000").getAsJsonArray("data").size();
        // Two pages show at most 20; with only these 12 posts on the backend the list would hold
        // 12.
        assertEquals(Math.min(total, 20), adapter(f).getData().size());
    }

    /** A like counts once; one's own post can be deleted after confirming, and the list reloads without it. */
    @Test
    public void likeOnceAndDeleteOwnPost() throws Exception {
        int other = signIn(false);
        int theirs = post(other, "可以点赞");
        int me = signIn(false);
        // My post is made last, so it is row 0 and the other user's post is row 1.
        post(me, "我要删掉");
        CircleActivity circle = Screens.start(CircleActivity.class, null);
        HomeBFragment f = list(circle);
        Screens.waitFor(() -> adapter(f).getData().size() > 1);

        RecyclerView r = f.getView().findViewById(R.id.recycler);
        DynamicBean liked = (DynamicBean) adapter(f).getData().get(1);
        assertEquals(theirs, liked.getId());
        Screens.row(r, 1).findViewById(R.id.zan).performClick();
        // The like is in once the item's flag turns to 1.
        Screens.waitFor(() -> liked.getIsLick() == 1);
        // A second tap on a liked post adds nothing: the backend and the item both stay at 1.
        Screens.row(r, 1).findViewById(R.id.zan).performClick();
        JsonObject w = Screens.call("wish/noJwt/wishInfo?wishId=" + theirs + "&userId=" + me).getAsJsonObject("data");
        assertEquals(1, w.get("countLick").getAsInt());
        assertEquals(1, liked.getCountLick());

        // Row 0 is my own post, which offers delete; the dialog asks before deleting.
        Screens.row(r, 0).findViewById(R.id.delete).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list reloads without it, so the other user's post moves up to row 0.
        Screens.waitFor(() -> adapter(f).getData().size() > 0 && ((DynamicBean) adapter(f).getData().get(0)).getId() == theirs);
        assertEquals("删除成功", toast());
        assertEquals(0, Screens.call("wish/listByUserId?userId=" + me + "&current=1&size=10").getAsJsonArray("data").size());
    }

    /** The detail shows the post and its replies; an empty reply is not sent, a reply is, and deleting a reply keeps the post. */
    @Test
    public void detailRepliesAndDeletesAReply() throws Exception {
        int other = signIn(false);
        int wish = post(other, "详情帖");
        signIn(false);
        // The detail screen takes the post id under "type".
        GangFriendDetailActivity detail = Screens.start(GangFriendDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GangFriendDetailActivity.class).putExtra("type", wish));
        ActivityGangFriendDetailLayoutBinding b = binding(detail);
        Screens.waitFor(() -> Screens.text(detail).contains("详情帖"));
        detail.findViewById(R.id.publish).performClick();
        // An empty reply is refused with this toast.
        assertEquals("请输入回复内容", toast());

        b.input.setText("我也去");
        detail.findViewById(R.id.publish).performClick();
        // The reply list grows to one entry once the backend answers.
        Screens.waitFor(() -> detail.mAdapter.getData().size() == 1);
        assertEquals("发布成功", toast());
        assertEquals(1, Screens.call("wish/noJwt/wishInfo?wishId=" + wish).getAsJsonObject("data").get("countReply").getAsInt());

        // The single reply sits at adapter position 1, one past its data index.
        ItemChatLayoutBinding reply = DataBindingUtil.getBinding(Screens.row(b.recycler, 1));
        // The reply's flag view deletes it after the dialog is confirmed.
        reply.flagView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> detail.mAdapter.getData().isEmpty());
        assertEquals(0, Screens.call("wish/noJwt/wishInfo?wishId=" + wish).getAsJsonObject("data").get("countReply").getAsInt());
        // The reply count drops back to 0 and the post itself remains.
        assertEquals("详情帖", Screens.call("wish/noJwt/wishInfo?wishId=" + wish).getAsJsonObject("data").get("content").getAsString());
    }
}
