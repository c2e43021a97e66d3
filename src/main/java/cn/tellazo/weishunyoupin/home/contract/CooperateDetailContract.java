/*
 * Declares the contract for one cooperation item's detail screen, with two requests on the same
 * string id: getDetail and collect. Both presenter methods return void, and the view has one
 * success callback per request plus a shared onError.
 */
package cn.tellazo.weishunyoupin.home.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public interface CooperateDetailContract {
    /**
     * v层接口
     */
    interface View extends BaseView {

        void onGetDetailSuccess(CooperateDetailResponseEntity responseEntity);

        /**
         * Collect success carries only the base response entity, with no detail payload.
         */
        void onCollectSuccess(BaseResponseEntity responseEntity);

        /**
         * Shared by getDetail and collect, so requestCode is the only parameter that can tell
         * which one failed.
         */
        void onError(int requestCode, String error);
    }

    /**
     * p 接口
     */
    abstract class Present extends BasePresent<CooperateDetailContract.View, CooperateDetailContract.DataSource> {

        public Present(CooperateDetailContract.View view) {
            super(view);
        }

        public abstract void getDetail(String id);

        public abstract void collect(String id);

    }

    /**
     * m 接口
     */
    interface DataSource<T> extends BaseDataSource {

        /**
         * collect uses the same id.
         */
        Disposable getDetail(String id, CommonCallback<CooperateDetailResponseEntity> commonCallback);

        Disposable collect(String id, CommonCallback<BaseResponseEntity> commonCallback);

    }

}
