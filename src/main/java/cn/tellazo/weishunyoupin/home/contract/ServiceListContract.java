/*
 * Connects a service list view to a presenter and a data source: a single presenter call with
 * filter and paging arguments produces either a ServiceListResponseEntity on success or an error.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Contract for the paged service list, with type, keyword, sort and discount filters.
 */
public interface ServiceListContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetServiceListSuccess(ServiceListResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<ServiceListContract.View, ServiceListContract.DataSource> {

        public Present(ServiceListContract.View view) {
            super(view);
        }

        /**
         * Price and distance ordering are separate parameters, and all five filters are strings,
         * so their accepted values are set outside this contract; pageNum and pageSize pick the
         * page.
         */
        public abstract void getServiceList(String type, String keyword, String priceOrder, String distanceOrder, String discount, int pageNum, int pageSize);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Same seven arguments in the same order, then the callback.
         */
        Disposable getServiceList(String type, String keyword, String priceOrder, String distanceOrder, String discount, int pageNum, int pageSize, CommonCallback<ServiceListResponseEntity> commonCallback);


    }

}
