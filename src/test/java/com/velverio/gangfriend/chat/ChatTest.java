/*
 * Robolectric tests of the messages tab, private and group chats, group settings, the team-share
 * assistant and push clicks, all against the backend from Screens.server(). Each test signs up
 * fresh users with user(); the last one signed up is the device's user. Other users' messages are
 * sent by reconnecting the IM as them with imAs and back again. Screens are read through view-tree
 * searches (find, byText, rowText) and the tab badges. Every tap that opens a screen is followed
 * by Screens.next or a peek at the started intent, since those read the intent the activity
 * started last.
 */
package com.velverio.gangfriend.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velverio.gangfriend.MainActivity;
import com.velverio.gangfriend.MyChatActivity;
import com.velverio.gangfriend.MyMessage;
import com.velverio.gangfriend.MyReceive;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.Screens;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.databinding.ActivityChatManagerLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHelpSecondLayoutBinding;
import com.velverio.gangfriend.databinding.ItemPeopleCopyLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSystemMessageLayoutBinding;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_d.ui.ChatManagerActivity;
import com.velverio.gangfriend.home_d.ui.ChatTeamActivity;
import com.velverio.gangfriend.home_d.ui.SelectPeopleActivity;
import com.velverio.gangfriend.mylibrary.http.client.ClientFactory;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 消息 tab, chats, groups and push clicks. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Shared by every test in the class, so each user() call gets a new phone: first
     * "13741000000", then "13741000001".
     */
    static int phones;

    /**
     * Must run before user() or any Apis call, which need the backend up.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /**
     * signUp also stores the session on the device, so the user made last is the one the screens
     * act as; tests therefore create "me" last.
     */
    static int user() throws Exception {
        return Screens.signUp("1374" + (1000000 + phones++));
    }

    /**
     * Five rounds of a 20 ms sleep and a main-looper drain give the backend's threads time to post
     * answers; no condition is checked, unlike Screens.waitFor.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The IM signs the user in, as the app does with the token the server gave. */
    static void imAs(int user) {
        // The token is "im-" plus the user id, e.g. user 5 connects with "im-5"; all callbacks are
        // empty, so a failed connect shows only in later assertions.
        RongIM.connect("im-" + user, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** Another user's phone sends to a user or a group, then this phone's user is signed in again. */
    static void sendAs(int from, int me, Conversation.ConversationType type, int to, MessageContent content) {
        // The IM session switches to the sender, so the message goes out as from.
        imAs(from);
        // The target is the id as text, e.g. 12 becomes "12"; nothing waits for the send, so
        // callers run idle() afterwards.
        RongIM.getInstance().sendMessage(Message.obtain("" + to, type, content), null, null, null);
        // Switching back keeps the IM session matched to the device's signed-in user for the rest
        // of the test.
        imAs(me);
    }

    /**
     * Depth-first, checking v itself before its children; the first match in layout order wins,
     * and null means none.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Matches text that contains the given text, not only equal text, so a longer label also
     * matches.
     */
    static View byText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the view, that is the nearest of it and its parents that listens for taps. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Called only on a view that has a click listener; the main looper is not drained here, so
        // callers idle or use Screens.next.
        v.performClick();
    }

    /**
     * Builds a fresh row from the adapter (no view to reuse), so it shows the adapter's current
     * data rather than what is on screen.
     */
    static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder sb = new StringBuilder();
        text(row, sb);
        return sb.toString().trim();
    }

    static void text(View v, StringBuilder sb) {
        // Each text view adds its text and a space in layout order, so endsWith checks in the
        // tests look at the last text view of the row.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(' ');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) text(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The main screen on a tab, once its first answers are in. */
    static MainActivity tab(int index) throws Exception {
        // Started with no intent, as the launcher would start the main screen.
        MainActivity main = Screens.start(MainActivity.class, null);
        Screens.tabs(main).getChildAt(index).performClick();
        // Waits until the HTTP client has no calls in flight, so the tab's first requests are
        // answered.
        Screens.waitFor(() -> ClientFactory.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        // Answers delivered to the main looper are then run into the views.
        idle();
        return main;
    }

    /** The unread badge of a bottom tab ("" when hidden). */
    static String badge(MainActivity main, int index) {
        // Child 1 of the tab's cell is its badge text view.
        TextView b = (TextView) ((ViewGroup) Screens.tabs(main).getChildAt(index)).getChildAt(1);
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    static ListView conversations() {
        // fragments is a static array on MainActivity, so this reads the fragment of the most
        // recently built main screen.
        return find(MainActivity.fragments[2].getView(), ListView.class);
    }

    @Test
    public void chatWithAFriendFromTheMessageTab() throws Exception {
        // Bob is created before me so the device stays signed in as me.
        int bob = user();
        int me = user();
        MainActivity main = tab(2);
        sendAs(bob, me, Conversation.ConversationType.PRIVATE, me, TextMessage.obtain("你好"));
        idle();
        ListView list = conversations();
        assertEquals(1, list.getAdapter().getCount());
        // The assertions expect a row with one unread message to end with the "●" marker.
        assertTrue(rowText(list, 0), rowText(list, 0).contains("你好") && rowText(list, 0).endsWith("●"));
        assertEquals("1", badge(main, 2));

        // A fresh row view goes to the list's item click listener, with position 0 and id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The list belongs to the main screen's fragment, so the chat is the activity main
        // started.
        MyChatActivity chat = (MyChatActivity) Screens.next(main);
        assertEquals("" + bob, chat.targetId);
        assertTrue(Screens.text(chat), Screens.text(chat).contains("你好"));
        find(chat.getWindow().getDecorView(), EditText.class).setText("在的");
        byText(chat.getWindow().getDecorView(), "发送").performClick();
        idle();
        assertTrue(Screens.text(chat), Screens.text(chat).contains("在的"));
        // Once the chat is opened and answered, the tab badge is hidden again and the row loses
        // its marker.
        assertEquals("", badge(main, 2));
        assertTrue(rowText(list, 0), rowText(list, 0).contains("在的") && !rowText(list, 0).endsWith("●"));
        // In a private chat this button opens a dialog; its clear button empties the shown
        // history.
        chat.findViewById(R.id.right_image_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear).performClick();
        idle();
        assertFalse(Screens.text(chat), Screens.text(chat).contains("在的"));

        // the 系统消息 row opens the system messages, a message its detail
        tap(byText(MainActivity.fragments[2].getView(), "系统消息"));
        // The system message screen is started by the main screen, since the row sits in its
        // fragment.
        Activity system = Screens.next(main);
        RecyclerView notices = system.findViewById(R.id.recycler);
        // The notices load from the backend, so the test waits for at least one row before
        // tapping.
        Screens.waitFor(() -> notices.getAdapter().getItemCount() > 0);
        // row lays the list out first so a view holder exists at position 0 to tap.
        DataBindingUtil.<ItemSystemMessageLayoutBinding>getBinding(row(notices, 0)).itemLayout.performClick();
        Activity notice = Screens.next(system);
        assertTrue(Screens.text(notice), Screens.text(notice).contains("在这里发起或加入拼团"));
    }

    @Test
    public void unreadCountedPerConversationAndShareCardsShown() throws Exception {
        int bob = user();
        int me = user();
        // The group is made by the backend with me as owner and both users as members; its id is
        // used as text for the IM.
        String group = "" + Apis.getGroupService().postCreateGroup("" + me, me + "," + bob, "周末群").toBlocking().first().getData().getId();
        MainActivity main = tab(2);
        // This group message goes out from the current IM session, the device's user.
        RongIM.getInstance().sendMessage(Message.obtain(group, Conversation.ConversationType.GROUP, TextMessage.obtain("大家好")), null, null, null);
        sendAs(bob, me, Conversation.ConversationType.GROUP, Integer.parseInt(group), TextMessage.obtain("好"));
        sendAs(bob, me, Conversation.ConversationType.GROUP, Integer.parseInt(group), TextMessage.obtain("出发"));
        // A share card: JSON with a title, info, header image and team id 7, which the chat later
        // opens.
        MyMessage card = new MyMessage();
        card.setContent("{\"title\":\"周末爬山\",\"info\":\"差两人\",\"header\":\"seed/a.png\",\"id\":7}");
        sendAs(bob, me, Conversation.ConversationType.PRIVATE, me, card);
        idle();
        // Two unread group messages from bob plus one unread card: 2 + 1 = 3; the device user's
        // own group message is not counted.
        assertEquals("3", badge(main, 2));
        ListView list = conversations();
        // Newest first: the card is row 0 with its summary text and the single-unread marker.
        assertTrue(rowText(list, 0), rowText(list, 0).contains("[分享团信息]") && rowText(list, 0).endsWith("●"));
        // The group row ends with its unread count, 2, where a single unread would show the
        // marker.
        assertTrue(rowText(list, 1), rowText(list, 1).contains("出发") && rowText(list, 1).endsWith("2"));

        EditText search = find(MainActivity.fragments[2].getView(), EditText.class);
        search.setText("出发");
        // The clock is moved on 600 ms so the delayed search runs and leaves only the matching
        // row.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        idle();
        // Clearing the query is checked after idle() alone, so the assertions expect the full list
        // back without that wait.
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        MyChatActivity chat = (MyChatActivity) Screens.next(main);
        // Opening the card's chat reads its one message, so the badge drops from 3 to 2.
        assertEquals("2", badge(main, 2));
        tap(byText(chat.getWindow().getDecorView(), "周末爬山"));
        // The intent is only read, not started, so the team screen itself is not built.
        Intent team = shadowOf(chat).getNextStartedActivity();
        assertEquals(HotActivity.class.getName(), team.getComponent().getClassName());
        // The team screen gets the card's id, 7, under "type".
        assertEquals(7, team.getIntExtra("type", 0));
    }

    /**
     * Sends a request from a to me, then accepts (status 1) every request still at status 0 in
     * me's list, not only a's.
     */
    public static void befriend(int a, int me) {
        Apis.getUserService().postAddFriend(a, me).toBlocking().first();
        for (FriendAllBean f : Apis.getUserService().postAddFriendList(me).toBlocking().first().getData()) {
            if (f.getFriends().getStatus() == 0) Apis.getUserService().postCheckFriend(f.getFriends().getId(), 1).toBlocking().first();
        }
    }

    /** Picks the given users in the contact picker the screen opened and hands its answer back. */
    public static void pick(Activity from, int... users) throws Exception {
        // Peeked rather than taken, so Screens.next can still start it and the same intent can
        // serve as the request at the end.
        Intent open = shadowOf(from).peekNextStartedActivity();
        SelectPeopleActivity pick = (SelectPeopleActivity) Screens.next(from);
        // The friend list loads from the backend, so rows exist only after it answers.
        Screens.waitFor(() -> !pick.mAdapter.getData().isEmpty());
        List<?> rows = pick.mAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            for (int u : users) {
                // A row is tapped once for each listed id that it matches; other rows are left
                // unpicked.
                if (((FriendAllBean) rows.get(i)).getUser().getId() == u) {
                    row(pick.findViewById(R.id.recycler), i).findViewById(R.id.item_layout).performClick();
                }
            }
        }
        // Confirming makes the picker set its result and finish.
        pick.findViewById(R.id.sure).performClick();
        Screens.waitFor(pick::isFinishing);
        // Robolectric does not pass the result back on its own, so the picker's code and data are
        // handed to the opening screen here.
        shadowOf(from).receiveResult(open, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /**
     * Lays the list out at 1000 by 4000 px so the rows on screen get views; findViewByPosition
     * gives null for a position not laid out.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The people cells use data binding, so the cell's binding is read from the row view.
     */
    static ItemPeopleCopyLayoutBinding member(RecyclerView people, int position) {
        return DataBindingUtil.getBinding(row(people, position));
    }

    /**
     * Ids come in the backend's order, which the assertions expect to put the owner first.
     */
    static List<Integer> members(String group) {
        List<Integer> ids = new ArrayList<>();
        for (UserBean u : Apis.getGroupService().getGroupUserInfo(group).toBlocking().first().getData()) ids.add(u.getUser().getId());
        return ids;
    }

    @Test
    public void groupStartedFromFriendsThenEdited() throws Exception {
        int bob = user();
        int carl = user();
        int me = user();
        befriend(bob, me);
        befriend(carl, me);
        // The friends tab's flow runs with the camera permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = tab(3);
        // The friends tab's friend_b entry opens the group list.
        MainActivity.fragments[3].getView().findViewById(R.id.friend_b).performClick();
        ChatTeamActivity teams = (ChatTeamActivity) Screens.next(main);
        teams.findViewById(R.id.common_button).performClick();
        // The new group is made with bob picked; the group list then opens its chat.
        pick(teams, bob);
        MyChatActivity chat = (MyChatActivity) Screens.next(teams);
        String group = chat.targetId;
        // The owner comes first, then the picked friend.
        assertEquals(Arrays.asList(me, bob), members(group));
        assertTrue(Screens.text(chat), Screens.text(chat).contains("创建群聊成功"));
        ListView groups = find(teams.getWindow().getDecorView(), ListView.class);
        // The group list on the team screen now holds the new group.
        assertEquals(1, groups.getAdapter().getCount());
        // the other member has the group's row with its first message
        imAs(bob);
        // A fresh group list built for bob shows the group with its first message.
        ChatTeamActivity bobs = Screens.start(ChatTeamActivity.class, null);
        ListView bobsGroups = find(bobs.getWindow().getDecorView(), ListView.class);
        assertEquals(1, bobsGroups.getAdapter().getCount());
        assertTrue(rowText(bobsGroups, 0), rowText(bobsGroups, 0).contains("创建群聊成功"));
        imAs(me);

        // In a group chat this button opens the group settings screen.
        chat.findViewById(R.id.right_image_button).performClick();
        ChatManagerActivity settings = (ChatManagerActivity) Screens.next(chat);
        RecyclerView people = settings.findViewById(R.id.recycler);
        // The expected counts (4 with two members, 5 with three) mean the grid holds two cells
        // besides the members.
        Screens.waitFor(() -> people.getAdapter().getItemCount() == 4);
        // Cell 0's badgeView starts the picker for adding members; statusView, below, starts it
        // for removing.
        member(people, 0).badgeView.performClick();
        pick(settings, carl);
        // Waits for the backend first, then for the grid to reload with the new member.
        Screens.waitFor(() -> members(group).contains(carl));
        Screens.waitFor(() -> people.getAdapter().getItemCount() == 5);
        // a member added later receives the group's next message
        find(chat.getWindow().getDecorView(), EditText.class).setText("欢迎");
        byText(chat.getWindow().getDecorView(), "发送").performClick();
        idle();
        imAs(carl);
        // Carl's history for the group starts with the message sent after he joined.
        assertEquals("欢迎", ((TextMessage) RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group).get(0).getContent()).getContent());
        imAs(me);
        member(people, 0).statusView.performClick();
        pick(settings, bob);
        // Removing bob brings the grid back to four cells.
        Screens.waitFor(() -> people.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList(me, carl), members(group));

        // the owner renames the group and sets a nickname in it (each saved 500 ms after typing)
        ActivityChatManagerLayoutBinding form = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        form.noticeEdit.setText("爬山群");
        form.nameEdit.setText("老王");
        // The clock is moved 600 ms, past the 500 ms delay, so both edits are saved.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> "爬山群".equals(Apis.getGroupService().getGroupInfo(group).toBlocking().first().getData().getName()));
        // Entry 0 of the member list is the owner, whose nickname in the group is now set.
        Screens.waitFor(() -> "老王".equals(Apis.getGroupService().getGroupUserInfo(group).toBlocking().first().getData().get(0).getName()));

        form.muteSwitch.setChecked(true);
        form.topSwitch.setChecked(true);
        // The assertion runs only inside the callback, when the IM answers with the group's
        // status.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, group, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, status);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        sendAs(bob, me, Conversation.ConversationType.PRIVATE, me, TextMessage.obtain("在吗"));
        // After bob's new private message, the group still comes first in the conversation list
        // because the top switch is on.
        assertEquals(group, RongIM.getInstance().getConversationList(Conversation.ConversationType.GROUP, Conversation.ConversationType.PRIVATE).get(0).getTargetId());

        // a member leaves; then the owner dismisses the group
        SharedPreferencesUtil.addUserID(settings, carl);
        // The settings screen takes the group id as text under "bean".
        Intent open = new Intent(settings, ChatManagerActivity.class).putExtra("bean", group);
        ChatManagerActivity carls = Screens.start(ChatManagerActivity.class, open);
        carls.findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(carls::isFinishing);
        // Leaving sends back an intent with "exit" set to true.
        assertTrue(shadowOf(carls).getResultIntent().getBooleanExtra("exit", false));
        assertEquals(Arrays.asList(me), members(group));
        // The device user is set back to me, so the original settings screen acts as the owner.
        SharedPreferencesUtil.addUserID(settings, me);
        settings.findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(settings::isFinishing);
        // After the owner's exit the backend returns no data for the group.
        assertEquals(null, Apis.getGroupService().getGroupInfo(group).toBlocking().first().getData());
    }

    @Test
    public void teamAssistantListsSharedTeamsAndMarksThemRead() throws Exception {
        int bob = user();
        // Bob publishes a team; the backend answers with its id, which the share and the team
        // screen use.
        int team = Apis.getUserService().postPublishCommit(bob, 1, 1, "周末爬山", "周末爬山", null, "5", null, null, null, null,
                null, null, 0, 0, 0, 0, null, null, 0).toBlocking().first().getData();
        int me = user();
        // The team is shared to me by bob, so the messages tab shows a share notice.
        Apis.getUserService().postTuanShare("" + me, team, bob).toBlocking().first();
        MainActivity main = tab(2);
        assertTrue(Screens.text(main), Screens.text(main).contains("分享了周末爬山"));
        tap(byText(MainActivity.fragments[2].getView(), "分享了周末爬山"));
        Activity assistant = Screens.next(main);
        RecyclerView list = assistant.findViewById(R.id.recycler);
        // The assistant's list loads from the backend and should hold only the one share.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        DataBindingUtil.<ItemHelpSecondLayoutBinding>getBinding(row(list, 0)).itemLayout.performClick();
        Intent hot = shadowOf(assistant).getNextStartedActivity();
        assertEquals(HotActivity.class.getName(), hot.getComponent().getClassName());
        // The team screen gets the shared team's id under "type".
        assertEquals(team, hot.getIntExtra("type", 0));
        // Leaving the assistant is what marks its shares read.
        assistant.onBackPressed();
        Screens.waitFor(assistant::isFinishing);
        // The list asked for with "0", page 1 and 10 a page is empty once the assistant has been
        // left.
        assertEquals(0, Apis.getUserService().getTuanMsgList("0", me, 1, 10).toBlocking().first().getData().getRecords().size());
    }

    /**
     * Fields are set through reflection by their declared names; a name not on
     * PushNotificationMessage throws NoSuchFieldException.
     */
    static PushNotificationMessage push(RongPushClient.ConversationType type, String target, String title, String sender) throws Exception {
        PushNotificationMessage m = new PushNotificationMessage();
        Object[][] fields = {{"conversationType", type}, {"targetId", target}, {"targetUserName", title}, {"senderName", sender}};
        for (Object[] f : fields) {
            Field field = PushNotificationMessage.class.getDeclaredField((String) f[0]);
            field.setAccessible(true);
            field.set(m, f[1]);
        }
        return m;
    }

    @Test
    public void pushClickOpensTheChatItIsAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyReceive receiver = new MyReceive();
        // The push handler reports it handled the click, and the app then starts a chat intent.
        assertTrue(receiver.onNotificationMessageClicked(app, PushType.RONG, push(RongPushClient.ConversationType.PRIVATE, "12", null, "Bob")));
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The intent names no class; the manifest's filters resolve its URI to the chat screen.
        assertEquals(MyChatActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("/conversation/private", chat.getData().getPath());
        assertEquals("12", chat.getData().getQueryParameter("targetId"));
        // With no target name, the sender's name becomes the chat's title.
        assertEquals("Bob", chat.getData().getQueryParameter("title"));

        assertTrue(receiver.onNotificationMessageClicked(app, PushType.RONG, push(RongPushClient.ConversationType.GROUP, "5", "周末群", "Bob")));
        chat = shadowOf(app).getNextStartedActivity();
        assertEquals("/conversation/group", chat.getData().getPath());
        // For a group push the title is the group's name.
        assertEquals("周末群", chat.getData().getQueryParameter("title"));

        // A push with no conversation type is not handled, and no screen starts.
        assertEquals(false, receiver.onNotificationMessageClicked(app, PushType.RONG, push(null, "5", null, null)));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
