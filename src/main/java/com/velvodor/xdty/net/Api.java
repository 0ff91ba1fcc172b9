/*
 * Singleton that builds one Retrofit-backed ApiService and runs its calls. Callers get the service
 * from getService and pass the resulting Observable back into apiHttp. apiHttp runs the request on
 * the IO scheduler, delivers results on the main thread and ties the subscription to the caller's
 * lifecycle. Each Response then goes to a BaseSubscriber, which checks the result code and parses
 * the body into the type named by the TypeToken.
 */
package com.velvodor.xdty.net;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velvodor.xdty.BuildConfig;
import com.velvodor.xdty.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

public class Api {

    /**
     * The holder class is initialized on the first getApi call, so the single Api is built lazily,
     * and JVM class initialization makes that thread-safe.
     */
    static class ApiHolder {
        private static Api api = new Api();
    }

    public static Api getApi() {
        return ApiHolder.api;
    }

    private ApiService service;

    private Api() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();

        service = retrofit.create(ApiService.class);
    }

    public static ApiService getService(){
        return getApi().service;
    }

    public <T> void apiHttp(LifecycleProvider lifecycleProvider,  Observable<Response<Object>> observable, TypeToken token, HttpCallback<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(lifecycleProvider instanceof BaseActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseSubscriber<Response<Object>, T>(listener, token){

                    @Override
                    public void onNext(Response<Object> o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only this override forwards completion to the listener; BaseSubscriber's
                        // own onComplete does nothing.
                        listener.onComplete();
                    }

                    @Override
                    public void onRetry() {
                        super.onRetry();
                    }
                });
    }

}
