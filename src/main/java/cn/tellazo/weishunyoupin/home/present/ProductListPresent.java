/*
 * Fetches a page of products for a ProductListContract view through a ProductListDataSource and
 * passes the response entity to the view unchanged. Each request's Disposable is kept in a
 * CompositeDisposable that onDestroy clears, and a failure is reported to the view with error code
 * 1.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ProductListContract;
import cn.tellazo.weishunyoupin.home.model.data.ProductListDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class ProductListPresent
        extends ProductListContract.Present {

    private final ProductListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ProductListPresent(ProductListContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new ProductListDataSource();
    }

    /**
     * All five arguments, including pageIndex and pageSize, are forwarded as given, with no range
     * or null check here. Each call starts a separate request, and earlier ones still pending are
     * not disposed first.
     */
    @Override
    public void getProductList(String keyword, String order, String isRecommend, int pageIndex, int pageSize) {

        mCompositeDisposable.add(mDataSource.getProductList(keyword, order, isRecommend, pageIndex, pageSize, new CommonCallback<ProductListResponseEntity>() {
            @Override
            public void onSuccess(ProductListResponseEntity entity) {

                if (mView == null){
                    return;
                }

                mView.onGetProductListSuccess(entity);
            }

            @Override
            public void onError(String message) {
                if (mView == null){
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * Disposes requests still pending, while clear leaves the container reusable.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
