/*
 * Fetches coin orders from the server, either one page of the order list or a single order's
 * detail by id. Both methods take the ApiInterface service from the NetworkRequestApi singleton,
 * add its scheduler transformer and subscribe. Success hands the response entity to the
 * CommonCallback, and failure hands over only the ResponseThrowable's msg. Neither method builds a
 * request body, so the inherited createRequest goes unused here.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.CoinOrderContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;

import io.reactivex.disposables.Disposable;

public class CoinOrderDataSource extends BaseDataSourceWithBodyCreate implements CoinOrderContract.DataSource {
    /**
     * page and pageSize reach getCoinOrderList unchanged; nothing checks their bounds before the
     * request goes out.
     */
    @Override
    public Disposable getList(int page, int pageSize, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCoinOrderList(page,pageSize)
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CoinOrderListResponseEntity>() {
                    @Override
                    public void onSuccess(CoinOrderListResponseEntity coinOrderListResponseEntity) {
                        callback.onSuccess(coinOrderListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    // Failure detail beyond msg is dropped, so the caller gets a message string
                    // and nothing more.
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The id is passed straight through without a null or empty check. Whatever the server makes
     * of it comes back through onSuccess or, on failure, through onError.
     */
    @Override
    public Disposable getDetail(String id, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCoinOrderDetail(id)
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CoinOrderDetailResponseEntity>() {
                    @Override
                    public void onSuccess(CoinOrderDetailResponseEntity coinOrderDetailResponseEntity) {
                        callback.onSuccess(coinOrderDetailResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
