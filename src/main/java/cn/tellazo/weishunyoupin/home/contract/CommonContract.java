/*
 * Declares the contract for fetching a publish QR code: the view gets a success or error callback,
 * the presenter exposes a no-argument trigger, and the data source does the fetch and hands back a
 * Disposable.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeResponseEntity;

import io.reactivex.disposables.Disposable;

public interface CommonContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetPublishQRCodeSuccess(PublishQRCodeResponseEntity responseEntity);

        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<CommonContract.View, CommonContract.DataSource> {

        public Present(CommonContract.View view) {
            super(view);
        }

        public abstract void getPublishQRCode();


    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * Needs no input beyond the callback, matching the argument-free presenter call.
         */
        Disposable getPublishQRCode(CommonCallback<PublishQRCodeResponseEntity> commonCallback);


    }

}
