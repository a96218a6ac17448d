package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.Completable;
import rx.Observable;

/**
 * A transformer of {@link Observable} that binds the source to the lifecycle and the given event.
 */
final class UntilEventObservableTransformer<T, R> implements LifecycleTransformer {

    final Observable<R> lifecycle;
    final R event;

    public UntilEventObservableTransformer(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Object call(Object o) {
        return call((Observable) o);
    }

    public Observable<T> call(Observable<T> in) {
        return in.takeUntil(TakeUntilGenerator.takeUntilEvent(lifecycle, event));
    }

    @Nonnull
    @Override
    public rx.Single.Transformer<T, T> forSingle() {
        return new UntilEventSingleTransformer<>(lifecycle, event);
    }

    @Nonnull
    @Override
    public Completable.Transformer forCompletable() {
        return new UntilEventCompletableTransformer<>(lifecycle, event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilEventObservableTransformer that = (UntilEventObservableTransformer) o;

        if (!lifecycle.equals(that.lifecycle)) return false;
        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        int result = lifecycle.hashCode();
        result = 31 * result + event.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UntilEventObservableTransformer{" +
                "lifecycle=" + lifecycle +
                ", event=" + event +
                '}';
    }
}
