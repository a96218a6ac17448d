// Stands in for RongCloud IMLib 2.x RongIMClient: the callback and listener types, and the search over the in-memory store that RongIM keeps.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.TextMessage;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        /** left: how many received messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, NETWORK_UNAVAILABLE
        }

        void onChanged(ConnectionStatus status);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /** Finds the signed-in user's conversations of the given types holding text messages (of the given object names) that contain keyword. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<String> names = Arrays.asList(objectNames);
        List<SearchConversationResult> results = new ArrayList<>();
        for (Conversation c : RongIM.getInstance().getConversationList(types))
            for (Message m : RongIM.getInstance().getHistoryMessages(c.getConversationType(), c.getTargetId()))
                if (names.contains(m.getObjectName()) && m.getContent() instanceof TextMessage
                        && ((TextMessage) m.getContent()).getContent().contains(keyword)) {
                    results.add(new SearchConversationResult(c));
                    break;
                }
        callback.onSuccess(results);
    }
}
