/*
 * Uploads one File through an UploadFileDataSource and reports the outcome to the view as a
 * FileUploadResultEntity. The result carries the local file path in both outcomes, so a view
 * running several uploads can match each result to its file. Success reads the url from the
 * response, while failure sets url to null and success to false. Requests are held in a
 * CompositeDisposable that onDestroy clears.
 */
package cn.tellazo.weishunyoupin.mine.present;

import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.FileUploadContract;
import cn.tellazo.weishunyoupin.mine.model.data.UploadFileDataSource;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResultEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class FileUploadPresent extends FileUploadContract.Present {

    private final FileUploadContract.View mView;

    /**
     * Holds each upload in flight, so several concurrent uploads can be cancelled together.
     */
    private CompositeDisposable mCompositeDisposable;

    public FileUploadPresent(FileUploadContract.View view) {
        super(view);
        this.mView = view;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();

        mDataSource = new UploadFileDataSource();
    }

    @Override
    public void upload(File file) {
        // file is captured by both callbacks, which read its path when the result arrives.
        mCompositeDisposable.add(mDataSource.upload(file, new CommonCallback<FileUploadResponseEntity>() {
            @Override
            public void onSuccess(FileUploadResponseEntity bean) {
                if (mView == null)
                    return;

                // A new result object is built per callback, so concurrent uploads never share
                // one.
                FileUploadResultEntity fileUploadResultEntity = new FileUploadResultEntity();
                fileUploadResultEntity.success = true;
                fileUploadResultEntity.url = bean.url;
                // The path is the file's original path; for example, uploading a.jpg in the
                // pictures folder reports that same path here, letting the view match the returned
                // url to its file.
                fileUploadResultEntity.filePath = file.getPath();

                mView.onUploadSuccess(fileUploadResultEntity);
            }

            @Override
            public void onError(String errorMsg) {
                if (mView == null)
                    return;

                // The error message is dropped; the view learns of the failure only through the
                // flag and the path.
                FileUploadResultEntity fileUploadResultEntity = new FileUploadResultEntity();
                fileUploadResultEntity.filePath = file.getPath();
                // Set to null explicitly, so that on failure the view sees no url for this file.
                // For example, a failed upload of a.jpg yields filePath a.jpg, url null and
                // success false.
                fileUploadResultEntity.url = null;
                fileUploadResultEntity.success = false;

                mView.onUploadFailure(fileUploadResultEntity);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposes pending uploads, so neither onUploadSuccess nor onUploadFailure is called once
        // the owner is destroyed.
        mCompositeDisposable.clear();
    }
}
