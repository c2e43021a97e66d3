/*
 * Loads coupons of one type, a page at a time, through the MyCouponDataSource that initModel sets.
 * A success goes to the view's onGetCouponsSuccess, and a failure goes to onError with code 1. The
 * request's disposable stays in a CompositeDisposable until onDestroy clears it.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCouponContract;
import cn.tellazo.weishunyoupin.mine.model.data.MyCouponDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCouponsResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的优惠券Presenter
 */
public class MyCouponPresent extends MyCouponContract.Present {
    /**
     * Final and set once in the constructor; a null view makes the callbacks drop results.
     */
    private final MyCouponContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyCouponPresent(MyCouponContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Sets the inherited mDataSource that getCoupons calls; super.initModel runs first.
        mDataSource = new MyCouponDataSource();
    }

    @Override
    public void getCoupons(String type, int page, int pageSize) {
        // type, page and pageSize reach the data source unchanged. The request's disposable is kept
        // in mCompositeDisposable.
        mCompositeDisposable.add(mDataSource.getCoupons(type, page, pageSize, new CommonCallback<MyCouponsResponseEntity>() {
            @Override
            public void onSuccess(MyCouponsResponseEntity response) {
                if (mView == null) {
                    return;
                }

                // The response is passed on unchanged; sorting or filtering coupons by state is
                // left to the view.
                mView.onGetCouponsSuccess(response);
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
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes the held request disposables after the superclass's teardown.
        mCompositeDisposable.clear();
    }
}
