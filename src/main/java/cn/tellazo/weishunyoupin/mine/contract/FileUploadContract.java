/*
 * Declares the file upload MVP parts. The presenter takes one File, and the DataSource uploads it
 * and returns a Disposable for cancelling. The View has separate callbacks for a successful
 * upload, a failed one that still carries a result, and a plain error.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResultEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 文件上传
 */
public interface FileUploadContract {

    interface View extends BaseView {
        /* 上传成功
         */
        void onUploadSuccess(FileUploadResultEntity result);

        /**
         * Gets the same result type as success, unlike onError, which has only a code and message.
         */
        void onUploadFailure(FileUploadResultEntity result);

        void onError(int code, String message);

    }

    interface DataSource<T> extends BaseDataSource {
        /**
         * Sends one file per call. The callback receives a FileUploadResultEntity.
         */
        Disposable upload(File file, CommonCallback<FileUploadResultEntity> callback);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 文件上传
         *
         * @param file 文件对象
         */
        public abstract void upload(File file);

    }
}
