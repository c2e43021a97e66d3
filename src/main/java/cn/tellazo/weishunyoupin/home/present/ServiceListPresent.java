/*
 * Requests one page of services for a ServiceListContract view through the ServiceListDataSource
 * assigned in initModel, and passes the response entity to the view as received. Each request's
 * Disposable goes into a CompositeDisposable that onDestroy clears, and a failure reaches the view
 * with error code 1.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ServiceListContract;
import cn.tellazo.weishunyoupin.home.model.data.ServiceListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the paged service list, filtered by type, keyword and discount.
 */
public class ServiceListPresent
        extends ServiceListContract.Present {

    /**
     * Final, so it can be null only if the constructor received null; the callbacks check for
     * exactly that case.
     */
    private final ServiceListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ServiceListPresent(ServiceListContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new ServiceListDataSource();
    }

    /**
     * All filter, sort and paging values, including priceOrder and distanceOrder, are forwarded
     * unchanged; null or empty values are not dropped here.
     */
    @Override
    public void getServiceList(String type, String keyword, String priceOrder, String distanceOrder, String discount, int pageIndex, int pageSize) {

        // A new call does not dispose a request still pending from an earlier call, so overlapping
        // page requests each stay active until they complete or onDestroy runs.
        mCompositeDisposable.add(mDataSource.getServiceList(type, keyword, priceOrder, distanceOrder, discount, pageIndex, pageSize, new CommonCallback<ServiceListResponseEntity>() {
            @Override
            public void onSuccess(ServiceListResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onGetServiceListSuccess(entity);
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
     * Runs the superclass teardown, then disposes requests still held; clear keeps the container
     * reusable.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
