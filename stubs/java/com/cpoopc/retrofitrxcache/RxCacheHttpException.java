// Stands in for RetrofitRxCache's RxCacheHttpException (com.cpoopc.retrofitrxcache): the error
// a call made through RxCacheCallAdapterFactory ends with on a non-2xx HTTP response.
package com.cpoopc.retrofitrxcache;

public class RxCacheHttpException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public RxCacheHttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
