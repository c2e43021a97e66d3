/*
 * Declares the product detail contract: getDetail loads a product by productId, and collect acts
 * on it with an extra int type. The view gets a typed detail entity, a base response entity for
 * collect, and a single onError for either request.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public interface ProductDetailContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetDetailSuccess(ProductDetailResponseEntity responseEntity);

        void onCollectSuccess(BaseResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<ProductDetailContract.View, ProductDetailContract.DataSource> {

        public Present(ProductDetailContract.View view) {
            super(view);
        }

        public abstract void getDetail(String productId);

        /**
         * Unlike the job and cooperation detail contracts, collect here also takes an int type,
         * which the data source method receives in the same position.
         */
        public abstract void collect(String productId, int type);

    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        Disposable getDetail(String productId, CommonCallback<ProductDetailResponseEntity> commonCallback);

        Disposable collect(String productId, int type, CommonCallback<BaseResponseEntity> commonCallback);

    }

}
