/*
 * Holds three shared RxJava functions. Each is an anonymous raw Func1 whose call(Object) casts its
 * argument and forwards it to a typed method. The class can't be instantiated, and none of the
 * functions keeps state, so one instance serves every subscriber.
 */
package com.trello.rxlifecycle;

import java.util.concurrent.CancellationException;

import rx.functions.Func1;
import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * A collection of utility lifecycle functions.
 */
final class Functions {

    /**
     * Throws even when reached by reflection, so no instance can exist.
     */
    private Functions() {
        throw new AssertionError("No instances!");
    }

    // Accepts OutsideLifecycleException, hands any other error to Exceptions.propagate
    static final Func1<Throwable, Boolean> RESUME_FUNCTION = new Func1() {
        @Override
        public Object call(Object o) {
            // The raw Func1 gives only call(Object); the cast selects the Throwable overload
            // below.
            return call((Throwable) o);
        }

        public Boolean call(Throwable throwable) {
            if (throwable instanceof OutsideLifecycleException) {
                return true;
            } else {
                // propagate always throws, so the false return is never reached.
                Exceptions.propagate(throwable);
                return false;
            }
        }
    };

    /**
     * Maps each Boolean to itself, so true stays true and false stays false.
     */
    static final Func1<Boolean, Boolean> SHOULD_COMPLETE = new Func1() {
        @Override
        public Object call(Object o) {
            return call((Boolean) o);
        }

        public Boolean call(Boolean bool) {
            return bool;
        }
    };

    // Maps any item to an observable that fails with a CancellationException
    static final Func1<Object, Observable<Object>> CANCEL_COMPLETABLE = new Func1() {
        @Override
        public Object call(Object o) {
            return a(o);
        }

        public Observable<Object> a(Object ignoredShouldComplete) {
            return Observable.error(new CancellationException());
        }
    };
}
