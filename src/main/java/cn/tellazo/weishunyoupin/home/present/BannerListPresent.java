/*
 * Fetches a banner list for a given type through BannerListDataSource and forwards the outcome to
 * the contract's view. initModel installs the data source in the inherited mDataSource.
 * getBannerList starts a request and keeps its disposable in a composite. The request's callback
 * either passes the response entity on or reports error code 1. onDestroy clears the composite,
 * which cancels every request still pending.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.BannerContract;
import cn.tellazo.weishunyoupin.home.model.data.BannerListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class BannerListPresent extends BannerContract.Present {
    //View对象
    private final BannerContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public BannerListPresent(BannerContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new BannerListDataSource();
    }

    @Override
    public void getBannerList(String type) {
        // Each call adds its own disposable, so calling twice runs two requests and both results
        // reach the view.
        mCompositeDisposable.add(mDataSource.getBannerList(type, new CommonCallback<BannerListResponseEntity>() {
            @Override
            public void onSuccess(BannerListResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onGetBannerListSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                mView.onError(1, error);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
