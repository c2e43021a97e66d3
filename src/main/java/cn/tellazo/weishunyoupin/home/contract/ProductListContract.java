/*
 * Connects a product list view to a presenter and a data source; one presenter call with filters
 * and paging leads to either onGetProductListSuccess or onError.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Contract for a paged product list, filtered by keyword, order and recommendation.
 */
public interface ProductListContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetProductListSuccess(ProductListResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<ProductListContract.View, ProductListContract.DataSource> {

        public Present(ProductListContract.View view) {
            super(view);
        }

        /**
         * order and isRecommend are passed as strings, not enums or booleans, so their accepted
         * values are set by whatever consumes them rather than by this contract.
         */
        public abstract void getProductList(String keyword, String order, String isRecommend, int pageNum, int pageSize);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Mirrors the presenter's five arguments in order and adds the callback.
         */
        Disposable getProductList(String keyword, String order, String isRecommend, int pageNum, int pageSize, CommonCallback<ProductListResponseEntity> commonCallback);


    }

}
