/*
 * Declares the collection screen's MVP parts. They cover a list request filtered by a type string
 * and paged, and a delete request. Each DataSource call returns a Disposable. The presenter
 * methods mirror them without callbacks and report through the View's success callbacks or the
 * shared onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCollectionResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 我的收藏
 */
public interface MyCollectionContract {

    interface View extends BaseView {

        void onGetMyCollectionSuccess(MyCollectionResponseEntity data);

        /**
         * Called after a delete succeeds. It carries only the plain response, not the updated
         * list.
         */
        void onDeleteMyCollectionSuccess(BaseResponseEntity data);

        /**
         * Covers both listing and deleting.
         */
        void onError(int code, String message);
    }

    /**
     * The type string filters the list, and page with pageSize picks the slice. Delete takes every
     * id in one String parameter.
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 我的收藏列表
         */
        Disposable getMyCollection(String type, int page, int pageSize, CommonCallback<MyCollectionResponseEntity> callback);

        /**
         * 删除我的收藏
         */
        Disposable deleteMyCollection(String ids, CommonCallback<BaseResponseEntity> callback);


    }


    /**
     * The arguments pass in the same order as in the DataSource: type, page, pageSize for the
     * list, and ids for delete.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 我的收藏列表
         */
        public abstract void getMyCollection(String type, int page, int pageSize);

        /**
         * 删除我的收藏
         */
        public abstract void deleteMyCollection(String ids);

    }
}
