// Stands in for RongCloud IMKit's Event: the events posted on the IM event bus.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class Event {
    /** Pins (or unpins) a conversation at the top of the list. */
    public static class ConversationTopEvent {
        private final Conversation.ConversationType conversationType;
        private final String targetId;
        private final boolean isTop;

        public ConversationTopEvent(Conversation.ConversationType conversationType, String targetId, boolean isTop) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.isTop = isTop;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public String getTargetId() {
            return targetId;
        }

        public boolean isTop() {
            return isTop;
        }
    }
}
