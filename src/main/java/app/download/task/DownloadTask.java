/*
 * Writes an HTTP response body to a file in the directory named by a DBFileVO, under its hash
 * name. A known content length resumes at the stored downloading offset through a memory-mapped
 * region. An unknown length streams the whole body through okio. Progress is posted to the given
 * Handler, and failures are reported through onFailure with a null result. Subclasses supply
 * onSuccess and onFailure, and the other hooks default to doing nothing.
 */
package app.download.task;

import android.os.Handler;

import com.torvatix.sjoem.download.db.DBFileVO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public abstract class DownloadTask<T> {

    public int progress = 0;
    /**
     * Running byte count shared with the progress runnables; each runnable reads it when it runs,
     * so a report can show a later count than the one at posting time.
     */
    public long downloadedBytes = 0;

    public File download(ResponseBody response, DBFileVO dbFileVO, Handler handler) throws IOException {
        //断点传输与否
        if (response.contentLength() > 0) {          //断点下载
            InputStream is = null;
            FileChannel channelOut = null;
            RandomAccessFile out = null;
            long limit;
            try {
                File destinationFileDir = new File(dbFileVO.getPath());
                if (!destinationFileDir.exists()) {
                    destinationFileDir.mkdirs();
                }
                File destinationFile = new File(destinationFileDir, dbFileVO.getHashName());
                // With no stored file size the body is the whole file; otherwise the end is offset
                // plus remaining length, e.g. 400 bytes already done and 600 sent gives limit
                // 1000.
                if (0 >= dbFileVO.getFilesize()) {
                    limit = response.contentLength();
                } else {
                    limit = ((dbFileVO.getDownloading() + response.contentLength()));
                }
                is = response.byteStream();
                // "rwd" makes each content write reach the storage device synchronously.
                out = new RandomAccessFile(destinationFile, "rwd");
                channelOut = out.getChannel();
                // Maps exactly the bytes still to come, from the resume offset up to limit;
                // READ_WRITE mapping grows the file if it is shorter than that end.
                MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, dbFileVO.getDownloading(), (limit - dbFileVO.getDownloading()));
                byte[] buf = new byte[4096];
                int len;
                // Starting at the resume offset makes progress count the whole file rather than
                // only this response.
                downloadedBytes = dbFileVO.getDownloading();
                while ((len = is.read(buf)) != -1) {
                    mappedBuffer.put(buf, 0, len);
                    downloadedBytes += len;
                    long totalLength = limit;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress, downloadedBytes, totalLength);
                        }
                    });
                }
                return destinationFile;
            } catch (IOException e) {
                onFailure(e);
                return null;
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (channelOut != null)
                        channelOut.close();
                    if (out != null)
                        out.close();
                } catch (IOException e) {
                    onFailure(e);
                    return null;
                }
            }
        } else {                    //非断点下载
            BufferedSink sink = null;
            BufferedSource source = null;
            try {
                File destinationFileDir = new File(dbFileVO.getPath());
                if (!destinationFileDir.exists()) {
                    destinationFileDir.mkdirs();
                }
                File destinationFile = new File(destinationFileDir, dbFileVO.getHashName());

                sink = Okio.buffer(Okio.sink(destinationFile)); // OKHTTP将文件读写封装成了okio包
                Buffer sinkBuffer = sink.buffer();  // 读取到的数据先写进这个Buffer中
                source = response.source();    // 网络输入流
                long bytesRead;

                // Reads at most 64 KiB per call straight into the sink's buffer, and emit pushes
                // those bytes to the file before the count and progress update.
                while ((bytesRead = source.read(sinkBuffer, 65536)) != -1) {
                    sink.emit();                // 把缓冲中的数据写入文件
                    downloadedBytes += bytesRead;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress, downloadedBytes, 0);
                        }
                    });
                }
                return destinationFile;
            } catch (Exception e) {
                onFailure(e);
            } finally {
                try {
                    if (source != null)
                        source.close();
                    if (sink != null)
                        sink.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Not called by download; callers decide when to invoke it.
     */
    public void onStart() {
    }

    /**
     * The download stream ended; runs after onSuccess.
     */
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    /**
     * download calls this on its own thread for read, write or close errors, before returning
     * null.
     */
    public abstract void onFailure(Throwable e);

    /**
     * Posted through the Handler; totalBytes is 0 when the content length is unknown.
     */
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {

    }

}
