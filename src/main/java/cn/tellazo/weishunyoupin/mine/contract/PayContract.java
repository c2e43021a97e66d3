package cn.tellazo.weishunyoupin.mine.contract;

import android.app.Activity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.Pay4AlipayResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.PayResponseEntity;
import cn.tellazo.weishunyoupin.utils.alipay.PayResult;

import io.reactivex.disposables.Disposable;

/**
 * 支付
 */
public interface PayContract {
    interface View extends BaseView {
        /**
         * The pay info arrives with the id it was asked for beside it.
         */
        void onGetPayInfoSuccess(PayResponseEntity data, String id);

        void onGetPayInfo4AlipaySuccess(Pay4AlipayResponseEntity data, String id);

        /**
         * Delivers the PayResult from the Alipay flow. The WeChat path below hands back no data.
         */
        void onPayByAlipaySuccess(PayResult data);

        void onPayByWechatSuccess();

        void onCallPayFinishSuccess(BaseResponseEntity data);

        void onError(int code, String message);

    }

    /**
     * Both pay-info requests take the id first, then the pay type.
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 获取支付信息
         */
        Disposable getPayInfo(String id,
                              String payType,
                              CommonCallback<PayResponseEntity> callback);

        /**
         * 获取支付宝支付信息
         */
        Disposable getPayInfo4Alipay(String id,
                                     String payType,
                                     CommonCallback<Pay4AlipayResponseEntity> callback);

        /**
         * Request keyed by the id that was paid for. The view hears back through
         * onCallPayFinishSuccess.
         */
        Disposable callPaySuccess(String id, CommonCallback<BaseResponseEntity> callback);
    }

    /**
     * Presenter methods take the id first and the pay type second, in the same order as the
     * DataSource, so arguments are forwarded as they come.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 获取支付信息
         */
        public abstract void getPayInfo(String id, String payType);

        /**
         * 获取支付宝支付信息
         */
        public abstract void getPayInfo4Alipay(String id, String payType);

        /**
         * Each pay call takes the Activity that hosts the payment flow.
         */
        public abstract void payByWechat(PayResponseEntity.WXPayAppOrderResult data, Activity activity);

        public abstract void payByAlipay(String pay, Activity activity);

        public abstract void callPaySuccess(String id);

    }
}
