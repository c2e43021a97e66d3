/*
 * Uploads a local file to an OSS bucket with temporary STS credentials read from the MMKV cache.
 * It reports progress, success and failure to an optional IFileUploadCallback. Each call builds
 * its own client configuration, credential provider and OSSClient, then starts an asynchronous
 * put. The method returns before the upload ends, and the callback hears the outcome later from
 * the SDK's callbacks. A null callback is accepted at every point where it is used.
 */
package cn.tellazo.weishunyoupin.utils;

import android.content.Context;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.common.entity.OssInfoEntity;
import cn.tellazo.weishunyoupin.common.interfaces.IFileUploadCallback;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssUtil {

    /**
     * 上传文件到OSS
     */
    public static void uploadFile(Context context, String fileName, String objectName, IFileUploadCallback callback){
        // Endpoint, credentials and bucket name all come from this one cached entry. fileName is
        // the local path that is read, and objectName is the key the file is stored under in the
        // bucket.
        OssInfoEntity ossInfoEntity = MMKVManager.getOssInfo();
        // With no cached credentials the user sees a toast and the callback hears of the failure.
        if (ossInfoEntity==null)
        {
            ToastUtils.toastMessage("获取OSS初始化信息失败");
            if (callback!=null)
            {
                callback.onFailure();
            }
            return;
        }

        String END_POINT = ossInfoEntity.endpoint;
        final String AK = ossInfoEntity.accessKeyId;
        final String SK = ossInfoEntity.accessKeySecret;
        final String TOKEN = ossInfoEntity.securityToken;


        // The timeouts are in milliseconds, so 50 * 1000 is 50 seconds. The log cap of 3 * 1024 *
        // 1024 is 3,145,728 bytes.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setSocketTimeout(50 * 1000); // socket超时
        conf.setConnectionTimeout(50 * 1000); // 链接超时
        conf.setMaxLogSize(3 * 1024 * 1024); // 设置日志文件的大小为3M
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        conf.setHttpDnsEnable(true); // 使用Httpdns
        conf.setCheckCRC64(true); // 是否在上传和下载过程中，校验CRC64

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                AK, SK, TOKEN);
        // A new client is built for every upload, so credentials refreshed in the cache are used
        // on the next call without any shared client to reset.
        OSSClient oss = new OSSClient(context, END_POINT, credentialProvider,conf);



        PutObjectRequest request = new PutObjectRequest(
                ossInfoEntity.bucketName, objectName, fileName);
        // The SDK reports bytes sent so far and the total, but the callback receives them as
        // (total, current). For example, a 2 MB file at the halfway point gives
        // onUploading(2097152, 1048576).
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (callback!=null)
                {
                    callback.onUploading(totalSize,currentSize);
                }
            }
        });

        // asyncPutObject returns at once, and the result arrives later in one of the two methods
        // below.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("PutObject", "UploadSuccess");

                LogUtils.d("servercallback", result.getServerCallbackReturnBody());
                if (callback!=null)
                {
                    // The caller gets back the local path that was uploaded, not the object key or
                    // a remote address.
                    callback.onSuccess(request.getUploadFilePath());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
               // The cause is logged; the caller only learns that the upload failed.
               LogUtils.e("PutObject", clientExcepion, serviceException);
               if (callback!=null)
               {
                    callback.onFailure();
               }
            }
        });
    }
}
