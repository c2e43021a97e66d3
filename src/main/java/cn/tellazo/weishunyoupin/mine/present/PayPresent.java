/*
 * Drives payment for an order id. getPayInfo or getPayInfo4Alipay fetches the payment parameters
 * through PayDataSource; payByWechat or payByAlipay hands them to the WeChat or Alipay SDK;
 * callPaySuccess reports completion through the data source. The Alipay result comes back through
 * an RxJava chain, but the WeChat result arrives as a WXPaySuccessEvent on the event bus. For that
 * reason the constructor registers this presenter with EventBusCenter and onDestroy unregisters
 * it. onError codes: 1 for getPayInfo and for Alipay SDK errors, 2 for callPaySuccess, 3 for
 * getPayInfo4Alipay.
 */
package cn.tellazo.weishunyoupin.mine.present;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.event.WXPaySuccessEvent;
import cn.tellazo.weishunyoupin.mine.contract.PayContract;
import cn.tellazo.weishunyoupin.mine.model.data.PayDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.Pay4AlipayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PayResponseEntity;
import cn.tellazo.weishunyoupin.utils.alipay.PayResult;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPresent extends PayContract.Present {

    /**
     * Final and set once in the constructor; every callback and the event handler check it for
     * null.
     */
    private final PayContract.View mView;
    /**
     * Holds the data source requests and the Alipay task; the WeChat request is sent directly and
     * is not tracked here.
     */
    private CompositeDisposable mCompositeDisposable;

    public PayPresent(PayContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
        // Registers right in the constructor so that a WeChat payment event sent at any time
        // before onDestroy reaches onWechatPaySuccess.
        EventBusCenter.getInstance().register(this);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Sets the inherited mDataSource that getPayInfo, getPayInfo4Alipay and callPaySuccess
        // call.
        mDataSource = new PayDataSource();
    }

    @Override
    public void getPayInfo(String id, String payType) {
        mCompositeDisposable.add(mDataSource.getPayInfo(id, payType,
                new CommonCallback<PayResponseEntity>() {
                    @Override
                    public void onSuccess(PayResponseEntity response) {
                        if (mView == null) {
                            return;
                        }

                        // id is passed back with the response so the view can report the same id
                        // to callPaySuccess.
                        mView.onGetPayInfoSuccess(response, id);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(1, msg);
                    }
                }));
    }

    @Override
    public void getPayInfo4Alipay(String id, String payType) {
        mCompositeDisposable.add(mDataSource.getPayInfo4Alipay(id, payType, new CommonCallback<Pay4AlipayResponseEntity>() {
            @Override
            public void onSuccess(Pay4AlipayResponseEntity response) {
                if (mView == null) {
                    return;
                }

                // Like getPayInfo, it passes the id back so the view can use it after paying.
                mView.onGetPayInfo4AlipaySuccess(response, id);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(3, msg);
            }
        }));
    }

    @Override
    public void payByWechat(PayResponseEntity.WXPayAppOrderResult order, Activity activity) {

        // The API object is created without an app id. The id comes from the order in the next
        // line, so each call registers with whatever appId the server returned.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);

        msgApi.registerApp(order.appId);
        // Copies each signed field of the order into the request unchanged; the SDK checks them as
        // a set, so none may be altered.
        PayReq request = new PayReq();
        request.appId = order.appId;
        request.partnerId = order.partnerId;
        request.prepayId = order.prepayId;
        request.packageValue = order.packageValue;
        request.nonceStr = order.nonceStr;
        request.timeStamp = order.timeStamp;
        request.sign = order.sign;
        // Only sends the request. Success is reported later through WXPaySuccessEvent, so nothing
        // here calls the view.
        msgApi.sendReq(request);
    }

    @Override
    public void payByAlipay(String payInfo, Activity activity) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs on the io scheduler,
        // and the result is observed on the main thread before it reaches the view.
        mCompositeDisposable.add(Observable.create((ObservableOnSubscribe<PayResult>) emitter -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            // Wraps the SDK's result map in PayResult and emits it whatever its status.
            // onPayByAlipaySuccess is therefore called for cancelled or failed payments too, and
            // the view must check the PayResult.
            emitter.onNext(new PayResult(result));
            emitter.onComplete();
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(result -> {
                    if (mView == null) return;
                    mView.onPayByAlipaySuccess(result);
                }, e -> {
                    if (mView == null) return;
                    mView.onError(1, e.getMessage());
                }));
    }

    @Override
    public void callPaySuccess(String id) {
        // Reports completion for the given order id through the data source, with the result going
        // to onCallPayFinishSuccess or to onError with code 2.
        mCompositeDisposable.add(mDataSource.callPaySuccess(id, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                if (mView == null) {
                    return;
                }

                mView.onCallPayFinishSuccess(response);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(2, msg);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Unregisters before clearing, so no further WeChat event reaches this presenter once it
        // is torn down.
        EventBusCenter.getInstance().unregister(this);
        mCompositeDisposable.clear();
    }

    /**
     * Delivered on the main thread, so the view method can touch UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPaySuccess(WXPaySuccessEvent event) {

        if (mView == null) {
            return;
        }

        mView.onPayByWechatSuccess();
    }
}
