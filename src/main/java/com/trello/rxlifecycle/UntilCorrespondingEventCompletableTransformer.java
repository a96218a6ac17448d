package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.b_2;
import rx.c.p;
import rx.e_2;

/**
 * A transformer of {@link b_2} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventCompletableTransformer<T> implements b_2.c {

    final e_2<T> sharedLifecycle;
    final p<T, T> correspondingEvents;

    public UntilCorrespondingEventCompletableTransformer(@Nonnull e_2<T> sharedLifecycle,
                                                         @Nonnull p<T, T> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return a((b_2) o);
    }

    public b_2 a(b_2 in) {
        return b_2.a(in, e.a(sharedLifecycle, correspondingEvents).n(a_2.c).b());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilCorrespondingEventCompletableTransformer that = (UntilCorrespondingEventCompletableTransformer) o;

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
        return "UntilCorrespondingEventCompletableTransformer{" +
                "sharedLifecycle=" + sharedLifecycle +
                ", correspondingEvents=" + correspondingEvents +
                '}';
    }
}
