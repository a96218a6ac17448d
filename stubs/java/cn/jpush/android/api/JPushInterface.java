// Stands in for JPush's JPushInterface (cn.jpush.android.api): no push service can be reached
// here, so setting an alias reports a failure code and deleting one does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    // The code JPush gives when setting an alias timed out.
    private static final int TIMEOUT = 6002;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        callback.gotResult(TIMEOUT, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
