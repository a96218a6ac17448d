package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.Completable;
import rx.functions.Func1;
import rx.Observable;

/**
 * A transformer of {@link Completable} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventCompletableTransformer<T> implements Completable.Transformer {

    final Observable<T> sharedLifecycle;
    final Func1<T, T> correspondingEvents;

    public UntilCorrespondingEventCompletableTransformer(@Nonnull Observable<T> sharedLifecycle,
                                                         @Nonnull Func1<T, T> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return call((Completable) o);
    }

    public Completable call(Completable in) {
        return Completable.amb(in, TakeUntilGenerator.takeUntilCorrespondingEvent(sharedLifecycle, correspondingEvents).flatMap(Functions.CANCEL_COMPLETABLE).toCompletable());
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
