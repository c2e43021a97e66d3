/*
 * Drives a service detail screen for a ServiceDetailContract view. It loads the service's details,
 * sends a collect request, lists the coupons for a service and requests a single coupon by its id.
 * All four go through the ServiceDetailDataSource set in initModel and add their Disposable to one
 * CompositeDisposable that onDestroy clears. Each response entity is passed to the view unchanged.
 * Each request has its own error code (1 detail, 2 collect, 3 coupon list, 4 single coupon), so
 * the view can tell which one failed.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ServiceDetailContract;
import cn.tellazo.weishunyoupin.home.model.data.ServiceDetailDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceCouponsResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class ServiceDetailPresent extends ServiceDetailContract.Present {

    /**
     * Final, so it is null only if the constructor received null, which is the case every
     * callback's check covers.
     */
    private final ServiceDetailContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ServiceDetailPresent(ServiceDetailContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new ServiceDetailDataSource();
    }

    @Override
    public void getDetail(String id) {

        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<ServiceDetailResponseEntity>() {
            @Override
            public void onSuccess(ServiceDetailResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onGetDetailSuccess(entity);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * id and type are forwarded unchanged; nothing here checks the type value.
     */
    @Override
    public void collect(String id, int type) {

        mCompositeDisposable.add(mDataSource.collect(id, type, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onCollectSuccess(entity);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(2, message);
            }
        }));
    }

    /**
     * The service id is forwarded as given, and the coupon list entity reaches the view without
     * any filtering.
     */
    @Override
    public void getCoupons(String serviceId) {

        mCompositeDisposable.add(mDataSource.getCoupons(serviceId, new CommonCallback<ServiceCouponsResponseEntity>() {
            @Override
            public void onSuccess(ServiceCouponsResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onGetCouponsSuccess(entity);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(3, message);
            }
        }));
    }

    /**
     * Takes a coupon id rather than the service id used by getCoupons. The BaseResponseEntity
     * result is passed on as received.
     */
    @Override
    public void getCoupon(String couponId) {

        mCompositeDisposable.add(mDataSource.getCoupon(couponId, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity entity) {

                if(mView == null) {
                    return;
                }

                mView.onGetCouponSuccess(entity);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(4, message);
            }
        }));
    }

    /**
     * After the superclass teardown, disposes any of the four requests still held, and leaves the
     * container usable.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
