/*
 * Wraps three payment requests that share one pattern: build a small Lombok request object, turn
 * it into a body with the inherited createRequest, send it through ApiInterface, then route the
 * typed response to CommonCallback.onSuccess or the failure message to onError. The two pay-info
 * methods send the same GetPayInfoBO and differ only in endpoint and expected response type. The
 * class keeps no state and imposes no order on the calls; any sequence between fetching pay info
 * and reporting success is left to the caller.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import android.annotation.SuppressLint;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.PayContract;
import cn.tellazo.weishunyoupin.mine.model.entity.GetPayInfoBO;
import cn.tellazo.weishunyoupin.mine.model.entity.Pay4AlipayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PaySuccessBO;

import io.reactivex.disposables.Disposable;

/**
 * Lint suppression only; each method returns its Disposable so the caller can cancel a pending
 * request.
 */
@SuppressLint("CheckResult")
public class PayDataSource extends BaseDataSourceWithBodyCreate implements PayContract.DataSource {

    @Override
    public Disposable getPayInfo(String id,String payType,CommonCallback callback) {
        // Both id and payType are copied into the body as given; neither is checked for null or
        // empty here.
        GetPayInfoBO payInfoBO=GetPayInfoBO.builder().id(id).payType(payType).build();
        // The response is parsed as PayResponseEntity, unlike getPayInfo4Alipay, which posts the
        // same body shape to a different endpoint.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getPayInfo(createRequest(payInfoBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<PayResponseEntity>() {
                               @Override
                               public void onSuccess(PayResponseEntity payResponseEntity) {
                                   callback.onSuccess(payResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }

    @Override
    public Disposable callPaySuccess(String id, CommonCallback callback) {
        // The success report carries only the id, with no pay type.
        PaySuccessBO success = PaySuccessBO.builder().id(id).build();
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .paySuccess(createRequest(success))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               // The base response type is passed on as is, with no
                               // payload-specific entity behind it.
                               @Override
                               public void onSuccess(BaseResponseEntity baseResponseEntity) {
                                   callback.onSuccess(baseResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }

    @Override
    public Disposable getPayInfo4Alipay(String id, String payType, CommonCallback callback) {
        // This body is built exactly like the one in getPayInfo; only the endpoint and the
        // Pay4AlipayResponseEntity result differ.
        GetPayInfoBO payInfoBO=GetPayInfoBO.builder().id(id).payType(payType).build();
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getPayInfo4Alipay(createRequest(payInfoBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<Pay4AlipayResponseEntity>() {
                               @Override
                               public void onSuccess(Pay4AlipayResponseEntity alipayResponseEntity) {
                                   callback.onSuccess(alipayResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   // As in the other two methods, the callback receives the msg
                                   // string alone, not the throwable.
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }
}
