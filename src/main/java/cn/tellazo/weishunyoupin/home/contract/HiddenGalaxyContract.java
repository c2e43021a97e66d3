/*
 * Connects a view, an abstract presenter and a data source for a single fetch that takes one type
 * string and yields a HiddenGalaxyResponseEntity.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Contract for one screen's data, keyed by type.
 */
public interface HiddenGalaxyContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onDataSuccess(HiddenGalaxyResponseEntity responseEntity);
        /**
         * The only failure path for getData; the view gets a request code and an error string
         * rather than an exception.
         */
        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<HiddenGalaxyContract.View, HiddenGalaxyContract.DataSource> {

        public Present(HiddenGalaxyContract.View view) {
            super(view);
        }

        public abstract void getData(String type);

    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Returns a Disposable so the caller can dispose of the pending fetch.
         */
        Disposable getData(String type, CommonCallback<HiddenGalaxyResponseEntity> commonCallback);


    }

}
