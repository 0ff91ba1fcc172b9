/*
 * Listener for one request's outcome, driven by BaseSubscriber, Api and EasyApi.
 */
package com.velvodor.xdty.net;

public interface HttpCallback<T> {

    void onNext(T t);

    void onError(Throwable throwable);

    void onComplete();

    void onRetry();
}
