/*
 * Cancellation hook; each subscriber in this package implements it by unsubscribing.
 */
package com.velverio.gangfriend.mylibrary.http.api;

public interface HttpCancelListener {
    void onCancel();
}
