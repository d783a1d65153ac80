/*
 * Declares, for Retrofit, the HTTP endpoints the app calls on the TG server: login and logout,
 * mail-code registration and password reset, vehicles and devices, live positions, trips and track
 * history, live and recorded video with talkback, geocoding, reports, fences, alarms, device
 * commands and ads. Retrofit builds the implementation from these annotations. Observable and
 * Single returns therefore need an RxJava 2 call adapter, and String or model returns need
 * matching converters. Many paths have a Call twin and an Rx twin. Arguments travel either as one
 * pre-encoded data value or as named fields, mostly marked with the __merge_data_params__ header.
 */
package com.fentevik.motorcycle.data.api;

import com.fentevik.motorcycle.data.api.model.AddressResult;
import com.fentevik.motorcycle.data.api.model.AdvertisingInfo;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.data.api.model.AlarmData;
import com.fentevik.motorcycle.data.api.model.AlarmReportData;
import com.fentevik.motorcycle.data.api.model.AlarmType;
import com.fentevik.motorcycle.data.api.model.BindRail;
import com.fentevik.motorcycle.data.api.model.CalendarDate;
import com.fentevik.motorcycle.data.api.model.Car;
import com.fentevik.motorcycle.data.api.model.CarTreeData;
import com.fentevik.motorcycle.data.api.model.CarVideoUri;
import com.fentevik.motorcycle.data.api.model.CmdDownInfo;
import com.fentevik.motorcycle.data.api.model.CmdReply;
import com.fentevik.motorcycle.data.api.model.DeviceDynamic;
import com.fentevik.motorcycle.data.api.model.FenceInfo;
import com.fentevik.motorcycle.data.api.model.GroupInfo;
import com.fentevik.motorcycle.data.api.model.Journey;
import com.fentevik.motorcycle.data.api.model.JourneyHistoryResult;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.data.api.model.MaintainMessageData;
import com.fentevik.motorcycle.data.api.model.ManageRail;
import com.fentevik.motorcycle.data.api.model.MessagesData;
import com.fentevik.motorcycle.data.api.model.MileageData;
import com.fentevik.motorcycle.data.api.model.OverSpeedReport;
import com.fentevik.motorcycle.data.api.model.ParkingReport;
import com.fentevik.motorcycle.data.api.model.RailFacility;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.model.RealState;
import com.fentevik.motorcycle.data.api.model.RecordData;
import com.fentevik.motorcycle.data.api.model.RecordPlayData;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.model.SnapShotData;
import com.fentevik.motorcycle.data.api.model.SnapshotDetailData;
import com.fentevik.motorcycle.data.api.model.SpeedData;
import com.fentevik.motorcycle.data.api.model.TalkData;
import com.fentevik.motorcycle.data.api.model.WebMileageData;
import com.fentevik.motorcycle.data.api.tg.AdvertisingData;
import com.fentevik.motorcycle.data.api.tg.AlarmFilterAddParams;
import com.fentevik.motorcycle.data.api.tg.AlarmNewlyParams;
import com.fentevik.motorcycle.data.api.tg.AlarmReadParams;
import com.fentevik.motorcycle.data.api.tg.AlarmReportParams;
import com.fentevik.motorcycle.data.api.tg.BindingDevice;
import com.fentevik.motorcycle.data.api.tg.CalendarDateParams;
import com.fentevik.motorcycle.data.api.tg.ChangePassword;
import com.fentevik.motorcycle.data.api.tg.CheckCodeParams;
import com.fentevik.motorcycle.data.api.tg.CmdDownData;
import com.fentevik.motorcycle.data.api.tg.CmdDownReplyData;
import com.fentevik.motorcycle.data.api.tg.EditUserInfo;
import com.fentevik.motorcycle.data.api.tg.FeedBarkDataParams;
import com.fentevik.motorcycle.data.api.tg.GetCodeParams;
import com.fentevik.motorcycle.data.api.tg.JourneyHistoryParams;
import com.fentevik.motorcycle.data.api.tg.JourneyParams;
import com.fentevik.motorcycle.data.api.tg.LiveControlParams;
import com.fentevik.motorcycle.data.api.tg.OilSensorReport;
import com.fentevik.motorcycle.data.api.tg.RailBindDevid;
import com.fentevik.motorcycle.data.api.tg.RailChangeState;
import com.fentevik.motorcycle.data.api.tg.RailFacilityParams;
import com.fentevik.motorcycle.data.api.tg.RailMapAdd;
import com.fentevik.motorcycle.data.api.tg.RailMapUpData;
import com.fentevik.motorcycle.data.api.tg.RealParams;
import com.fentevik.motorcycle.data.api.tg.RecordControlParams;
import com.fentevik.motorcycle.data.api.tg.RecordListParams;
import com.fentevik.motorcycle.data.api.tg.RecordPlayParams;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.data.api.tg.SignInParams;
import com.fentevik.motorcycle.data.api.tg.SpeedAnalyzeParams;
import com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport;
import com.fentevik.motorcycle.data.api.tg.UpDataPersonalParams;
import com.fentevik.motorcycle.data.api.tg.VideoParams;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * TG服务器接口
 */

public interface TgService {

    /**
     * Interface fields are implicitly public static final, so these three strings are read as
     * TgService.IO, ASYNC and SYNC; no method here refers to them.
     */
    String IO = "io";
    String ASYNC = "async";
    String SYNC = "sync";

    //错误代码
    int CODE_TIME_ERR = 1002;
    /**
     * 1003 follows CODE_TIME_ERR's 1002; with CODE_ARG_ERR 1001 and CODE_PARAMETER_ERR 1004 below,
     * the constants cover 1001 to 1004 without a gap.
     */
    int CODE_SIGN_ERR = 1003;

    /**
     * The 11xx constants are declared out of numeric order, so look a code up by value rather than
     * by position in this list.
     */
    int CODE_LOGIN_DISABLE = 1104;

    /**
     * The compiler does not reject two int constants with the same value, so a new code should be
     * checked against every existing value first.
     */
    int CODE_PARAMETER_ERR = 1004;
    int CODE_ARG_ERR = 1001;

    int CODE_ACCOUNT_LOGIN_TOO_MUCH = 1108;//账号登陆设备过多

    int CODE_DISABLE_MAIL = 1022;//邮箱格式不对

    /**
     * 1103 lies between CODE_WAITING 1101 and CODE_LOGIN_DISABLE 1104; CODE_ERROR below takes
     * 1102.
     */
    int CODE_TO_OFTEN = 1103;

    int CODE_WAITING = 1101;

    /**
     * 1100 is the lowest value of the 11xx block.
     */
    int CODE_USERNAME_OR_PASSWORD_ERR = 1100;

    int CODE_MAIL_NOT_LOGIN = 1105;

    int CODE_MAIL_ALIREADY_ERR = 1107;

    int CODE_LONIN_ALIREADY_ERR = 1106;

    /**
     * 1111, 1112 and 1114 sit close together, but 1109, 1110 and 1113 have no constant, so a
     * response carrying one of them matches none of these names.
     */
    int CODE_IMEI_DISABLE_ERR = 1111;

    int CODE_IMEI_BINDING_ERR = 1112;

    int CODE_DEV_BIND_FAILED = 1114;

    /**
     * CODE_ERROR is an ordinary 1102, not a value outside the range; it falls numerically between
     * CODE_WAITING and CODE_TO_OFTEN.
     */
    int CODE_ERROR = 1102;
    /**
     * 1115 is the highest value defined in the interface.
     */
    int CODE_DEV_NO_ONLINE = 1115;

    /**
     * 登陆接口（-）
     *
     * @param account  用户账号
     * @param password 用户密码
     * @param lang     语言
     * @return LoginResult
     */
    @FormUrlEncoded
    @POST("pass/api/logv2")
    @Headers({
            "__merge_data_params__: 1",
            "__header_replace_to_real_time__: 1"
    })
    Call<LoginResult> login(@Field("account") String account,
                            @Field("password") String password,
                            @Field("lang") String lang
                            , @Field("time") String time,
                            @Field("timezone") int timezone,
                            @Field("os") String os,
                            @Field("osver") String osVer,
                            @Field("appver") String appVer
    );

    /**
     * Same path, fields and marker headers as login, but the request is sent only when the
     * Observable is subscribed, and each new subscription sends it again.
     */
    @FormUrlEncoded
    @POST("pass/api/logv2")
    @Headers({
            "__merge_data_params__: 1",
            "__header_replace_to_real_time__: 1"
    })
    Observable<LoginResult> loginRx(@Field("account") String account,
                                    @Field("password") String password,
                                    @Field("lang") String lang
                                    , @Field("time") String time,
                                    @Field("timezone") int timezone,
                                    @Field("os") String os,
                                    @Field("osver") String osVer,
                                    @Field("appver") String appVer
    );

    /**
     * Multipart POST with no marker headers. The caller builds the MultipartBody.Part, including
     * its form name and file name, and Retrofit adds it to the body as given. The String result
     * needs a converter that reads raw text.
     */
    @Multipart
    @POST("file/upload/user")
    Observable<String> changeUserHeadPortrait(@Part MultipartBody.Part file);

    /**
     * A POST whose only argument is a query: Retrofit sends an empty body and puts data in the
     * URL. The value is turned into text by Retrofit's string conversion, which is toString unless
     * a converter factory supplies one.
     */
    @POST("datamotor/api/device/update")
    @Headers({"__insert_sign__: 1"})
    Call<RailReceiveInfo> changeUserInfo(@Query(value = "data", encoded = true) EditUserInfo data);

    /**
     * Call twin of logoutRx. A Call can be executed or enqueued only once, so a retry needs
     * clone() or a fresh call.
     */
    @GET("pass/api/logout")
    @Headers({"__insert_sign__: 1"})
    Call<String> logout();

    /**
     * Cold Observable: each subscription issues a new GET to the same logout path.
     */
    @GET("pass/api/logout")
    @Headers({"__insert_sign__: 1"})
    Observable<String> logoutRx();

    /**
     * Unlike most endpoints, uid, time, sign and token are passed explicitly and no marker header
     * is set. The Date is form-encoded through Retrofit's string conversion, which is
     * Date.toString() unless a converter factory registers its own.
     */
    @FormUrlEncoded
    @POST("pass/api/check")
    Call<String> check(@Field("uid") String uid,
                       @Field("time") Date time,
                       @Field("sign") String sign,
                       @Field("token") String token);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL; the other paths here resolve relative to the base URL. All values,
     * openid and wxtoken included, go in the query string of a GET.
     */
    @GET("/pass/api/wxlog")
    @Headers({
            "__merge_data_params__: 1",
            "__header_replace_to_real_time__: 1"
    })
    Observable<LoginResult> loginByWechat(@Query("openid") String openid,
                                          @Query("wxtoken") String wxtoken,
                                          @Query("lang") String lang,
                                          @Query("time") String time,
                                          @Query("os") String os,
                                          @Query("appver") String appver,
                                          @Query("timezone") int timezone,
                                          @Query("osver") String osVer
    );

    /**
     * Observable form of car(); both GET the same path with only the sign marker and no
     * parameters.
     */
    @GET("datamotor/api/car")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<Car>> carRx();

    /**
     * execute() runs this request on the calling thread; enqueue() runs it on the HTTP client's
     * dispatcher and calls back.
     */
    @GET("datamotor/api/car")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<Car>> car();

    /**
     * getDevicesByDeviceId calls the same path but sends devid.
     */
    @GET("datamotor/api/car/device")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<Car>> getDevicesByCarId(@Query("carid") String carId);

    /**
     * Retrofit skips null Query values, so passing null here sends the request with no devid at
     * all.
     */
    @GET("datamotor/api/car/device")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<Car>> getDevicesByDeviceId(@Query("devid") String deviceId);

    /**
     * The only method returning Single: it emits exactly one RowsWrapper or one error.
     */
    @GET("datamotor/api/fence/car")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Single<RowsWrapper<FenceInfo>> getFenceByCar(@Query("carid") String carId, @Query("lang") String lang);

    /**
     * Four named form fields; a null argument is left out of the form body rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/car/update")
    Observable<String> setCarInfo(@Field("carid") String carid,
                                  @Field("imgurl") String imgurl,
                                  @Field("title") String title,
                                  @Field("lpn") String lpn);

    /**
     * deviceBind posts to the same path with one encoded data field.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/device/bind")
    Observable<String> deviceBindRx(@Field("devid") String deviceId,
                                    @Field("imgurl") String imgurl,
                                    @Field("title") String title);

    /**
     * Named-field twin of deviceUnbind, which posts a RailBindDevid as one encoded data field to
     * the same path.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/device/unbind")
    Observable<String> deviceUnbindRx(@Field("devid") String devid);


    /**
     * Parameterless GET; the realRx(RealParams) overload posts to the same path with a body.
     */
    @GET("datamotor/api/real")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<RealState>> real();

    /**
     * Same request as real(), delivered as a cold Observable.
     */
    @GET("datamotor/api/real")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<RealState>> realRx();

    /**
     * Overload of realRx on the same path but sent as a POST. Java picks the method by argument
     * list, so realRx() issues a GET and realRx(data) sends data form-encoded.
     */
    @FormUrlEncoded
    @POST("datamotor/api/real")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<RealState>> realRx(@Field(value = "data", encoded = true) RealParams data);

    /**
     * The newly sub-path is also parameterless; realNewlyRx is its Observable twin.
     */
    @GET("datamotor/api/real/newly")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<RealState>> realNewly();

    @GET("datamotor/api/real/newly")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<RealState>> realNewlyRx();

    /**
     * Posts the calendar parameters as one data field with encoded=true. Retrofit does not
     * percent-encode it, so an unescaped & or = in the converted text would split the form.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/trip/directory")
    Observable<RowsWrapper<CalendarDate>> calendarDate(@Field(value = "data", encoded = true) CalendarDateParams data);

    /**
     * The Call variant sends one encoded data query; journeyRx sends the trip query as separate
     * named queries plus the merge marker.
     */
    @GET("datamotor/api/trip")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<Journey>> journey(@Query(value = "data", encoded = true) JourneyParams data);

    /**
     * The Date arguments reach the URL through Retrofit's string conversion. page and rows are
     * plain ints and are always present; for example, page 2 with rows 20 adds page=2&rows=20.
     */
    @GET("datamotor/api/trip")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<Journey>> journeyRx(@Query("devid") String devid,
                                               @Query("starttime") Date starttime,
                                               @Query("endtime") Date endtime,
                                               @Query("page") int page,
                                               @Query("rows") int rows
    );

    /**
     * history and historyRx send the identical GET with one encoded data query; only the return
     * adapter differs.
     */
    @GET("datamotor/api/history")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<JourneyHistoryResult>> history(@Query(value = "data", encoded = true) JourneyHistoryParams data);

    @GET("datamotor/api/history")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<JourneyHistoryResult>> historyRx(@Query(value = "data", encoded = true) JourneyHistoryParams data);

    /**
     * The video endpoints live under video/api rather than datamotor/api, but resolve against the
     * same base URL as the rest.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("video/api/live/play")
    Observable<RowsWrapper<CarVideoUri>> video(@Field(value = "data", encoded = true) VideoParams data);

    /**
     * Returns a raw String, so the body is not parsed into a model and a String-capable converter
     * must be registered.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("video/api/live/control")
    Observable<String> setLiveControl(@Field(value = "data", encoded = true) LiveControlParams data);

    /**
     * startTalk and stopTalk take the same devid and chn pair; chn is an int, so channel 1 is sent
     * as chn=1.
     */
    @GET("video/api/talk/play")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<TalkData> startTalk(@Query("devid") String devid,
                                   @Query("chn") int chn);

    /**
     * Mirror of startTalk on the stop path, returning the raw body text.
     */
    @GET("video/api/talk/stop")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<String> stopTalk(@Query("devid") String devid,
                                @Query("chn") int chn);


    @Deprecated
    @GET("datamotor/api/geocode")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<String> geocode(@Query("lat") double lat,
                               @Query("lng") double lng,
                               @Query("type") String type,
                               @Query("lang") String lang);

    /**
     * Doubles are written with Double.toString, so 22.5 becomes lat=22.5, while a small magnitude
     * such as 0.0001 comes out as 1.0E-4.
     */
    @GET("datamotor/api/geocoder")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<AddressResult> geocodeNew(@Query("lat") double lat,
                                         @Query("lng") double lng,
                                         @Query("type") String type,
                                         @Query("lang") String lang,
                                         @Query("imei") String imei);

    /**
     * Returns a bare List of strings rather than a RowsWrapper, so the converter must map the body
     * straight to a list.
     */
    @GET("datamotor/api/cmd/list")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<List<String>> getCmdVisiblePages(@Query("protocol") String protocol);

    /**
     * Also a bare List<String>; lang is the only query.
     */
    @GET("datamotor/api/push")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<List<String>> push(@Query("lang") String lang);

    @GET("datamotor/api/group")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<GroupInfo>> group(@Query("lang") String lang);

    /**
     * The Date queries use the same string conversion as the others, and a null typeid or lang is
     * dropped from the URL.
     */
    @GET("datamotor/api/alarmstl")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<AlarmData>> alarmAnalyze(@Query("devid") String devid,
                                                    @Query("starttime") Date stratDate,
                                                    @Query("endtime") Date endDate,
                                                    @Query("typeid") String alarmId,
                                                    @Query("lang") String lang);

    /**
     * mileageAnalyze and mileageAnalyzeWeb send identical parameters to different paths and parse
     * different rows, MileageData versus WebMileageData.
     */
    @GET("datamotor/api/mileage")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<MileageData>> mileageAnalyze(@Query("devid") String devid,
                                                        @Query("starttime") Date stratDate,
                                                        @Query("endtime") Date endDate,
                                                        @Query("tz") int tz,
                                                        @Query("type") int type,
                                                        @Query("lang") String language);

    /**
     * tz and type are primitive ints, so they appear in every request; only the String and Date
     * queries can be omitted by passing null.
     */
    @GET("datamotor/api/mileage/new")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<WebMileageData>> mileageAnalyzeWeb(@Query("devid") String devid,
                                                              @Query("starttime") Date stratDate,
                                                              @Query("endtime") Date endDate,
                                                              @Query("tz") int tz,
                                                              @Query("type") int type,
                                                              @Query("lang") String language);

    /**
     * The registration and reset requests set no marker header. Each Call method here has an
     * Observable<String> twin further down on the same path.
     */
    @FormUrlEncoded
    @POST("pass/api/reg/motor/mail")
    Call<RailReceiveInfo> enrollLogin(@Field(value = "data", encoded = true) SignInParams data);

    /**
     * getCode4SignInRx posts the same GetCodeParams to this register-code path.
     */
    @FormUrlEncoded
    @POST("pass/api/vcode/mail/get/register")
    Call<RailReceiveInfo> getCode4SignIn(@Field(value = "data", encoded = true) GetCodeParams data);

    /**
     * Reuses SignInParams for the reset step, so one params type carries both registration and
     * reset data.
     */
    @FormUrlEncoded
    @POST("pass/api/vcode/mail/repass")
    Call<RailReceiveInfo> forGetRepass(@Field(value = "data", encoded = true) SignInParams data);

    /**
     * Same GetCodeParams type as getCode4SignIn, posted to the forget path.
     */
    @FormUrlEncoded
    @POST("pass/api/vcode/mail/get/forget")
    Call<RailReceiveInfo> forGetMail(@Field(value = "data", encoded = true) GetCodeParams data);

    /**
     * Call twin of deviceBindRx on the same path, with only the sign marker and a single encoded
     * data field.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/device/bind")
    Call<RailReceiveInfo> deviceBind(@Field(value = "data", encoded = true) BindingDevice data);

    /**
     * Deprecated overload returning raw text. Java resolves the overload by argument types, so a
     * call with one SpeedAnalyzeParams still reaches it.
     */
    @Deprecated
    @GET("datamotor/api/speedpie")
    @Headers({"__insert_sign__: 1"})
    Observable<String> speedAnalyze(@Query(value = "data", encoded = true) SpeedAnalyzeParams data);

    /**
     * Named-query overload with the merge marker, parsed into SpeedData rows; the second Date is
     * sent under the etarttime key.
     */
    @GET("datamotor/api/speedpie")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<SpeedData>> speedAnalyze(@Query("devid") String devid,
                                                    @Query("starttime") Date stratDate,
                                                    @Query("etarttime") Date endDate,
                                                    @Query("lang") String language);

    /**
     * The four reports from here share ReportParams as one encoded data query and differ only in
     * path and row type.
     */
    @GET("datamotor/api/sensor/temp")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<TemperatureSensorReport>> tempSensorReport(@Query(value = "data", encoded = true) ReportParams data);

    @GET("datamotor/api/sensor/oil")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<OilSensorReport>> oilSensorReport(@Query(value = "data", encoded = true) ReportParams data);

    @GET("datamotor/api/overspeed")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<OverSpeedReport>> overSpeedReport(@Query(value = "data", encoded = true) ReportParams data);

    @GET("datamotor/api/parking")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<ParkingReport>> parkingReport(@Query(value = "data", encoded = true) ReportParams data);

    /**
     * The alarm report takes its own AlarmReportParams rather than ReportParams.
     */
    @GET("datamotor/api/alarm")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<AlarmReportData>> alarmReport(@Query(value = "data", encoded = true) AlarmReportParams data);

    /**
     * Record list, control and play each POST one encoded data field under video/api/record; only
     * control returns raw text.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("video/api/record/list")
    Observable<RowsWrapper<RecordData>> getRecordList(@Field(value = "data", encoded = true) RecordListParams data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("video/api/record/control")
    Observable<String> setRecordControl(@Field(value = "data", encoded = true) RecordControlParams data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("video/api/record/play")
    Observable<RowsWrapper<RecordPlayData>> getRecordPlay(@Field(value = "data", encoded = true) RecordPlayParams data);

    /**
     * The Call variant posts a CmdDownData; railCmdRx posts devid, time, protocol and command as
     * named fields to the same path.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/cmd")
    Call<RailReceiveInfo> railCmd(@Field(value = "data", encoded = true) CmdDownData data);

    /**
     * time is an int and always sent; a null protocol or command is omitted from the form.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/cmd")
    Observable<String> railCmdRx(@Field("devid") String devid, @Field("time") int time
            , @Field("protocol") String protocol, @Field("command") String command);

    /**
     * The Call form parses the reply path into CmdDownInfo rows, while railCmdReplyRx parses the
     * same path into a single CmdReply.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/cmd/reply")
    Call<RowsWrapper<CmdDownInfo>> railCmdReply(@Field(value = "data", encoded = true) CmdDownReplyData data);

    /**
     * Sends just devid and time, the same pair that railCmdRx sends first.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/cmd/reply")
    Observable<CmdReply> railCmdReplyRx(@Field("devid") String devid, @Field("time") int time);

    /**
     * Parameterless GET for fences; railManageRx is the Observable twin.
     */
    @GET("datamotor/api/fence/get")
    @Headers({"__insert_sign__: 1"})
    Call<RowsWrapper<ManageRail>> railManage();

    @GET("datamotor/api/fence/get")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<ManageRail>> railManageRx();

    /**
     * Fence add, update and delete each wrap RailReceiveInfo in a RowsWrapper, whereas deviceBind
     * and deviceUnbind return RailReceiveInfo bare.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fence/add")
    Call<RowsWrapper<RailReceiveInfo>> railMapAdd(@Field(value = "data", encoded = true) RailMapAdd data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fence/update")
    Call<RowsWrapper<RailReceiveInfo>> railMapUpdate(@Field(value = "data", encoded = true) RailMapUpData data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fence/delete")
    Call<RowsWrapper<RailReceiveInfo>> railDelete(@Field(value = "data", encoded = true) RailFacilityParams data);

    /**
     * railBind and railBindRx post the same RailBindDevid to fence/bind; deviceUnbind reuses that
     * type on the device path.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fence/bind")
    Call<RowsWrapper<BindRail>> railBind(@Field(value = "data", encoded = true) RailBindDevid data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fence/bind")
    Observable<RowsWrapper<BindRail>> railBindRx(@Field(value = "data", encoded = true) RailBindDevid data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/device/unbind")
    Call<RailReceiveInfo> deviceUnbind(@Field(value = "data", encoded = true) RailBindDevid data);

    /**
     * Posts RailChangeState to fencebind/add; fencebind/get below reads the bindings back as
     * RailFacility rows.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fencebind/add")
    Call<RowsWrapper<RailReceiveInfo>> railChangeState(@Field(value = "data", encoded = true) RailChangeState data);

    /**
     * data is a plain String sent with encoded=true, so Retrofit inserts it unescaped and the
     * caller must pass already form-encoded text, e.g. a space as + or %20.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fencebind/get")
    Call<RowsWrapper<RailFacility>> railFacility(@Field(value = "data", encoded = true) String data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/fencebind/get")
    Observable<RowsWrapper<RailFacility>> railFacilityRx(@Field(value = "data", encoded = true) String data);

    /**
     * Alarm-filter add has Call and Observable forms, and both return raw text.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/alarmfilter/add")
    Call<String> alarmFilterUpload(@Field(value = "data", encoded = true) AlarmFilterAddParams data);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/alarmfilter/add")
    Observable<String> alarmFilterUploadRx(@Field(value = "data", encoded = true) AlarmFilterAddParams data);

    /**
     * The get form sends only lang as a named field with the merge marker, unlike add, which sends
     * one encoded data value.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/alarmfilter/get")
    Call<RowsWrapper<AlarmType>> alarmFilterList(@Field("lang") String language);

    @FormUrlEncoded
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    @POST("datamotor/api/alarmfilter/get")
    Observable<RowsWrapper<AlarmType>> alarmFilterListRx(@Field("lang") String language);

    /**
     * Returns raw text rather than a RowsWrapper.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/alarm/read")
    Call<String> alarmRead(@Field(value = "data", encoded = true) AlarmReadParams data);

    /**
     * Requests the newest alarms with AlarmNewlyParams and parses them as Alarm rows.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/alarm/newly")
    Call<RowsWrapper<Alarm>> alarmNewly(@Field(value = "data", encoded = true) AlarmNewlyParams data);

    /**
     * enrollCodeCheck and checkCodeRx post the same CheckCodeParams to mail/check with no marker
     * header.
     */
    @FormUrlEncoded
    @POST("pass/api/vcode/mail/check")
    Call<RailReceiveInfo> enrollCodeCheck(@Field(value = "data", encoded = true) CheckCodeParams data);

    @FormUrlEncoded
    @POST("pass/api/vcode/mail/check")
    Observable<String> checkCodeRx(@Field(value = "data", encoded = true) CheckCodeParams data);

    /**
     * Unlike the mail-code reset flow above, password change carries the sign marker.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("pass/api/user/pw")
    Call<RailReceiveInfo> changePassword(@Field(value = "data", encoded = true) ChangePassword data);

    /**
     * A raw RowsWrapper has no type argument, so the converter sees no row type and reading rows
     * needs an unchecked cast.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("datamotor/api/suggest/add")
    Observable<RowsWrapper> suggest(@Field(value = "data", encoded = true) FeedBarkDataParams data);


    /**
     * Same raw RowsWrapper return as suggest; posted to pass/api/user/update rather than the
     * datamotor device/update path used by changeUserInfo.
     */
    @FormUrlEncoded
    @Headers({"__insert_sign__: 1"})
    @POST("pass/api/user/update")
    Observable<RowsWrapper> upDatePortrait(@Field(value = "data", encoded = true) UpDataPersonalParams data);


    /**
     * pagenum comes first and only an end time is given. tz and pagenum are ints and always
     * present in the query.
     */
    @GET("datamotor/api/snap")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<SnapShotData>> snapshot(@Query("pagenum") int pagenum,
                                                   @Query("devid") String devid,
                                                   @Query("endtime") Date endTime,
                                                   @Query("tz") int tz);

    /**
     * The row limit goes out under the _rows key, with its leading underscore, unlike the rows
     * query used by journeyRx and deviceDynamic.
     */
    @GET("datamotor/api/snaplist")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<SnapshotDetailData>> snapshotDetail(@Query("devid") String devid,
                                                               @Query("starttime") Date startTime,
                                                               @Query("endtime") Date endTime,
                                                               @Query("_rows") int rows);

    /**
     * The four Observable<String> methods from here repeat the registration and reset Call
     * endpoints, returning raw text instead of RailReceiveInfo.
     */
    @FormUrlEncoded
    @POST("pass/api/vcode/mail/get/forget")
    Observable<String> getCode4ForgetPasswordRx(@Field(value = "data", encoded = true) GetCodeParams data);

    @FormUrlEncoded
    @POST("pass/api/reg/motor/mail")
    Observable<String> setPassword4SignInRx(@Field(value = "data", encoded = true) SignInParams data);

    @FormUrlEncoded
    @POST("pass/api/vcode/mail/repass")
    Observable<String> setPassword4ForgetPasswordRx(@Field(value = "data", encoded = true) SignInParams data);

    @FormUrlEncoded
    @POST("pass/api/vcode/mail/get/register")
    Observable<String> getCode4SignInRx(@Field(value = "data", encoded = true) GetCodeParams data);

    /**
     * Retrofit appends queries in parameter order, so rows comes before page in the URL, e.g.
     * devid=…&rows=10&page=1&lang=….
     */
    @GET("datamotor/api/timeline")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<DeviceDynamic>> deviceDynamic(
            @Query("devid") String deviceId,
            @Query("rows") int rows,
            @Query("page") int page,
            @Query("lang") String lang
    );

    /**
     * No parameters, but the merge marker is set, unlike the parameterless real() and car() calls.
     */
    @GET("datamotor/api/maintain")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<RowsWrapper<MaintainMessageData>> getMaintainList();

    /**
     * Returns MessagesData directly, not a RowsWrapper.
     */
    @GET("datamotor/api/remind")
    @Headers({"__insert_sign__: 1", "__merge_data_params__: 1"})
    Observable<MessagesData> getMessages();

    /**
     * callCarGroup and getCarGroup GET the same cargroup path and parse CarTreeData; only the call
     * adapter differs.
     */
    @GET("datamotor/api/cargroup")
    @Headers({"__insert_sign__: 1"})
    Call<CarTreeData> callCarGroup();

    @GET("datamotor/api/cargroup")
    @Headers({"__insert_sign__: 1"})
    Observable<CarTreeData> getCarGroup();


    /**
     * Posts one encoded AdvertisingData, turned into text like the other data fields, and parses
     * the reply as AdvertisingInfo rows.
     */
    @FormUrlEncoded
    @POST("datamotor/api/ad")
    @Headers({"__insert_sign__: 1"})
    Observable<RowsWrapper<AdvertisingInfo>> advertising(@Field(value = "data", encoded = true) AdvertisingData data);
}
