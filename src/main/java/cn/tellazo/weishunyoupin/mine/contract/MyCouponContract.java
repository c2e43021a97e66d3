package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCouponsResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 优惠券
 */
public interface MyCouponContract {
    interface View extends BaseView {

        /**
         * Receives one page of coupons for the requested type.
         */
        void onGetCouponsSuccess(MyCouponsResponseEntity data);

        void onError(int code, String message);

    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getCoupons(String type, int page, int pageSize, CommonCallback<MyCouponsResponseEntity> callback);
    }

    /**
     * Presenter for the coupon list. Coupons are filtered by a type string and paged by page and
     * pageSize.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
        public abstract void getCoupons(String type, int page, int pageSize);

    }
}
