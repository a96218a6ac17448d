package com.trello.rxlifecycle;

import java.util.concurrent.CancellationException;

import rx.c.p;
import rx.e_2;
import rx.exceptions.a;

/**
 * A collection of utility lifecycle functions.
 */
final class a_2 {

    private a_2() {
        throw new AssertionError("No instances!");
    }

    // Accepts OutsideLifecycleException, hands any other error to a.a
    static final p<Throwable, Boolean> a_4 = new p() {
        @Override
        public Object call(Object o) {
            return a((Throwable) o);
        }

        public Boolean a(Throwable throwable) {
            if (throwable instanceof OutsideLifecycleException) {
                return true;
            } else {
                a.a(throwable);
                return false;
            }
        }
    };

    static final p<Boolean, Boolean> b = new p() {
        @Override
        public Object call(Object o) {
            return a((Boolean) o);
        }

        public Boolean a(Boolean bool) {
            return bool;
        }
    };

    // Maps any item to an observable that fails with a CancellationException
    static final p<Object, e_2<Object>> c = new p() {
        @Override
        public Object call(Object o) {
            return a(o);
        }

        public e_2<Object> a(Object ignoredShouldComplete) {
            return e_2.a(new CancellationException());
        }
    };
}
