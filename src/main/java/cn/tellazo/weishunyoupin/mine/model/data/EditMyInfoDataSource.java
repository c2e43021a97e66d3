/*
 * Sends profile changes to the server: the writeOff call, and an update of avatar URL, name, age
 * and sex through editMyInfo. Each request uses the ApiInterface service from the
 * NetworkRequestApi singleton, composed with its scheduler transformer and then subscribed. The
 * outcome goes to the CommonCallback as the BaseResponseEntity on success or as the failure's msg
 * on error.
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
import cn.tellazo.weishunyoupin.mine.contract.EditMyInfoContract;
import cn.tellazo.weishunyoupin.mine.model.entity.EditMyInfoBO;

import io.reactivex.disposables.Disposable;

public class EditMyInfoDataSource extends BaseDataSourceWithBodyCreate implements EditMyInfoContract.DataSource {
    /**
     * writeOff takes only the callback, so the request carries no data from the caller.
     */
    @Override
    public Disposable writeOff(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .writeOff()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // As elsewhere, only throwable.msg reaches the caller.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * All four profile fields go into one EditMyInfoBO and are sent in a single request. age and
     * sex are Strings, so no parsing or value check happens before sending.
     */
    @Override
    public Disposable editMyInfo(String avatarUrl, String name, String age, String sex, CommonCallback callback) {
        EditMyInfoBO editMyInfoBO = EditMyInfoBO.builder()
                .name(name)
                .avatarUrl(avatarUrl)
                .sex(sex)
                .age(age)
                .build();

        // createRequest from the base class turns the BO into the updateMyInfo argument.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .updateMyInfo(createRequest(editMyInfoBO))
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               // Only a BaseResponseEntity comes back, so the caller learns
                               // whether the update succeeded, not the stored profile.
                               @Override
                               public void onSuccess(BaseResponseEntity baseResponseEntity) {
                                   callback.onSuccess(baseResponseEntity);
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
