// Stands in for RongCloud IMKit 2.x RongIM: the IM service kept in memory for the whole process.
// A token "im-<userId>" (as the backend issues at login) signs that user in; a message sent to a user or group
// lands in that conversation for every member, raises their unread count and reaches the receive listener when
// they are signed in. As the IM service learns groups from the app's server, a group's members are those the
// app's server (the system property gangfriend.server) lists at groupChat/getGroupUserList when a message is sent.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static String userId;
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static RongIMClient.ConnectionStatusListener statusListener;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheGroupInfo;
    private static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> messageTemplates = new HashMap<>();
    private static final Map<String, PrivateConversationProvider> conversationTemplates = new HashMap<>();

    // store; keys are "<owner userId>/<type name>/<targetId>"
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> statuses = new HashMap<>();
    private final Set<String> tops = new HashSet<>();
    private final Map<String, List<Message>> pending = new HashMap<>(); // received while their user was signed out
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private RongIM() {
        RongContext.getInstance().getEventBus().register(this);
    }

    public static void init(Context context) {
        // Only the screen height is recorded, while RongIM.init also reads the app key from the
        // manifest and sets up the SDK's connection service.
        RongUtils.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || !token.matches("im-\\d+")) {
            callback.onTokenIncorrect();
            return;
        }
        userId = token.substring(3);
        if (statusListener != null) statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
        List<Message> received = instance.pending.remove(userId);
        if (received != null && receiveListener != null)
            for (int i = 0; i < received.size(); i++) receiveListener.onReceived(received.get(i), received.size() - 1 - i);
        instance.changed(token);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        messageTemplates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static void registerConversationTemplate(PrivateConversationProvider provider) {
        conversationTemplates.put(provider.getClass().getAnnotation(ConversationProviderTag.class).conversationType(), provider);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
        changed(group);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
        changed(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public UserInfo getUserInfo(String id) {
        return users.get(id);
    }

    public Group getGroupInfo(String id) {
        Group group = groups.get(id);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(id);
            if (group != null && cacheGroupInfo) groups.put(id, group);
        }
        return group;
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        return messageTemplates.get(type);
    }

    public PrivateConversationProvider getConversationTemplate(Conversation.ConversationType type) {
        PrivateConversationProvider provider = conversationTemplates.get(type.getName());
        return provider != null ? provider : new PrivateConversationProvider();
    }

    /** Opens the app's chat activity through rong://<package>/conversation/private?targetId=..&title=.. */
    public void startPrivateChat(Context context, String targetId, String title) {
        if (title != null && !users.containsKey(targetId)) users.put(targetId, new UserInfo(targetId, title, null));
        start(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        if (title != null && !groups.containsKey(targetId)) groups.put(targetId, new Group(targetId, title, null));
        start(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    private void start(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // Every callback here runs before sendMessage returns, while RongIM reports success or
        // failure later, once its server answers.
        if (callback != null) callback.onAttached(message);
        if (userId == null) {
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        Conversation.ConversationType type = message.getConversationType();
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageDirection(Message.MessageDirection.SEND);
        store(userId, message, false);
        Set<String> to = new LinkedHashSet<>();
        if (type == Conversation.ConversationType.GROUP) {
            to.addAll(members(message.getTargetId()));
        } else {
            to.add(message.getTargetId());
        }
        to.remove(userId);
        for (String receiver : to) {
            Message copy = Message.obtain(type == Conversation.ConversationType.GROUP ? message.getTargetId() : userId, type, decode(message.getContent()));
            copy.setSenderUserId(userId);
            copy.setSentTime(message.getSentTime());
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            store(receiver, copy, true);
            // Copies do not reach the receive listener now: they wait in pending until that
            // receiver connects in this process, whereas RongIM delivers to an online user as soon
            // as the message arrives.
            list(pending, receiver).add(copy);
        }
        if (callback != null) callback.onSuccess(message);
        changed(message);
    }

    // a registered type travels as its encoded bytes, as over the wire
    private static MessageContent decode(MessageContent content) {
        try {
            if (messageTypes.contains(content.getClass()))
                return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return content;
    }

    private void store(String owner, Message message, boolean incoming) {
        String key = owner + "/" + message.getConversationType().getName() + "/" + message.getTargetId();
        list(messages, key).add(message);
        Conversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new Conversation(message.getConversationType(), message.getTargetId()));
        c.setLatestMessage(message.getContent());
        c.setSentTime(message.getSentTime());
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (incoming && tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
    }

    private static List<Message> list(Map<String, List<Message>> map, String key) {
        List<Message> list = map.get(key);
        if (list == null) map.put(key, list = new ArrayList<>());
        return list;
    }

    /** The group's member ids as the app's server holds them; none when it is not set or does not answer. */
    private static Set<String> members(String groupId) {
        Set<String> set = new LinkedHashSet<>();
        String server = System.getProperty("gangfriend.server");
        if (server == null) return set;
        try (Reader r = new InputStreamReader(new URL(server + "groupChat/getGroupUserList?groupId="
                + URLEncoder.encode(groupId, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            JsonElement data = new Gson().fromJson(r, JsonObject.class).get("data");
            if (data != null && data.isJsonArray())
                for (JsonElement m : data.getAsJsonArray()) set.add(m.getAsJsonObject().get("id").getAsString());
        } catch (IOException e) {
            // no server: no members
        }
        return set;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return userId + "/" + type.getName() + "/" + targetId;
    }

    /** The signed-in user's conversations of the given types, pinned first, then newest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Conversation> e : conversations.entrySet())
            if (e.getKey().startsWith(userId + "/") && Arrays.asList(types).contains(e.getValue().getConversationType()))
                list.add(e.getValue());
        Collections.sort(list, (a, b) -> {
            boolean topA = tops.contains(key(a.getConversationType(), a.getTargetId()));
            boolean topB = tops.contains(key(b.getConversationType(), b.getTargetId()));
            return topA != topB ? (topA ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // The whole history comes back at once in send order, while RongIM pages history by a
        // count and the oldest message id already loaded.
        return new ArrayList<>(list(messages, key(type, targetId)));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        if (c != null && c.getUnreadMessageCount() > 0) {
            c.setUnreadMessageCount(0);
            changed(c);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId) {
        list(messages, key(type, targetId)).clear();
        Conversation c = conversations.get(key(type, targetId));
        if (c == null) return;
        c.setLatestMessage(null);
        c.setUnreadMessageCount(0);
        changed(c);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation c = conversations.remove(key(type, targetId));
        if (c != null) changed(c);
        callback.onSuccess(c != null);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus status = statuses.get(key(type, targetId));
        callback.onSuccess(status != null ? status : Conversation.ConversationNotificationStatus.NOTIFY);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // The status lives only in this process's memory, while RongIM stores a conversation's
        // notification status on its server.
        statuses.put(key(type, targetId), status);
        callback.onSuccess(status);
    }

    /** Called by the event bus. */
    public void onEvent(Event.ConversationTopEvent event) {
        String key = key(event.getConversationType(), event.getTargetId());
        if (event.isTop()) tops.add(key);
        else tops.remove(key);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        observers.put(observer, types);
        observer.onCountChanged(count(types));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    private int count(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation c : getConversationList(types)) count += c.getUnreadMessageCount();
        return count;
    }

    // tells the unread observers and posts the change on the event bus (the open lists reload)
    private void changed(Object event) {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new ArrayList<>(observers.entrySet()))
            e.getKey().onCountChanged(count(e.getValue()));
        RongContext.getInstance().getEventBus().post(event);
    }
}
