/*
 * Runs one paged service-list request, passing every filter, sort and paging argument to
 * ApiInterface.getServiceList in the same order, composing the shared scheduler transformer, and
 * reporting either the ServiceListResponseEntity or the failure message to the CommonCallback.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.ServiceListContract;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Fetches one page of services, filtered by type, keyword and discount and ordered by price and
 * distance.
 */
public class ServiceListDataSource extends BaseDataSourceWithBodyCreate implements ServiceListContract.DataSource {
    @Override
    public Disposable getServiceList(String type, String keyword, String priceOrder, String distanceOrder, String discount, int pageNum, int pageSize, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getServiceList(type, keyword, priceOrder, distanceOrder, discount, pageNum, pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ServiceListResponseEntity>() {
                    @Override
                    public void onSuccess(ServiceListResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the throwable's message string reaches the callback.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
