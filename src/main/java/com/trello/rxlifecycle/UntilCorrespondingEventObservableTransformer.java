package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.b_2;
import rx.c.p;
import rx.e_2;

/**
 * A transformer of {@link e_2} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventObservableTransformer<T, R> implements c {

    final e_2<R> sharedLifecycle;
    final p<R, R> correspondingEvents;

    public UntilCorrespondingEventObservableTransformer(@Nonnull e_2<R> sharedLifecycle,
                                                        @Nonnull p<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return a((e_2) o);
    }

    public e_2<T> a(e_2<T> in) {
        return in.s(e.a(sharedLifecycle, correspondingEvents));
    }

    @Nonnull
    @Override
    public rx.i.b<T, T> a() {
        return new UntilCorrespondingEventSingleTransformer<T, R>(sharedLifecycle, correspondingEvents);
    }

    @Nonnull
    @Override
    public b_2.c b() {
        return new UntilCorrespondingEventCompletableTransformer<R>(sharedLifecycle, correspondingEvents);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilCorrespondingEventObservableTransformer that = (UntilCorrespondingEventObservableTransformer) o;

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
        return "UntilCorrespondingEventObservableTransformer{" +
                "sharedLifecycle=" + sharedLifecycle +
                ", correspondingEvents=" + correspondingEvents +
                '}';
    }
}
