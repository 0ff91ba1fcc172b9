/*
 * Observer that turns a raw Response into either a typed result or a sorted error for an
 * HttpCallback. onNext first runs isResultCodeSuccess, which Base64-decodes the body into data and
 * checks its result code. Only then is data parsed with the TypeToken and passed on. Every failure
 * goes through onError, which maps it to what the callback receives.
 */
package com.velvodor.xdty.net;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.HttpResponse;
import com.velvodor.xdty.util.JsonUtils;
import com.velvodor.xdty.util.LogUtils;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.util.Utils;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import retrofit2.Response;

public class BaseSubscriber<T, K> extends DisposableObserver<T> {

    private HttpCallback<K> httpCallback;
    private TypeToken typeToken;

    /**
     * Written by isResultCodeSuccess and read by onNext, so that check must run before parsing.
     */
    public String data;

    public BaseSubscriber(HttpCallback<K> httpCallback, TypeToken typeToken) {
        this.httpCallback = httpCallback;
        this.typeToken = typeToken;
    }

    @Override
    public void onError(Throwable e) {
        // HttpException and IOException both reach the callback as a plain Throwable with the
        // network-error text, so the original cause is dropped.
        if (e instanceof HttpException) {
            ToastUtils.showShortToast(R.string.network_error_message);
            String exceptionMessage = Utils.getContext().getString(R.string.network_error_message);
            httpCallback.onError(new Throwable(exceptionMessage));
        } else if (e instanceof IOException) {
            ToastUtils.showShortToast(R.string.network_error_message);
            String exceptionMessage = Utils.getContext().getString(R.string.network_error_message);
            httpCallback.onError(new Throwable(exceptionMessage));
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Code "04" shows the server message and calls onRetry instead of
            // httpCallback.onError, so the callback gets no error on this path.
            if (apiException.isTokenException()) {
                ToastUtils.showShortToastSafe(e.getMessage());
                onRetry();
            } else if (apiException.isUnLogin()) {
                ToastUtils.showShortToastSafe("账号未登录");
                httpCallback.onError(new ApiException(ApiConfig.HTTP_RESULT_UNLOGIN, "账号未登录"));
            } else {
                ToastUtils.showShortToastSafe(e.getMessage());
                httpCallback.onError(apiException);
            }
        } else {
            // Any other throwable gets the generic error text and, unlike the branches above, no
            // toast.
            String exceptionMessage = Utils.getContext().getString(R.string.error_message);
            httpCallback.onError(new Throwable(exceptionMessage));
        }

    }

    @Override
    public void onNext(T t) {
        Response<Object> httpResponse = (Response<Object>) t;
        Exception exception = isResultCodeSuccess(httpResponse);
        if (exception == null) {
            try {
                // The body is parsed a second time, into the caller's type; if that fails, the
                // callback gets an ApiException with code "-1" and the server-error text.
                Object result = JsonUtils.getObject(data, typeToken);
                httpCallback.onNext((K) result);
            } catch (Exception e) {
                e.printStackTrace();
                onError(new ApiException(ApiConfig.HTTP_RESULT_ERROR, BaseApplication.getInstance().getResources().getString(R.string.server_error_message)));
            }
        } else onError(exception);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 判断结果是否成功
     */
    public Exception isResultCodeSuccess(Response response) {
        String errorCode = ApiConfig.HTTP_RESULT_ERROR;
        String errorMsg;
        if (response != null && response.body() != null) {
            data = response.body().toString();
            // The server sends Base64 text, so the body is decoded into the JSON that the rest of
            // this method and onNext read.
            data = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
            LogUtils.e(response.raw().request().url() + " : " + data);

            if (TextUtils.isEmpty(data))
                return new ApiException(ApiConfig.HTTP_RESULT_ERROR, BaseApplication.getInstance().getResources().getString(R.string.server_error_message));
            HttpResponse httpResponse = new Gson().fromJson(data, HttpResponse.class);
            // Example: if HttpResponse reports a body invalid and its result is "06", this returns
            // ApiException("06", reason), which onError turns into the not-logged-in case. A null
            // result falls back to "-1" with the server-error text.
            if (httpResponse.isCodeInvalid()) {
                if (httpResponse.result == null) {
                    errorCode = ApiConfig.HTTP_RESULT_ERROR;
                    errorMsg = BaseApplication.getInstance().getResources().getString(R.string.server_error_message);
                } else {
                    errorCode = httpResponse.result;
                    errorMsg = httpResponse.reason;
                }
                return new ApiException(errorCode, errorMsg);
            }

        } else
            return new ApiException(ApiConfig.HTTP_RESULT_ERROR, BaseApplication.getInstance().getResources().getString(R.string.server_error_message));
        // Null means success: the body decoded to non-empty JSON whose code was not invalid.
        return null;
    }

    public void tokenExceptionAction() {
        BaseApplication.getInstance().logoutReset();
    }

    public void onRetry() {
    }
}
