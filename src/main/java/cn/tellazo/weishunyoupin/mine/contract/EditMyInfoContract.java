/*
 * Declares the profile-editing screen's MVP parts. They cover two requests: saving profile fields
 * and writing off the account. Each DataSource call returns a Disposable for cancelling. The
 * presenter methods have the same arguments minus the callback, and they report back only through
 * the View's success or error callbacks.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;

import io.reactivex.disposables.Disposable;

/**
 * Holds the View, DataSource and Present for profile editing.
 */
public interface EditMyInfoContract {
    interface View extends BaseView {
        /**
         * Gets the plain response once all four profile fields have been sent.
         */
        void onEditMyInfoSuccess(BaseResponseEntity data);

        /**
         * Called when the write-off request succeeds.
         */
        void onWriteOffSuccess(BaseResponseEntity data);

        void onError(int code, String message);
    }

    interface DataSource<T> extends BaseDataSource {
        /**
         * All four profile fields go out together as strings, so each call carries avatar url,
         * name, age and sex, not just the changed one.
         */
        Disposable editMyInfo(String avatarUrl,
                              String name,
                              String age,
                              String sex,
                              CommonCallback<BaseResponseEntity> callback);


        /**
         * Takes only a callback, so the request carries no user data of its own.
         */
        Disposable writeOff(CommonCallback<BaseResponseEntity> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Takes the same four strings as the DataSource call, in the same order: avatar url, name,
         * age, sex.
         */
        public abstract void editMyInfo(String avatarUrl,
                                        String name,
                                        String age,
                                        String sex);


        /**
         * Has no arguments and no return value. The outcome arrives through onWriteOffSuccess or
         * onError.
         */
        public abstract void writeOff();
    }
}
