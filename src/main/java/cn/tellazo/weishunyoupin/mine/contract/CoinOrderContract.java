/*
 * Declares the coin order screens: a paged order list and a single order's detail looked up by
 * order id. The data source returns a Disposable for each request. Results and failures reach the
 * screen only through the View callbacks, because the presenter methods return nothing.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 云币订单列表
 */
public interface CoinOrderContract {

    /**
     * List and detail each have their own success callback but share one error callback.
     */
    interface View extends BaseView {

        void onGetListSuccess(CoinOrderListResponseEntity data);

        void onGetDetailSuccess(CoinOrderDetailResponseEntity data);

        /**
         * Covers both the list and the detail request. Only the code and message tell the failures
         * apart.
         */
        void onError(int code, String message);

    }

    /**
     * 数据加载接口
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 列表
         */
        Disposable getList(int page, int pageSize, CommonCallback<CoinOrderListResponseEntity> callback);

        /**
         * 获取云币订单详情
         * @param id orderId
         */
        Disposable getDetail(String id, CommonCallback<CoinOrderDetailResponseEntity> callback);

    }


    /**
     * getList forwards page and pageSize, and getDetail forwards the order id, both without a
     * callback.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 列表
         */
        public abstract void getList(int page, int pageSize);

        /**
         * 获取云币订单详情
         */
        public abstract void getDetail(String id);

        }
}
