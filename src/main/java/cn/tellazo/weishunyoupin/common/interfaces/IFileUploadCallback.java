package cn.tellazo.weishunyoupin.common.interfaces;

public interface IFileUploadCallback {

    void onUploading(long total, long current);

    /**
     * @param localPath the local file that was uploaded
     */
    void onSuccess(String localPath);

    void onFailure();
}
