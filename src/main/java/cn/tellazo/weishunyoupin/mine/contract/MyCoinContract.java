/*
 * Declares the coin list's MVP parts. One paged request takes page and pageSize, the DataSource
 * returns a Disposable, and each page reaches the View through onGetCoinListSuccess or onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCoinResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 云币列表
 */
public interface MyCoinContract {

    interface View extends BaseView {

        /**
         * Receives one page at a time, as requested by page and pageSize.
         */
        void onGetCoinListSuccess(MyCoinResponseEntity data);

        void onError(int code, String message);

    }

    /**
     * 数据加载接口
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 云币列表
         */
        Disposable getCoinList(int page, int pageSize, CommonCallback<MyCoinResponseEntity> callback);



    }


    /**
     * getCoinList forwards page and pageSize, without a callback.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 云币列表
         */
        public abstract void getCoinList(int page, int pageSize);



        }
}
