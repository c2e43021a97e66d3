/*
 * Fetches one page of products, passes the entity or the error message to a CommonCallback, and
 * returns the Disposable that cancels the request. The caller drives paging by supplying
 * pageNumber and pageSize on each call; the class keeps no page counter.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ProductListContract;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Paged product list filtered by keyword, order and recommendation.
 */
public class ProductListDataSource extends BaseDataSourceWithBodyCreate implements ProductListContract.DataSource {

    @Override
    public Disposable getProductList(String keyword, String order, String isRecommend, int pageNumber, int pageSize, final CommonCallback callback) {
        // All five values are forwarded unchanged. Here order and isRecommend are Strings, whereas
        // RecruitListDataSource converts a boolean into "1" or null before calling.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductList(keyword,order,isRecommend,pageNumber,pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductListResponseEntity>() {
                    @Override
                    public void onSuccess(ProductListResponseEntity productListResponseEntity) {
                        callback.onSuccess(productListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // The caller receives only e.msg, not the ResponseThrowable itself.
                        callback.onError(e.msg);
                    }
                });
    }
}
