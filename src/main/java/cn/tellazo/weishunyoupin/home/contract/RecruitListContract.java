/*
 * Declares the recruit list contract: the presenter requests one page of recruit results, the data
 * source fetches it and returns a Disposable, and the view receives a RecruitListResponseEntity or
 * an error.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface RecruitListContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetRecruitListSuccess(RecruitListResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<RecruitListContract.View, RecruitListContract.DataSource> {

        public Present(RecruitListContract.View view) {
            super(view);
        }

        /**
         * The keyword, the recommended flag and the paging values together select one page of
         * results.
         */
        public abstract void getRecruitList(String keyword, boolean recommended, int pageNum, int pageSize);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Here the recommended filter is a boolean, while the product list contract passes its
         * counterpart as a String; the four query arguments match the presenter's in order,
         * followed by the callback.
         */
        Disposable getRecruitList(String keyword, boolean recommended, int pageNum, int pageSize, CommonCallback<RecruitListResponseEntity> commonCallback);


    }

}
