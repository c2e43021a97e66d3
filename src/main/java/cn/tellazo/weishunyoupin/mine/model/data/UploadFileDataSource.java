/*
 * Uploads one local file as a multipart form part named file and returns the parsed
 * FileUploadResponseEntity through CommonCallback. upload turns the File into a path, and
 * prepareFilePart rebuilds a File from that path and wraps it. The request then goes out through
 * ApiInterface.uploadFile.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.FileUploadContract;
import cn.tellazo.weishunyoupin.mine.model.entity.FileUploadResponseEntity;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("CheckResult")
public class UploadFileDataSource extends BaseDataSourceWithBodyCreate implements FileUploadContract.DataSource {

    @Override
    public Disposable upload(File file, CommonCallback callback) {
        // A null file throws at file.getPath() before any request is built, so neither callback
        // method runs.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .uploadFile(prepareFilePart("file", file.getPath()))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<FileUploadResponseEntity>() {
                               @Override
                               public void onSuccess(FileUploadResponseEntity fileUploadResponseEntity) {
                                   callback.onSuccess(fileUploadResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }

    /**
     * The form field is named by partName, and the part's filename is the last segment of the
     * path; for example, /sdcard/a/b.jpg gives b.jpg.
     */
    @NonNull
    public MultipartBody.Part prepareFilePart(String partName, String filePath) {
        // create RequestBody instance from file
        File file = new File(filePath);
        // The content type is fixed, so every part is declared as image/jpeg whatever the file
        // holds; the file is not read here, and its bytes are streamed when OkHttp writes the
        // body.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
}
