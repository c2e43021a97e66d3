package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.HiddenGalaxyContract;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Loads data for one type through getHiddenGalaxyData and forwards it through a CommonCallback.
 */
public class HiddenGalaxyDataSource extends BaseDataSourceWithBodyCreate implements HiddenGalaxyContract.DataSource {

    /**
     * There is no paging or filtering besides the type. Threading comes from applySchedulers, and
     * the returned Disposable must be kept to cancel the request.
     */
    @Override
    public Disposable getData(String type, final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHiddenGalaxyData(type)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<HiddenGalaxyResponseEntity>() {
                    @Override
                    public void onSuccess(HiddenGalaxyResponseEntity hiddenGalaxyResponseEntity) {
                        callback.onSuccess(hiddenGalaxyResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    // No error detail beyond e.msg is passed on.
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

}
