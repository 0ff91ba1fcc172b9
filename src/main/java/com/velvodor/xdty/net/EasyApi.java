/*
 * Second singleton client with the same base URL, converter and 30-second timeouts as Api, used
 * where only the fact that a call finished matters. apiHttp runs the request off the main thread,
 * delivers results on it and ties the subscription to the caller's lifecycle. Each emitted
 * Response is reported as a new YesResponse, without BaseSubscriber's decoding or result-code
 * checks.
 */
package com.velvodor.xdty.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velvodor.xdty.BuildConfig;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.entity.YesResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EasyApi {

    static class ApiHolder {
        private static EasyApi api = new EasyApi();
    }

    public static EasyApi getApi() {
        return ApiHolder.api;
    }

    private ApiService service;

    private EasyApi() {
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

    public <T> void apiHttp(LifecycleProvider lifecycleProvider,  Observable<Response<Object>> observable, HttpCallback<YesResponse> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(lifecycleProvider instanceof BaseActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new DisposableObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> value) {
                        // Any response counts as success; the body is ignored
                        listener.onNext(new YesResponse());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or conversion failures are passed on unchanged, with no toast;
                        // completion is not forwarded to the listener.
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
