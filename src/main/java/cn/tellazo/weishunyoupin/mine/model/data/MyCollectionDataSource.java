/*
 * Lists and deletes the user's collected items on the server. getMyCollection sends type, page and
 * pageSize as plain parameters. deleteMyCollection wraps ids in a CollectionDeleteBO and converts
 * it with the inherited createRequest. Both compose the NetworkRequestApi scheduler transformer
 * and subscribe two consumers that report to the CommonCallback: the entity on success, or only
 * the error's msg on failure.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCollectionContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CollectionDeleteBO;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCollectionResponseEntity;

import io.reactivex.disposables.Disposable;

public class MyCollectionDataSource extends BaseDataSourceWithBodyCreate implements MyCollectionContract.DataSource {
    /**
     * type is a String passed through with no check, so an unrecognised value is judged by the
     * server, not here. Paging values likewise go out exactly as given.
     */
    @Override
    public Disposable getMyCollection(String type, int page, int pageSize, CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMyCollectionList(type, page, pageSize)
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<MyCollectionResponseEntity>() {
                    @Override
                    public void onSuccess(MyCollectionResponseEntity myCollectionResponseEntity) {
                        callback.onSuccess(myCollectionResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message text is forwarded; the rest of the failure stays in
                        // this consumer.
                        callback.onError(throwable.msg);
                    }
                });

    }

    /**
     * ids is a single String set into the BO unchanged, so whatever format the caller builds for
     * several ids is exactly what the server receives.
     */
    @Override
    public Disposable deleteMyCollection(String ids, CommonCallback callback) {

        CollectionDeleteBO bo = CollectionDeleteBO.builder()
                .ids(ids)
                .build();


        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .deleteMyCollection(createRequest(bo))
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               // Success brings only a BaseResponseEntity, not an updated list, so
                               // a caller that needs the remaining items has to request them with
                               // getMyCollection.
                               @Override
                               public void onSuccess(BaseResponseEntity responseEntity) {
                                   callback.onSuccess(responseEntity);
                               }
                           },
                        new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                callback.onError(throwable.msg);
                            }
                        });
    }
}
