/*
 * Ties a paged list view to a presenter and a data source: the presenter takes search and paging
 * arguments, and results come back through the view's success or error callback.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Contract for the cooperation list, filtered by keyword and type.
 */
public interface CooperateListContract {
/**
     * v层接口
     */
    interface View extends BaseView {

        void onGetCooperateListSuccess(CooperateListResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<CooperateListContract.View, CooperateListContract.DataSource> {

        public Present(CooperateListContract.View view) {
            super(view);
        }

        /**
         * Besides keyword and type, pageIndex and pageSize pick the page; the method returns
         * nothing, so the page arrives through onGetCooperateListSuccess.
         */
        public abstract void getCooperateList(String keyword, String type, int pageIndex, int pageSize);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Same arguments in the same order as the presenter method, plus the callback, so they can
         * be forwarded unchanged.
         */
        Disposable getCooperateList(String keyword, String type, int pageIndex, int pageSize, CommonCallback<CooperateListResponseEntity> commonCallback);


    }

}
