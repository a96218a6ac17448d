// Stands in for RongCloud push's RongPushClient: only the conversation types of push notifications.
package io.rong.push;

public class RongPushClient {
    public enum ConversationType {
        PRIVATE, GROUP
    }
}
