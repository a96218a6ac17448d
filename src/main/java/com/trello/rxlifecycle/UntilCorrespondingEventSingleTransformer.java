package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.functions.Func1;
import rx.Observable;

/**
 * A transformer of {@link rx.Single} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventSingleTransformer<T, R> implements rx.Single.Transformer {

    final Observable<R> sharedLifecycle;
    final Func1<R, R> correspondingEvents;

    public UntilCorrespondingEventSingleTransformer(@Nonnull Observable<R> sharedLifecycle,
                                                    @Nonnull Func1<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return call((rx.Single) o);
    }

    public rx.Single<T> call(rx.Single<T> in) {
        return in.takeUntil(TakeUntilGenerator.takeUntilCorrespondingEvent(sharedLifecycle, correspondingEvents));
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
