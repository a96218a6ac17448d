package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.c.p;
import rx.e_2;

/**
 * A transformer of {@link rx.i} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventSingleTransformer<T, R> implements rx.i.b {

    final e_2<R> sharedLifecycle;
    final p<R, R> correspondingEvents;

    public UntilCorrespondingEventSingleTransformer(@Nonnull e_2<R> sharedLifecycle,
                                                    @Nonnull p<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return a((rx.i) o);
    }

    public rx.i<T> a(rx.i<T> in) {
        return in.a(e.a(sharedLifecycle, correspondingEvents));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilCorrespondingEventSingleTransformer that = (UntilCorrespondingEventSingleTransformer) o;

        if (!sharedLifecycle.equals(that.sharedLifecycle)) return false;
        return correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public int hashCode() {
        int result = sharedLifecycle.hashCode();
        result = 31 * result + correspondingEvents.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UntilCorrespondingEventSingleTransformer{" +
                "sharedLifecycle=" + sharedLifecycle +
                ", correspondingEvents=" + correspondingEvents +
                '}';
    }
}
