/*
 * Loads data for a type string through HiddenGalaxyDataSource and passes the response entity or an
 * error message to the contract's view. initModel installs the data source that getData relies on.
 * Every request's disposable joins one composite, and onDestroy clears it so pending requests are
 * cancelled.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.HiddenGalaxyContract;
import cn.tellazo.weishunyoupin.home.model.data.HiddenGalaxyDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter that loads data for one type and hands it to the view.
 */
public class HiddenGalaxyPresent extends HiddenGalaxyContract.Present {
    //View对象
    private final HiddenGalaxyContract.View mView;
    //交替订阅
    private CompositeDisposable mCompositeDisposable;

    public HiddenGalaxyPresent(HiddenGalaxyContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new HiddenGalaxyDataSource();
    }

    @Override
    public void getData(String type) {
        mCompositeDisposable.add(mDataSource.getData(type, new CommonCallback<HiddenGalaxyResponseEntity>() {
            @Override
            public void onSuccess(HiddenGalaxyResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onDataSuccess(entity);
            }

            @Override
            public void onError(String error) {
                if (mView == null) {
                    return;
                }
                // A failure is reported to the view as code 1 together with the error text from
                // the data source.
                mView.onError(1, error);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // clear, unlike dispose, leaves the composite able to accept new disposables, so getData
        // still works if it is called again after this.
        mCompositeDisposable.clear();
    }
}
