/*
 * Retrofit converter that reads the whole response body as a String and returns it, unchecked-cast
 * to T.
 */
package com.velvodor.xdty.net;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        return (T)responseBody.string();
    }
}
