package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.Completable;
import rx.functions.Func1;
import rx.Observable;

/**
 * A transformer of {@link Observable} that binds the source to the shared lifecycle and its
 * corresponding events.
 */
final class UntilCorrespondingEventObservableTransformer<T, R> implements LifecycleTransformer {

    final Observable<R> sharedLifecycle;
    final Func1<R, R> correspondingEvents;

    public UntilCorrespondingEventObservableTransformer(@Nonnull Observable<R> sharedLifecycle,
                                                        @Nonnull Func1<R, R> correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    @Override
    public Object call(Object o) {
        return call((Observable) o);
    }

    public Observable<T> call(Observable<T> in) {
        return in.takeUntil(TakeUntilGenerator.takeUntilCorrespondingEvent(sharedLifecycle, correspondingEvents));
    }

    @Nonnull
    @Override
    public rx.Single.Transformer<T, T> forSingle() {
        return new UntilCorrespondingEventSingleTransformer<T, R>(sharedLifecycle, correspondingEvents);
    }

    @Nonnull
    @Override
    public Completable.Transformer forCompletable() {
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
