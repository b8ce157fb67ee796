package app.download;

import j.a.e_2;

import p.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件接口
 */
public interface DownloadApi {

    @GET
    @Streaming
    e_2<ResponseBody> downloadFile(@Header("userToken") String token, @Url String fileUrl);

    /**
     * range goes out verbatim as the RANGE header, so the caller must format it.
     */
    @GET
    @Streaming
    e_2<ResponseBody> downloadRange(@Header("RANGE") String range, @Url String fileUrl);
}
