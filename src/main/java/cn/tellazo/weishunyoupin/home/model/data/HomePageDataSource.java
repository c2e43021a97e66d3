/*
 * Supplies the two home page lists, products and recruitment, through a CommonCallback. The two
 * methods are independent requests with no shared state, so a caller can run both and must keep
 * both returned Disposables to cancel them. Each one builds its call on the ApiInterface service
 * and applies NetworkRequestApi's scheduler transformer. It then forwards either the entity or
 * only the error message.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.HomePageContract;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import io.reactivex.disposables.Disposable;

public class HomePageDataSource extends BaseDataSourceWithBodyCreate implements HomePageContract.DataSource {

    /**
     * The arguments are fixed at "1", 1 and 10. Unlike ProductListDataSource, there is no keyword
     * or paging input, so every call repeats the same request.
     */
    @Override
    public Disposable getGoodsList(final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHomePageProductList("1", 1, 10)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductListResponseEntity>() {
                    @Override
                    public void onSuccess(ProductListResponseEntity productListResponseEntity) {
                        callback.onSuccess(productListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

    /**
     * Uses the same fixed "1" and 1 as getGoodsList but 20 instead of 10 for the last argument. It
     * delivers a RecruitListResponseEntity, the same entity type that RecruitListDataSource
     * returns.
     */
    @Override
    public Disposable getJobList(final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHomePageRecruitList("1", 1, 20)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<RecruitListResponseEntity>() {
                    @Override
                    public void onSuccess(RecruitListResponseEntity recruitListResponseEntity) {
                        callback.onSuccess(recruitListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

}
