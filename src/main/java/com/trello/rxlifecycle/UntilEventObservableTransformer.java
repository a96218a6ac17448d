package com.trello.rxlifecycle;

import javax.annotation.Nonnull;

import rx.b_2;
import rx.e_2;

/**
 * A transformer of {@link e_2} that binds the source to the lifecycle and the given event.
 */
final class UntilEventObservableTransformer<T, R> implements c {

    final e_2<R> lifecycle;
    final R event;

    public UntilEventObservableTransformer(@Nonnull e_2<R> lifecycle, @Nonnull R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Object call(Object o) {
        return a((e_2) o);
    }

    public e_2<T> a(e_2<T> in) {
        return in.s(e.a(lifecycle, event));
    }

    @Nonnull
    @Override
    public rx.i.b<T, T> a() {
        return new k<>(lifecycle, event);
    }

    @Nonnull
    @Override
    public b_2.c b() {
        return new i<>(lifecycle, event);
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
