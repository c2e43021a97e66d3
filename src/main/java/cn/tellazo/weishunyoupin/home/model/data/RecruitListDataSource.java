/*
 * Fetches one page of recruitment entries for a keyword and forwards the entity or the error
 * message to a CommonCallback. The caller drives paging through pageNo and pageSize. Nothing is
 * kept between calls, and the returned Disposable cancels the request.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.RecruitListContract;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Paged recruitment list matching a keyword, optionally limited to recommended entries.
 */
public class RecruitListDataSource extends BaseDataSourceWithBodyCreate implements RecruitListContract.DataSource {

    @Override
    public Disposable getRecruitList(String keyword, boolean recommended, int pageNo, int pageSize, final CommonCallback callback) {
        // The boolean recommended is mapped to a string. True sends "1", while false sends null
        // instead of another string, so the false case passes no filter value at all.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getRecruitList(keyword, recommended ? "1" : null, pageNo, pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<RecruitListResponseEntity>() {
                    @Override
                    public void onSuccess(RecruitListResponseEntity recruitListResponseEntity) {
                        callback.onSuccess(recruitListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // Only the message text reaches the caller, as in the other data sources.
                        callback.onError(e.msg);
                    }
                });
    }

}
