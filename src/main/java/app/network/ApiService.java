/*
 * Declares the backend HTTP endpoints as a Retrofit interface, so each method yields a Call that
 * does nothing until it is executed or enqueued. Apart from login, sendSms and msgLogin, every
 * method takes the token as an Authorization header and wraps its payload in BaseResponse. @Query
 * values go into the URL, @Path values replace the braced segment, @FormUrlEncoded methods send
 * their @Field values as a form body, and @Body methods send a RequestBody the caller builds.
 * Paths starting with '/' resolve from the host root, while 'sso/login' and 'packageService/list'
 * resolve against the base URL's own path.
 */
package app.network;

import com.zalrelio.app.network.beans.AddressManageItemRes;
import com.zalrelio.app.network.beans.AddressManageListRes;
import com.zalrelio.app.network.beans.BannerListRes;
import com.zalrelio.app.network.beans.BaseResponse;
import com.zalrelio.app.network.beans.EmptyRes;
import com.zalrelio.app.network.beans.HMSHealthHistoryVo;
import com.zalrelio.app.network.beans.HealthyManageIndexRes;
import com.zalrelio.app.network.beans.LoginRes;
import com.zalrelio.app.network.beans.MallBrandListRes;
import com.zalrelio.app.network.beans.MallCartListRes;
import com.zalrelio.app.network.beans.MallCollectionListRes;
import com.zalrelio.app.network.beans.MallOrderCreateRes;
import com.zalrelio.app.network.beans.MallOrderItemRes;
import com.zalrelio.app.network.beans.MallOrderListRes;
import com.zalrelio.app.network.beans.MallProductListRes;
import com.zalrelio.app.network.beans.MallProductRes;
import com.zalrelio.app.network.beans.MemberSetListRes;
import com.zalrelio.app.network.beans.MemberSetRes;
import com.zalrelio.app.network.beans.MyServiceSetListRes;
import com.zalrelio.app.network.beans.MyServiceSetRes;
import com.zalrelio.app.network.beans.NewsLIstRes;
import com.zalrelio.app.network.beans.ReportListRes;
import com.zalrelio.app.network.beans.SysParamItem;
import com.zalrelio.app.network.beans.WXPayOrderInfoRes;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paging arguments are positional and their order differs between methods: getBrandPage,
 * getAddressList, getCollectionList and getNewsList take page number then page size, while
 * getProductList, getOrderList, getMemberSetList and getServiceSetList take page size then page
 * number. Swapping the two ints still compiles but requests the wrong page, so callers must match
 * each signature. deleteCartItems sends one idList form field per list element. login, sendSms and
 * msgLogin return their bean unwrapped, unlike every other method here.
 */
public interface ApiService {


    /**
     * 登录
     *
     * @param username 手机号
     * @return LoginRes
     */
    @FormUrlEncoded
    @POST("sso/login")
    Call<LoginRes> login(
            @Field("username") String username,
            @Field("password") String password);


    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    @POST("/sso/sendMsg")
    Call<EmptyRes> sendSms(
            @Query("phone") String phone);


    /**
     * 短信登录
     *
     * @param username 手机号
     * @param password 验证码
     * @return LoginRes
     */
    @FormUrlEncoded
    @POST("/sso/msgLogin")
    Call<LoginRes> msgLogin(
            @Field("username") String username,
            @Field("password") String password);

    /**
     * banner 图列表
     *
     * @param bannerCode 用来区分banner图哪个列表页加载
     * @return BannerListRes
     */
    @GET("/banner/list")
    Call<BaseResponse<BannerListRes>> getBannerList(@Header("Authorization") String authorization,
                                                    @Query("bannerCode") String bannerCode);


    /**
     * 获取品牌列表
     *
     * @return 品牌列表
     */
    @GET("/brand/all")
    Call<BaseResponse<MallBrandListRes>> getBrandList(@Header("Authorization") String authorization);

    /**
     * 获取品牌分页列表
     *
     * @param pageNumber 页码
     * @param pageSize   大小
     * @return 品牌分页列表
     */
    @GET("/brand/list")
    Call<BaseResponse<MallBrandListRes>> getBrandPage(@Header("Authorization") String authorization,
                                                      @Query("pageNum") int pageNumber,
                                                      @Query("pageSize") int pageSize);

    /**
     * 获取分类产品列表
     *
     * @param brandId    品牌id
     * @param pageSize   页大小
     * @param pageNumber 页码
     * @return MallProductListRes
     */
    @GET("/mall/product/list")
    Call<BaseResponse<MallProductListRes>> getProductList(@Header("Authorization") String authorization,
                                                          @Query("brandId") String brandId,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNumber);


    /**
     * 获取商品详情
     *
     * @param productId 商品id
     */
    @GET("/mall/product/{id}")
    Call<BaseResponse<MallProductRes>> getProduct(@Header("Authorization") String authorization,
                                                  @Path("id") Long productId);

    /**
     * 查询订单支付状态
     *
     * @param orderId 订单id
     */
    @GET("/order/queryPayStatus")
    Call<BaseResponse<EmptyRes>> queryPayStatus(@Header("Authorization") String authorization,
                                                @Query("orderId") long orderId);

    /**
     * 获取购物车列表
     */
    @GET("/cart/list")
    Call<BaseResponse<MallCartListRes>> getCartList(@Header("Authorization") String authorization);


    /**
     * 加入购物车
     *
     * @param productId 商品id
     * @param quantity  商品数量
     * @param skuId     商品sku id
     */
    @FormUrlEncoded
    @POST("/cart/add")
    Call<BaseResponse<EmptyRes>> addToCart(@Header("Authorization") String authorization,
                                           @Field("productId") Long productId,
                                           @Field("quantity") int quantity,
                                           @Field("skuId") String skuId);

    /**
     * 删除购物车
     */
    @FormUrlEncoded
    @POST("/cart/delete")
    Call<BaseResponse<EmptyRes>> deleteCartItems(@Header("Authorization") String authorization,
                                                 @Field("idList") List<Long> idList);

    /**
     * 获取我的地址列表
     */
    @GET("/memberReceiveAddress/list")
    Call<BaseResponse<AddressManageListRes>> getAddressList(@Header("Authorization") String authorization,
                                                            @Query("pageNum") int pageNumber,
                                                            @Query("pageSize") int pageSize);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/memberReceiveAddress/del")
    Call<BaseResponse<EmptyRes>> deleteAddress(@Header("Authorization") String authorization,
                                               @Field("id") long addressId);

    /**
     * 添加地址
     */
    @POST("/memberReceiveAddress/add")
    Call<BaseResponse<EmptyRes>> addAddress(@Header("Authorization") String authorization,
                                            @Body RequestBody body);

    /**
     * 更新地址
     */
    @POST("/memberReceiveAddress/update")
    Call<BaseResponse<EmptyRes>> updateAddress(@Header("Authorization") String authorization,
                                               @Body RequestBody body);

    /**
     * 获取默认地址
     */
    @GET("/memberReceiveAddress/getDefaultAddress")
    Call<BaseResponse<AddressManageItemRes>> getDefaultAddress(@Header("Authorization") String authorization);

    /**
     * 获取收藏列表
     */
    @GET("/collect/list")
    Call<BaseResponse<MallCollectionListRes>> getCollectionList(@Header("Authorization") String authorization,
                                                                @Query("pageNum") int pageNumber,
                                                                @Query("pageSize") int pageSize);

    /**
     * 添加收藏
     *
     * @param type 收藏类型
     * @param id   收藏对象id
     */
    @FormUrlEncoded
    @POST("/collect/add")
    Call<BaseResponse<EmptyRes>> addCollect(@Header("Authorization") String authorization,
                                            @Field("collectType") int type,
                                            @Field("destId") long id);


    /**
     * 移除收藏
     *
     * @param type 收藏类型
     * @param id   收藏对象id
     */
    @FormUrlEncoded
    @POST("/collect/del")
    Call<BaseResponse<EmptyRes>> removeCollect(@Header("Authorization") String authorization,
                                               @Field("collectType") int type,
                                               @Field("destId") long id);

    /**
     * 生成商品订单
     *
     * @param body 请求体
     */
    @POST("/order/create")
    Call<BaseResponse<MallOrderCreateRes>> createOrder(@Header("Authorization") String authorization,
                                                       @Body RequestBody body);


    /**
     * 取消商品订单
     *
     * @param orderId 订单id
     */
    @POST("/order/cancel/{orderId}")
    Call<BaseResponse<EmptyRes>> cancelOrder(@Header("Authorization") String authorization,
                                             @Path("orderId") long orderId);

    /**
     * 更新订单地址
     *
     * @param orderId          订单id
     * @param receiveAddressId 地址id
     */
    @POST("/order/updateReceiveAddress")
    Call<BaseResponse<EmptyRes>> updateReceiveAddress(@Header("Authorization") String authorization,
                                                      @Query("orderId") long orderId,
                                                      @Query("receiveAddressId") long receiveAddressId);


    /**
     * 获取订单列表
     *
     * @param state      订单状态
     * @param pageSize   页大小
     * @param pageNumber 页码
     */
    @GET("/order/list")
    Call<BaseResponse<MallOrderListRes>> getOrderList(@Header("Authorization") String authorization,
                                                      @Query("orderStatus") int state,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageNum") int pageNumber);

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    @GET("/order/detail")
    Call<BaseResponse<MallOrderItemRes>> getOrderDetail(@Header("Authorization") String authorization,
                                                        @Query("orderId") long orderId);

    /**
     * 文章列表
     *
     * @param pageSize   页大小
     * @param pageNumber 页码
     */
    @GET("/news/list")
    Call<BaseResponse<NewsLIstRes>> getNewsList(@Header("Authorization") String authorization,
                                                @Query("pageNum") int pageNumber,
                                                @Query("pageSize") int pageSize);

    /**
     * 获取系统参数
     *
     * @param key 参数key
     * @return SysParamItem
     */
    @GET("/sys/param")
    Call<BaseResponse<SysParamItem>> getSysParam(@Header("Authorization") String authorization,
                                                 @Query("key") String key);

    /**
     * 获取个人服务套餐列表
     *
     * @param pageSize   页大小
     * @param pageNumber 页码
     */
    @GET("packageService/list")
    Call<BaseResponse<MemberSetListRes>> getMemberSetList(@Header("Authorization") String authorization,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNumber);

    /**
     * 获取服务套餐
     */
    @GET("/packageService/{id}")
    Call<BaseResponse<MemberSetRes>> getServiceSet(@Header("Authorization") String authorization,
                                                   @Path("id") String id);

    /**
     * 获取我的服务套餐列表
     *
     * @return MyServiceSetListRes
     */
    @GET("/packageServiceOrder/myService")
    Call<BaseResponse<MyServiceSetListRes>> getServiceSetList(@Header("Authorization") String authorization,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("pageNum") int pageNumber);

    /**
     * 获取我的服务套餐详情
     *
     * @return MyServiceSetRes
     */
    @GET("/packageServiceOrder/myServiceDetail")
    Call<BaseResponse<MyServiceSetRes>> getServiceOrderDetail(@Header("Authorization") String authorization,
                                                              @Query("orderSN") String orderSN);

    /**
     * 微信支付
     *
     * @param orderId  订单id
     */
    @FormUrlEncoded
    @POST("/order/pay")
    Call<BaseResponse<WXPayOrderInfoRes>> payOrder(@Header("Authorization") String authorization,
                                                   @Field("orderId") long orderId,
                                                   @Field("payType") int payType);


    /**
     * 获取健康管理首页分数结果
     *
     * @return HealthyManageIndexRes
     */
    @GET("/hms/index")
    Call<BaseResponse<HealthyManageIndexRes>> getHealthIndex(@Header("Authorization") String authorization);

    /**
     * 获取既往病史
     *
     * @return HMSHealthHistoryVo
     */
    @GET("/hms/healthHistory")
    Call<BaseResponse<HMSHealthHistoryVo>> getHealthHistory(@Header("Authorization") String authorization);



    /**
     * 更新既往病史
     *
     * @param body 请求体
     */
    @POST("/hms/healthHistory/update")
    Call<BaseResponse<EmptyRes>> updateHealthHistory(@Header("Authorization") String authorization,
                                                     @Body RequestBody body);

    /**
     * 记录血压
     *
     * @param systolicPressure  高压
     * @param diastolicPressure 低压
     */
    @FormUrlEncoded
    @POST("/hms/bloodPressure/add")
    Call<BaseResponse<EmptyRes>> addBloodPressure(@Header("Authorization") String authorization,
                                                  @Field("systolicPressure") int systolicPressure,
                                                  @Field("diastolicPressure") int diastolicPressure);

    /**
     * 记录血糖
     *
     * @param emptyStomach       空腹血糖
     * @param after2Meal         餐后两小时
     */
    @FormUrlEncoded
    @POST("/hms/bloodSugar/add")
    Call<BaseResponse<EmptyRes>> addBloodSugar(@Header("Authorization") String authorization,
                                               @Field("emptyStomacha") double emptyStomach,
                                               @Field("after2Meal") double after2Meal);

    /**
     * 更新生活习惯
     *
     * @param body 请求体
     */
    @POST("/hms/lifeHabit/update")
    Call<BaseResponse<EmptyRes>> updateLifeHabit(@Header("Authorization") String authorization,
                                                 @Body RequestBody body);


    /**
     * 更新基本信息
     *
     * @param body 请求体
     */
    @POST("/hms/baseData/update")
    Call<BaseResponse<EmptyRes>> updateBaseData(@Header("Authorization") String authorization,
                                                @Body RequestBody body);

    /**
     * 上传体检报告
     *
     * @param body 请求体
     */
    @POST("/hmsReport/upReport")
    Call<BaseResponse<EmptyRes>> upReport(@Header("Authorization") String authorization,
                                          @Body RequestBody body);


    /**
     * 获取体检报告列表
     *
     * @param type 报告类型
     * @return ReportListRes
     */
    @GET("/hmsReport/getReport")
    Call<BaseResponse<ReportListRes>> getReport(@Header("Authorization") String authorization,
                                                @Query("reportType") int type);

    /**
     * 删除报告
     *
     * @param reportId 报告id
     */
    @GET("/hmsReport/delReport")
    Call<BaseResponse<EmptyRes>> deleteReport(@Header("Authorization") String authorization,
                                              @Query("id") long reportId);

    /**
     * 更新疾病史
     *
     * @param body 请求体
     */
    @POST("/hms/disease/update")
    Call<BaseResponse<EmptyRes>> updateDisease(@Header("Authorization") String authorization,
                                               @Body RequestBody body);

}
