/*
 * Retrofit declaration of the backend calls the app makes. Each method maps one path to a GET with
 * query parameters or a POST, and returns an RxJava Observable of a response entity. Retrofit
 * sends a request only when that Observable is subscribed. POST methods take a RequestBody the
 * caller has already built; the file upload is multipart and takes a single MultipartBody.Part.
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * segment of the base URL.
 */
package cn.tellazo.weishunyoupin.app.api;

import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityByLetterGroupResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceCouponsResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CanCheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInAlertResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInTaskResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.ContactServiceResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCoinResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCollectionResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCouponsResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.Pay4AlipayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionResponseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * 游客模式登录
     */
    @GET("/app/login/tourist")
    Observable<LoginResponseEntity> anonymousLogin();

    /**
     * 手机登录
     */
    @POST("/app/login/getLogin")
    Observable<LoginResponseEntity> login(@Body RequestBody data);

    /**
     * 忘记密码
     */
    @POST("/app/login/forgot")
    Observable<ModifyPasswordResponseEntity> modifyPassword(@Body RequestBody data);

    /**
     * 获取验证码
     */
    @POST("/app/login/sendMsg")
    Observable<GetCodeResponseEntity> getCode(@Body RequestBody data);

    /**
     * 校验验证码
     */
    @POST("/app/login/getCode")
    Observable<CheckCodeResponseEntity> checkCode(@Body RequestBody data);


    /**
     * 注册
     */
    @POST("/app/login/register")
    Observable<LoginResponseEntity> register(@Body RequestBody data);

    /**
     * 获取协议内容
     */
    @GET("/app/login/getAgreement")
    Observable<PolicyContentResponseEntity> getPolicyContent(@Query("type") String type);

    /**
     * 首页轮播图
     */
    @GET("/app/firstPage/getSlideshowList")
    Observable<BannerListResponseEntity> getBannerList(@Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * 银河领域
     */
    @GET("/app/firstPage/list")
    Observable<HiddenGalaxyResponseEntity> getHiddenGalaxyData(@Query("type") String type);

    /**
     * 首页精选产品
     */
    @GET("/app/firstPage/getIntegralList")
    Observable<ProductListResponseEntity> getHomePageProductList(@Query("isRecommend") String isRecommend, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 首页精选招聘
     */
    @GET("/app/firstPage/getStationList")
    Observable<RecruitListResponseEntity> getHomePageRecruitList(@Query("isChoiceness") String isChoiceness, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 产品列表
     */
    @GET("/app/transaction/getTransactionList")
    Observable<ProductListResponseEntity> getProductList(@Query("name") String name, @Query("order") String order,
                                                         @Query("isRecommend") String isRecommend, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 服务列表
     */
    @GET("/app/serve/getServeList")
    Observable<ServiceListResponseEntity> getServiceList(@Query("type") String type, @Query("name") String name, @Query("priceOrder") String priceOrder, @Query("order") String order, @Query("discount") String discount,
                                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 产品详情
     */
    @GET("/app/transaction/getTransaction")
    Observable<ProductDetailResponseEntity> getProductDetail(@Query("id") String id);

    /**
     * 服务详情
     */
    @GET("/app/serve/getServe")
    Observable<ServiceDetailResponseEntity> getServiceDetail(@Query("id") String id);

    /**
     * 服务优惠券列表
     */
    @GET("/app/serve/getServeCoupon")
    Observable<ServiceCouponsResponseEntity> getServiceCoupons(@Query("id") String id, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 获取发布二维码
     */
    @GET("/app/common/getRelease")
    Observable<PublishQRCodeResponseEntity> getPublishQRCode();

    /**
     * 招聘列表
     */
    @GET("/app/station/getStationList")
    Observable<RecruitListResponseEntity> getRecruitList(@Query("name") String name, @Query("isChoiceness") String isChoiceness, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 工作详情
     */
    @GET("/app/station/getStation")
    Observable<JobDetailResponseEntity> getJobDetail(@Query("id") String id);

    /**
     * 合作伙伴列表
     */
    @GET("/app/partner/getPartnerList")
    Observable<CooperateListResponseEntity> getCooperateList(@Query("name") String name, @Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 合作伙伴详情
     */
    @GET("/app/partner/getPartner")
    Observable<CooperateDetailResponseEntity> getCooperateDetail(@Query("id") String id);

    /**
     * 搜索城市
     */
    @GET("/app/ignore/common/locations-by-name")
    Observable<CitySearchResponseEntity> searchCity(@Query("location") String location);

    /**
     * 获取城市列表
     */
    @GET("/app/ignore/common/locations/provinces-all/group")
    Observable<CityByLetterGroupResponseEntity> getCityByLetterGroup(@Query("parentId") String parentId);

    /**
     * 获取城市下的地区
     */
    @GET("/app/ignore/common/locations")
    Observable<AreaByCityResponseEntity> getAreaByCityName(@Query("location") String location);

    /**
     * 提交反馈
     */
    @POST("/app/problem/setFeedback")
    Observable<BaseResponseEntity> feedback(@Body RequestBody data);

    /**
     * 常见问题列表
     */
    @GET("/app/problem/getProblemList")
    Observable<QuestionListResponseEntity> getQuestionList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 常见问题详情
     */
    @GET("/app/problem/problem")
    Observable<QuestionResponseEntity> getQuestionDetail(@Query("id") String id);

    /**
     * 获取支付宝支付信息
     */
    @POST("/app/user/zfb-user")
    Observable<Pay4AlipayResponseEntity> getPayInfo4Alipay(@Body RequestBody data);


    /**
     * 获取支付信息
     */
    @POST("/app/user/apply-user")
    Observable<PayResponseEntity> getPayInfo(@Body RequestBody data);

    /**
     * 支付成功
     */
    @POST("/app/user/apply-succeed")
    Observable<BaseResponseEntity> paySuccess(@Body RequestBody body);

    /**
     * 收藏
     */
    @POST("/app/common/setCollection")
    Observable<BaseResponseEntity> collect(@Body RequestBody data);

    /**
     * 我的收藏
     */
    @GET("/app/user/getCollection")
    Observable<MyCollectionResponseEntity> getMyCollectionList(@Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 删除我的收藏
     */
    @POST("/app/user/deleteCollection")
    Observable<BaseResponseEntity> deleteMyCollection(@Body RequestBody data);

    /**
     * 我的地址列表
     */
    @GET("/app/user/getSite")
    Observable<MyAddressResponseEntity> getMyAddressList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 我的地址编辑
     */
    @POST("/app/user/setSite")
    Observable<BaseResponseEntity> updateAddress(@Body RequestBody data);

    /**
     * 添加地址
     */
    @POST("/app/user/insertSite")
    Observable<BaseResponseEntity> saveAddress(@Body RequestBody data);

    /**
     * 删除地址
     */
    @POST("/app/user/deleteSite")
    Observable<BaseResponseEntity> deleteMyAddress(@Body RequestBody data);


    /**
     * 领取优惠券
     */
    @POST("/app/serve/setCoupon")
    Observable<BaseResponseEntity> getCoupon(@Body RequestBody data);

    /**
     * 我的优惠券列表
     */
    @GET("/app/user/getAppCoupon")
    Observable<MyCouponsResponseEntity> getMyCoupons(@Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 我的个人信息
     */
    @GET("/app/user/getAppUser")
    Observable<MyInfoResponseEntity> getMyInfo();

    /**
     * 微信登录
     */
    @POST("/app/login/getWxLogin")
    Observable<LoginResponseEntity> thirdPartyLogin(@Body RequestBody data);

    /**
     * 更新个人信息
     */
    @POST("/app/user/setUser")
    Observable<BaseResponseEntity> updateMyInfo(@Body RequestBody data);

    /**
     * 上传文件
     */
    @Multipart
    @POST("/app/common/uploadnewfile")
    Observable<FileUploadResponseEntity> uploadFile(@Part MultipartBody.Part file);

    /**
     * 获取客服信息
     */
    @GET("/app/problem/getCustomer")
    Observable<ContactServiceResponseEntity> getContactServiceInfo();

    /**
     * 兑换金币商品
     */
    @POST("/app/transaction/setOrder")
    Observable<BaseResponseEntity> buyCoinProduct(@Body RequestBody data);

    /**
     * 订单列表
     */
    @GET("/app/transaction/getOrderList")
    Observable<CoinOrderListResponseEntity> getCoinOrderList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 订单详情
     */
    @GET("/app/transaction/getOrder")
    Observable<CoinOrderDetailResponseEntity> getCoinOrderDetail(@Query("id") String id);

    /**
     * 我的金币列表
     */
    @GET("/app/user/getIntegral")
    Observable<MyCoinResponseEntity> getMyCoinList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 金币商城商品列表
     */
    @GET("/app/transaction/getIntegralList")
    Observable<CoinProductListResponseEntity> getCoinProductList(@Query("name") String name, @Query("order") String order, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 会员列表
     */
    @GET("/app/user/list")
    Observable<MemberListResponseEntity> getMemberList();

    /**
     * 会员记录列表
     */
    @GET("/app/user/getCardLog")
    Observable<MemberRecordResponseEntity> getMemberRecordList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 设置会员领取方式
     */
    @GET("/app/user/setCardSendType")
    Observable<BaseResponseEntity> setCheckInAlertStatus();

    /**
     * 获取会员领取方式
     */
    @GET("/app/user/getCardSendType")
    Observable<CheckInAlertResponseEntity> getCheckInAlertStatus();

    /**
     * 注销
     */
    @POST("/app/user/setAppUser")
    Observable<BaseResponseEntity> writeOff();

    /**
     * 取消自动续费
     */
    @GET("/app/user/setPayType")
    Observable<BaseResponseEntity> stopContinuePay();

    /**
     * 是否已经签到
     */
    @GET("/app/user/getIsSign")
    Observable<CanCheckInResponseEntity> getCanCheck();

    /**
     * 已经签到的数据，可显示当前签到天数
     */
    @GET("/app/user/getSignList")
    Observable<CheckInResponseEntity> getCheckInList();

    /**
     * 签到完成之后请求接口更新签到数据
     */
    @POST("/app/user/setSign")
    Observable<BaseResponseEntity> checkIn(@Body RequestBody data);

    /**
     * 查询签到任务列表
     */
    @GET("/app/user/getTask")
    Observable<CheckInTaskResponseEntity> getCheckInTaskList();
}
