/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each method returns an RxJava 1 Observable that sends the request when subscribed and emits
 * the reply mapped into the named model. Query arguments are added to the URL. FormUrlEncoded
 * methods send their Field arguments as a form body, Body arguments are serialized by the
 * converter the Retrofit instance was built with, and Multipart methods send text parts plus a
 * photo file part. A RequestCallback can subscribe to any of these; its onError handles the
 * HttpException Retrofit raises for a non-2xx status.
 */
package com.cyvivik.pos.network;

import com.cyvivik.pos.model.AbsensiCheckModel;
import com.cyvivik.pos.model.AbsensiModel;
import com.cyvivik.pos.model.BatchSyncModel;
import com.cyvivik.pos.model.CustomerNewModel;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.HistoryShiftModel;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.model.OpenShiftModel;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.OrderModel;
import com.cyvivik.pos.model.OutletModel;
import com.cyvivik.pos.model.SalesCheckingModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SettingCategoryModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SettingProductModel;
import com.cyvivik.pos.model.ShiftDetailModel;
import com.cyvivik.pos.model.ShiftDownloadModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.SyncSalesShiftModel;
import com.cyvivik.pos.model.TutupShiftModel;
import com.cyvivik.pos.model.ValidasiModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so they resolve against the Retrofit base URL. Two methods post to
 * sales/batch and differ only in the model the reply is mapped to. Two methods post to
 * presensi/absen and differ in whether a checkout part and a second photo are sent. syncCustomer
 * and syncCustomerService hit different paths and take limit as int versus long; both send it as
 * the decimal text of the number.
 */
public interface ApiInterface {

    // login
    @FormUrlEncoded
    @POST("login")
    Observable<LoginModel> login(@Field("email") String email, @Field("password") String pass);

    // sendQrcode
    @GET("customer/sendqrcode")
    Observable<DefaultModel> sendQrCodeCustomer(@Query("kode") String kode);

    // settingProduct
    @GET("product")
    Observable<SettingProductModel> settingProduct(@Query("outlet") String outlet, @Query("category") String category);

    // updateStatus
    @FormUrlEncoded
    @POST("product")
    Observable<DefaultModel> productUpdateStatus(@Field("primary") int pro_id, @Field("product_outlet") int out_id, @Field("product_id") int product_id, @Field("grabstatus") String status);

    // settingCategory
    @GET("product/category")
    Observable<SettingCategoryModel> settingCategory();

    // syncSetting
    @GET("sync/setting")
    Observable<SettingModel> syncSetting();

    // openshift
    @FormUrlEncoded
    @POST("shift/open")
    Observable<OpenShiftModel> openShift(
        @Field("outlet") String outlet,
        @Field("cash") String cash,
        @Field("karyawan") int karyawan
    );

    // order
    @GET("order")
    Observable<OrderModel> order(@Query("outlet") String outlet);

    /**
     * The no argument replaces {id} in the path and Retrofit URL-encodes it, so a slash or space
     * in it does not split the path. A null no makes Retrofit throw IllegalArgumentException when
     * the request is built.
     */
    @GET("order/{id}")
    Observable<OrderDetailModel> orderDetail(@Path("id") String no);

    /**
     * Posts the order number as form field orderId to the top-level update path, not under order/.
     * FormUrlEncoded needs at least one Field, which orderId supplies; a null value drops the
     * field from the body.
     */
    @FormUrlEncoded
    @POST("update")
    Observable<DefaultModel> updateStatusOrder(@Field("orderId") String no);

    // get validasis
    @GET("validasi")
    Observable<ValidasiModel> getValidasiSales(@Query("shift") String shiftId);

    // get sales checking
    @GET("sales")
    Observable<SalesCheckingModel> checkSales(
        @Query("outlet") String outlet,
        @Query("shift") String shift
    );

    // sales post
    @POST("sales")
    Observable<DefaultModel> postSales(@Body SalesPostModel model);

    // sales post and sent
    @POST("sales/savesent")
    Observable<DefaultModel> postSalesAndSent(@Body SalesPostModel model);

    // sales batch
    @POST("sales/batch")
    Observable<DefaultModel> postSalesBaych(@Body List<SalesPostModel> model);

    // sales batch
    @POST("sales/batch")
    Observable<BatchSyncModel> postSalesBaych2(@Body List<SalesPostModel> model);

    // shift history
    @GET("shift/history")
    Observable<HistoryShiftModel> shiftHistory();

    // shift show
    @GET("shift/show/{id}")
    Observable<ShiftDetailModel> shiftShow(@Path("id") String id);

    // get outlet
    @GET("outlet")
    Observable<OutletModel> getOutlets();

    // sync shift
    @GET("shift/download/{id}")
    Observable<ShiftDownloadModel> downloadShift(@Path("id") String id);

    // sync customer
    @FormUrlEncoded
    @POST("sync/customer")
    Observable<SyncCustomerModel> syncCustomer(
        @Field("outlet") String outlet,
        @Field("limit") int limit,
        @Field("with") String sync_with
    );

    // sync customer service
    @FormUrlEncoded
    @POST("sync/customer2")
    Observable<SyncCustomerModel> syncCustomerService(
        @Field("outlet") String outlet,
        @Field("limit") long limit,
        @Field("with") String sync_with
    );

    // sync shift cash&sales
    @FormUrlEncoded
    @POST("sync/salesnew")
    Observable<SyncSalesShiftModel> syncSalesAndShift(@Field("outlet") String outlet);

    // sync loyalty
    @FormUrlEncoded
    @POST("sync/loyalty")
    Observable<SyncLoyaltyModel> syncLoyalty(@Field("outlet") String outlet);

    // sync master
    @FormUrlEncoded
    @POST("sync/master")
    Observable<SyncMasterModel> syncMaster(@Field("outlet") String outlet);

    // sync product
    @FormUrlEncoded
    @POST("sync/product")
    Observable<SyncProductModel> syncProduct(@Field("outlet") String outlet);

    // sync modifier
    @FormUrlEncoded
    @POST("sync/productModifier")
    Observable<SyncProductModifierModel> syncProductModifier(@Field("outlet") String outlet);

    // sync promo
    @FormUrlEncoded
    @POST("sync/promo")
    Observable<SyncPromoModel> syncPromo(@Field("outlet") String outlet);

    // close shift
    @POST("shift/close")
    Observable<DefaultModel> closeShift(@Body TutupShiftModel model);

    // order check
    @GET("order/check/ping")
    Observable<OrderCheckModel> checkOrder(@Query("outlet") String outlet);

    // sync cashFlow
    @POST("shift/cashflow/{id}")
    Observable<DefaultModel> syncCashflow(@Path("id") String id, @Body List<TutupShiftModel.Detail> details);

    // customer new
    @FormUrlEncoded
    @POST("customer")
    Observable<CustomerNewModel> customerNew(
        @Field("phone") String phone,
        @Field("email") String email,
        @Field("nama") String nama
    );

    // get karyawan absensi
    @GET("absensi/karyawan")
    Observable<KaryawanModel> absensiGetKaryawan();

    // check absensi by karyawan
    @FormUrlEncoded
    @POST("absensi/check")
    Observable<AbsensiCheckModel> absensiCheck(@Field("karyawan") String karyawan);

    // absen check in absensi
    @Multipart
    @POST("absensi/absen")
    Observable<DefaultModel> absensiAbsen(
        @Part("karyawan") RequestBody body,
        @Part("id") RequestBody id,
        @Part MultipartBody.Part photo
    );

    // show absensi
    @GET("absensi/show")
    Observable<AbsensiModel> showAbsensi();

    // presensi get karyawan
    @GET("presensi/karyawan")
    Observable<KaryawanModel> presensiDataKaryawan();

    // presensi save checkin
    @Multipart
    @POST("presensi/absen")
    Observable<DefaultModel> presensiAbsenCheckIn(
        @Part("karyawan") RequestBody karyawan,
        @Part("tgl") RequestBody tgl,
        @Part("checkin") RequestBody datetime,
        @Part MultipartBody.Part photo
    );

    // presensi save full
    @Multipart
    @POST("presensi/absen")
    Observable<DefaultModel> presensiAbsen(
        @Part("karyawan") RequestBody karyawan0,
        @Part("tgl") RequestBody tgl,
        @Part("checkin") RequestBody checkin,
        @Part MultipartBody.Part photo0,
        @Part("checkout") RequestBody checkOut,
        @Part MultipartBody.Part photo1
    );

}
