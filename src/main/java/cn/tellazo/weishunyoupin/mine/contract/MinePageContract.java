/*
 * Declares the "mine" home page's MVP parts. A single request fetches the user's info, the
 * DataSource returns a Disposable, and the result reaches the View through onMyInfoSuccess or
 * onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 获取我的首页信息
 */
public interface MinePageContract {

    /**
     * Has one success and one error callback, for the single request.
     */
    interface View extends BaseView {

        void onMyInfoSuccess(MyInfoResponseEntity data);

        void onError(int code, String message);

    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getMyInfo(CommonCallback<MyInfoResponseEntity> callback);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Takes no arguments, so the request depends on no input from the screen.
         */
        public abstract void getMyInfo() ;

    }
}
