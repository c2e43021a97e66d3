/*
 * Backs the service detail screen with four network calls: fetch the detail, mark it collected,
 * list its coupons, and claim a coupon. Each call gets the ApiInterface proxy from the
 * NetworkRequestApi singleton, composes that singleton's scheduler transformer, and subscribes
 * with a success consumer and a failure consumer. Both consumers report to the caller's
 * CommonCallback, passing the response object on success and the ResponseThrowable's message on
 * failure. Each method returns its Disposable so the caller can cancel the subscription, and no
 * state is kept between calls.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ServiceDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.CollectBO;
import cn.tellazo.weishunyoupin.home.model.entity.GetCouponBO;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceCouponsResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Extends BaseDataSourceWithBodyCreate for its createRequest helper, which collect and getCoupon
 * use to turn a builder object into the request body, while getDetail and getCoupons pass the id
 * to ApiInterface directly.
 */
public class ServiceDetailDataSource extends BaseDataSourceWithBodyCreate implements ServiceDetailContract.DataSource {
    @Override
    public Disposable getDetail(String id, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getServiceDetail(id)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ServiceDetailResponseEntity>() {
                    @Override
                    public void onSuccess(ServiceDetailResponseEntity entity) {
                        // The whole ServiceDetailResponseEntity is handed over rather than its
                        // data field, so the callback has to unwrap the ServiceDetailEntity
                        // itself.
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message string reaches the callback, so any other detail on the
                        // throwable is lost at this point.
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable collect(String id, int type, CommonCallback callback) {
        // The id and the int type go into a CollectBO unchanged, and createRequest serializes that
        // object as the body of the collect call.
        CollectBO bo = CollectBO.builder()
                .id(id)
                .type(type)
                .build();
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .collect(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getCoupons(String id, CommonCallback callback) {
        // The page is fixed at 1 with size 100, so one call fetches at most 100 coupons and any
        // beyond that are never loaded.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getServiceCoupons(id, 1, 100)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ServiceCouponsResponseEntity>() {
                    @Override
                    public void onSuccess(ServiceCouponsResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getCoupon(String id, CommonCallback callback) {
        // Only id is set on the builder, so the temp field stays null in the GetCouponBO that
        // createRequest turns into the body.
        GetCouponBO bo = GetCouponBO.builder()
                .id(id)
                .build();
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCoupon(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
