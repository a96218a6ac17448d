// Stands in for RetrofitRxCache's RxCacheCallAdapterFactory (com.cpoopc.retrofitrxcache): hands
// each call on to Retrofit's RxJavaCallAdapterFactory, and turns an HTTP error into the
// RxCacheHttpException that the app's subscribers check for.
package com.cpoopc.retrofitrxcache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.functions.Func1;

public class RxCacheCallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory delegate = RxJavaCallAdapterFactory.create();

    /**
     * The cache serves only calls that ask for an RxCacheResult, which the app makes none of, so
     * neither it nor sync changes what the calls do.
     */
    public static RxCacheCallAdapterFactory create(BasicCache cache, boolean sync) {
        return new RxCacheCallAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) delegate.get(returnType, annotations, retrofit);
        if (adapter == null || getRawType(returnType) != Observable.class) {
            return adapter;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return ((Observable<Object>) adapter.adapt(call)).onErrorResumeNext(new Func1<Throwable, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException http = (HttpException) e;
                            return Observable.error(new RxCacheHttpException(http.code(), http.message()));
                        }
                        return Observable.error(e);
                    }
                });
            }
        };
    }
}
