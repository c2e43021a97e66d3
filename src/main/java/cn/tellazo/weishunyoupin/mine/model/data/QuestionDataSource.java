/*
 * Serves the question screens with two reads: a paged list and a single entry by id. Each method
 * subscribes immediately, then delivers the typed response to CommonCallback.onSuccess or the
 * failure's msg text to onError. Each returns its Disposable so the caller can stop delivery. No
 * state is kept between calls, so every page or detail request goes to the server afresh.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import android.annotation.SuppressLint;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.QuestionContract;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionResponseEntity;

import io.reactivex.disposables.Disposable;

@SuppressLint("CheckResult")
public class QuestionDataSource extends BaseDataSourceWithBodyCreate implements QuestionContract.DataSource{

    @Override
    public Disposable getList(int page, int pageSize, CommonCallback callback) {
        // page and pageSize pass straight into getQuestionList with no bounds applied, so a page
        // of 0 or a pageSize of 0 is sent as is and the server decides what it means.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getQuestionList(page, pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<QuestionListResponseEntity>() {
                               @Override
                               public void onSuccess(QuestionListResponseEntity questionListResponseEntity) {
                                   callback.onSuccess(questionListResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }

    @Override
    public Disposable getDetail(String id, CommonCallback callback) {
        // The id is forwarded unchanged; a null or empty id is not rejected before the request.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getQuestionDetail(id)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<QuestionResponseEntity>() {
                               @Override
                               public void onSuccess(QuestionResponseEntity questionResponseEntity) {
                                   callback.onSuccess(questionResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   // Detail failures reach the caller in the same form as list
                                   // failures, so the callback cannot tell them apart by type.
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }
}
