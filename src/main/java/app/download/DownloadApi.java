/*
 * Retrofit interface for downloads: two streaming GET calls to a full URL, each returning the raw
 * body as a Flowable; one sends a userToken header and the other a RANGE header for fetching part
 * of a file.
 */
package app.download;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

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
    Flowable<ResponseBody> downloadFile(@Header("userToken") String token, @Url String fileUrl);

    @GET
    @Streaming
    Flowable<ResponseBody> downloadRange(@Header("RANGE") String range, @Url String fileUrl);
}
