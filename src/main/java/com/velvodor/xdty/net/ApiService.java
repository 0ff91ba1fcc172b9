/*
 * Retrofit interface for the app's server calls. Each of the 13 methods posts form-encoded fields
 * and returns an Observable of the raw Response, so the body reaches BaseSubscriber or EasyApi
 * undecoded.
 */
package com.velvodor.xdty.net;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {


    @POST(ApiConfig.AUTHORIZE)
    @FormUrlEncoded
    Observable<Response<Object>> authorize(@Field("phone") String phone, @Field("password") String password);

    @POST(ApiConfig.MODIFY_PASSWORD)
    @FormUrlEncoded
    Observable<Response<Object>> modifyPasswd(@Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword);

    @POST(ApiConfig.GET_HOT)
    @FormUrlEncoded
    Observable<Response<Object>> getHot(@Field("type") String type);

    @POST(ApiConfig.GET_CHANGS)
    @FormUrlEncoded
    Observable<Response<Object>> getChangs(@Field("type") String type);

    @POST(ApiConfig.YUE)
    @FormUrlEncoded
    Observable<Response<Object>> yue( @Field("phone") String phone,@Field("id") Integer id);

    @POST(ApiConfig.GET_YUE)
    @FormUrlEncoded
    Observable<Response<Object>> getYue( @Field("phone") String phone);

    @POST(ApiConfig.GUIDE)
    @FormUrlEncoded
    Observable<Response<Object>> guide( @Field("type") String type);

    @POST(ApiConfig.GET_BANNER)
    @FormUrlEncoded
    Observable<Response<Object>> getBanner( @Field("type") String type );

    /**
     * The paths from here on are literals rather than ApiConfig constants; both kinds resolve
     * against BuildConfig.BASE_URL.
     */
    @POST("getLike")
    @FormUrlEncoded
    Observable<Response<Object>> getLike(@Field("phone") String phone );

    @POST("like")
    @FormUrlEncoded
    Observable<Response<Object>> like(@Field("phone") String phone, @Field("id") Integer id, @Field("status") Integer status);


    @POST("foot")
    @FormUrlEncoded
    Observable<Response<Object>> foot(@Field("phone") String phone, @Field("id") Integer id);

    @POST("getFoot")
    @FormUrlEncoded
    Observable<Response<Object>> getFoot(@Field("phone") String phone );

    @POST("getChangByKeyword")
    @FormUrlEncoded
    Observable<Response<Object>> getChangByKeyword(@Field("keyword") String keyword, @Field("name") String name);

}
