// Stands in for RongCloud IMKit's ConversationProviderTag: names the conversation type (Conversation.ConversationType.getName()) a list-row provider draws.
package io.rong.imkit.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConversationProviderTag {
    String conversationType();

    int portraitPosition() default 1;
}
