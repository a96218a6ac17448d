// Stands in for RongCloud IMKit's RongContext: the process-wide holder of the IM event bus.
package io.rong.imkit;

import io.rong.eventbus.EventBus;

public class RongContext {
    private static final RongContext instance = new RongContext();
    private final EventBus eventBus = new EventBus();

    public static RongContext getInstance() {
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
