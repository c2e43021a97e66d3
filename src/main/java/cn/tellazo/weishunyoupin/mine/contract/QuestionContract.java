/*
 * Declares the FAQ screens: a paged question list and a single question's detail. The DataSource
 * returns a Disposable for each request. The presenter returns nothing, so each list page or
 * detail reaches the View through its own success callback or the shared onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 常见问题
 */
public interface QuestionContract {

    interface View extends BaseView {

        void onGetListSuccess(QuestionListResponseEntity data);

        /**
         * Receives one question's detail, fetched by its id.
         */
        void onGetDetailSuccess(QuestionResponseEntity data);

        /**
         * Shared by the list and detail requests.
         */
        void onError(int code, String message);

    }

    /**
     * 数据加载接口
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 常见问题列表
         */
        Disposable getList(int page, int pageSize, CommonCallback<QuestionListResponseEntity> callback);

        /**
         * 问题详情
         */
        Disposable getDetail(String questionId, CommonCallback<QuestionResponseEntity> callback);

    }


    /**
     * getDetail takes the id that the DataSource receives as questionId. getList forwards page and
     * pageSize.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 获取常见问题列表的数据
         */
        public abstract void getList(int page, int pageSize);

        /**
         * 获取常见问题详情
         */
        public abstract void getDetail(String id);




    }
}
