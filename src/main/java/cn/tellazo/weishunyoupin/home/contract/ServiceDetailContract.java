/*
 * Declares the service detail contract, which runs four requests: getDetail and getCoupons, both
 * keyed by serviceId, getCoupon keyed by couponId, and collect. Each request has its own view
 * success callback, and every one of them fails through the same onError. Presenter methods return
 * void; data source methods take the same arguments plus a callback and return a Disposable.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceCouponsResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public interface ServiceDetailContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetDetailSuccess(ServiceDetailResponseEntity responseEntity);

        void onGetCouponsSuccess(ServiceCouponsResponseEntity responseEntity);

        /**
         * Called when getCoupon succeeds; it carries a base response entity rather than coupon
         * data.
         */
        void onGetCouponSuccess(BaseResponseEntity responseEntity);

        void onCollectSuccess(BaseResponseEntity responseEntity);

        /**
         * With four requests sharing this method, requestCode is the only parameter that can
         * identify which one failed.
         */
        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<ServiceDetailContract.View, ServiceDetailContract.DataSource> {

        public Present(ServiceDetailContract.View view) {
            super(view);
        }

        public abstract void getDetail(String serviceId);
        public abstract void getCoupons(String serviceId);
        public abstract void getCoupon(String couponId);

        /**
         * Takes a serviceId and an int type, in the same shape as the product detail contract's
         * collect.
         */
        public abstract void collect(String serviceId, int type);

    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        Disposable getDetail(String serviceId, CommonCallback<ServiceDetailResponseEntity> commonCallback);
        Disposable getCoupons(String serviceId, CommonCallback<ServiceCouponsResponseEntity> commonCallback);
        Disposable getCoupon(String couponId, CommonCallback<BaseResponseEntity> commonCallback);

        Disposable collect(String serviceId, int type, CommonCallback<BaseResponseEntity> commonCallback);

    }

}
