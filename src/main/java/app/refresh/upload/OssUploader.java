/*
 * Uploads a local file to an OSS bucket and reports back through UploadCallback. The constructor
 * only stores credentials, endpoint and bucket. initClient must run before uploadFile, which uses
 * the oss client it builds. uploadFile checks its arguments, starts an asynchronous put with
 * progress reporting, then at once asks for a public URL of the object, so onUrlReady can arrive
 * before onSuccess2 or onFailure2.
 */
package app.refresh.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.huawei.opensdk.commonservice.util.LogUtil;

public class OssUploader {
    public Context context;
    public String endpoint;
    public String bucketName;
    /**
     * Null until initClient runs; uploadFile dereferences it once both argument checks pass.
     */
    public OSS oss;

    public String accessKeyId;
    public String accessKeySecret;

    public OssUploader(Context context, String accessKeyId, String accessKeySecret,
                       String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void initClient() {
        // The key pair is handed to the SDK as plain text; the client is rebuilt, replacing any
        // earlier one, on each call.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                accessKeyId,
                accessKeySecret
        );
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so 45 * 1000 is 45 seconds and 50 * 1000 is 50 seconds.
        conf.setConnectionTimeout(45 * 1000); // 连接超时
        conf.setSocketTimeout(50 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * Both early returns below invoke onFailure2, so callers are told about an empty
     * objectName or filePath.
     */
    public void uploadFile(Context context, String objectName, String filePath, UploadCallback callback) {
        // Logged before validation, so missing arguments print as "null" or blank.
        Log.w("DDDD", objectName+"  "+filePath);
        if (objectName == null || objectName.equals("")) {
            callback.onFailure2();
            return;
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, filePath);

        // Checked after the request is built; returning here reports onFailure2.
        if ((filePath == null) || (filePath.equals(""))){ callback.onFailure2(); return;}


        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Percent of bytes sent, e.g. 512 of 2048 gives 25.0. A totalSize of 0 is not
                // reported.
                if (totalSize <= 0) {
                    return;
                }
                double p = currentSize*1.0/totalSize*100;

                callback.onProgress2(p);
            }
        });
        // Returns without waiting; exactly one of onSuccess or onFailure runs later, after
        // uploadFile has returned.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("DDDD"," PutObject  UploadSuccess");

                Log.d("DDDD", "ETag  " + result.getETag());
                Log.d("DDDD", "RequestId  " + result.getRequestId());
                callback.onSuccess2();
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The caller is told first; clientException and serviceException are each checked
                // for null, since either may be absent.
                callback.onFailure2();
                Log.d("DDDD", "UploadFailure");
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    LogUtil.i("OSS","UploadFailure  表示向OSS发送请求或解析来自OSS的响应时发生错误");

                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.i("OSS","UploadFailure  表示在OSS服务端发生错误");
                    LogUtil.i("OSS","ErrorCode  " + serviceException.getErrorCode());
                    LogUtil.i("OSS","RequestId  " + serviceException.getRequestId());
                    LogUtil.i("OSS","HostId  " + serviceException.getHostId());
                    LogUtil.i("OSS","RawMessage  " + serviceException.getRawMessage());
                }
            }
        });

        try {
            // The URL is built from bucket and key alone, without waiting for the upload, so it
            // may point at an object not yet stored; if this throws, the error is only printed and
            // onUrlReady is never called.
            String url = oss.presignPublicObjectURL(bucketName, objectName);
            Log.w("DDDD","  url  "+url);
            callback.onUrlReady(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Implemented by callers of uploadFile; onProgress2 receives a percentage from 0 to 100, and
     * onUrlReady receives the public object URL.
     */
    public interface UploadCallback {
        void onSuccess2();
        void onFailure2();
        void onProgress2(double p);

        void onUrlReady(String url);
    }
}
