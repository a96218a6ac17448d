// Stands in for RongCloud IMLib's MessageContent: the base of message contents; a registered type is sent as encode()'s bytes and rebuilt by its (byte[]) constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}
