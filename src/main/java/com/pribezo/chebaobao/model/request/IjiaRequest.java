/*
 * Declares Retrofit GET calls that fetch TrackInfo items for a cid and day, TrackPointInfo items
 * between two times, and WarnInfo items for a date. Each returns an RxJava Single of IjiaResponse
 * wrapping IjiaItems, and Retrofit builds the implementation at runtime.
 */
package com.pribezo.chebaobao.model.request;

import com.pribezo.chebaobao.model.data.IjiaItems;
import com.pribezo.chebaobao.model.data.IjiaResponse;
import com.pribezo.chebaobao.model.data.TrackInfo;
import com.pribezo.chebaobao.model.data.TrackPointInfo;
import com.pribezo.chebaobao.model.data.WarnInfo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IjiaRequest {

    @GET("loveApi/cheway/point/getDrivRecordOfOneDay.do")
    Single<IjiaResponse<IjiaItems<TrackInfo>>> getTracks(@Query("cid") String cid, @Query("day") String day);

    @GET("loveApi/cheway/point/getPointInfoByOneDrivRecord.do")
    Single<IjiaResponse<IjiaItems<TrackPointInfo>>> getTrackDetail(@Query("cid") String cid, @Query("beg") String startTime, @Query("end") String endTime);

    /**
     * Uses the same path and query names as getTrackDetail, so identical arguments send an
     * identical request.
     */
    @GET("loveApi/cheway/point/getPointInfoByOneDrivRecord.do")
    Single<IjiaResponse<IjiaItems<TrackPointInfo>>> getWarnDetail(@Query("cid") String cid, @Query("beg") String startTime, @Query("end") String endTime);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL; the other paths are appended to it.
     */
    @GET("/loveApi/cheway/alert/getAlertsRecord.do")
    Single<IjiaResponse<IjiaItems<WarnInfo>>> getWarns(@Query("cid") String cid, @Query("date") String date);


}
