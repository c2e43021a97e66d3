/*
 * Declares the banner-list contract: a view that receives results, an abstract presenter built
 * around that view, and a data source that fetches a list for one type string. The presenter
 * method returns void, so outcomes reach the screen only through the view's callbacks.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface BannerContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetBannerListSuccess(BannerListResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<BannerContract.View, BannerContract.DataSource> {

        public Present(BannerContract.View view) {
            super(view);
        }

        public abstract void getBannerList(String type);


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Takes the presenter's type argument plus a callback, and returns a Disposable the caller
         * can dispose to drop the pending work.
         */
        Disposable getBannerList(String type, CommonCallback<BannerListResponseEntity> commonCallback);


    }

}
