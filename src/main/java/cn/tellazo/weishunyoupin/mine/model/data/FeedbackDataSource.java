/*
 * Submits feedback text and a list of images to the server in one request. The outcome goes to the
 * caller's CommonCallback: the BaseResponseEntity on success, or only the error's msg on failure.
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
import cn.tellazo.weishunyoupin.mine.contract.FeedbackContract;
import cn.tellazo.weishunyoupin.mine.model.entity.FeedbackBO;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FeedbackDataSource extends BaseDataSourceWithBodyCreate implements FeedbackContract.DataSource {
    /**
     * imageList is a raw ArrayList, so its element type is not checked here. It goes into the
     * FeedbackBO unchanged, whatever the caller put in it, empty or not.
     */
    @Override
    public Disposable feedback(String feedbackContent, ArrayList imageList, CommonCallback callback) {

        FeedbackBO feedbackBO = FeedbackBO.builder()
                .feedbackContent(feedbackContent)
                .imageList(imageList)
                .build();

        // createRequest turns the FeedbackBO into the body for the feedback endpoint. The returned
        // Disposable lets the caller cancel the submission before a result arrives.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .feedback(createRequest(feedbackBO))
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the msg text of the failure is forwarded.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
