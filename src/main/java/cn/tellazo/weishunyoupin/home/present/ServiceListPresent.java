package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ServiceListContract;
import cn.tellazo.weishunyoupin.home.model.data.ServiceListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the paged service list, filtered by category and location.
 */
public class ServiceListPresent
        extends ServiceListContract.Present {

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
     * All filter, sort and paging values, including cityId and areaId, are forwarded unchanged;
     * null or empty values are not dropped here.
     */
    @Override
    public void getServiceList(String categoryId, String sortBy, String orderBy, String cityId, String areaId, int pageIndex, int pageSize) {

        mCompositeDisposable.add(mDataSource.getServiceList(categoryId, sortBy, orderBy, cityId, areaId, pageIndex, pageSize, new CommonCallback<ServiceListResponseEntity>() {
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

                // Code 1 is the only failure code for this presenter.
                mView.onError(1, message);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
