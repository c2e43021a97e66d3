/*
 * Requests the publish QR code from CommonDataSource and relays the result to the contract's view.
 * initModel sets the inherited data source. getPublishQRCode registers the returned disposable in
 * a composite, and success or failure goes to the view, with failures reported as code 1.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CommonContract;
import cn.tellazo.weishunyoupin.home.model.data.CommonDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class CommonPresent extends CommonContract.Present {
    private final CommonContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public CommonPresent(CommonContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CommonDataSource();
    }

    @Override
    public void getPublishQRCode() {
        mCompositeDisposable.add(mDataSource.getPublishQRCode(new CommonCallback<PublishQRCodeResponseEntity>() {
            @Override
            public void onSuccess(PublishQRCodeResponseEntity entity) {
                if (mView == null) {
                    return;
                }
                mView.onGetPublishQRCodeSuccess(entity);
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
        // clear disposes the held requests but, unlike dispose, leaves the composite usable, so a
        // later getPublishQRCode still registers.
        mCompositeDisposable.clear();
    }
}
