/*
 * Loads one product's details and sends a collect request for a ProductDetailContract view, using
 * the ProductDetailDataSource assigned in initModel. Both requests add their Disposable to one
 * CompositeDisposable that onDestroy clears, and each forwards its response entity to the view
 * unchanged. Failures carry code 1 for the detail request and 2 for collect, so the view can tell
 * the two apart.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ProductDetailContract;
import cn.tellazo.weishunyoupin.home.model.data.ProductDetailDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class ProductDetailPresent extends ProductDetailContract.Present {

    private final ProductDetailContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ProductDetailPresent(ProductDetailContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new ProductDetailDataSource();
    }

    @Override
    public void getDetail(String id) {

        mCompositeDisposable.add(mDataSource.getDetail(id, new CommonCallback<ProductDetailResponseEntity>() {
            @Override
            public void onSuccess(ProductDetailResponseEntity entity) {

                // Guards only against a view passed in as null; mView is final and cannot change
                // after construction.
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
     * id and type are forwarded to the data source unchanged; neither value is checked here.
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
     * Disposes any request still held once the superclass teardown has run. clear keeps the
     * container usable for later requests.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
