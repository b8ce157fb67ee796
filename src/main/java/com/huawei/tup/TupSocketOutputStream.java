/*
 * Adapts a TupSocketImpl to the OutputStream API: every write overload ends in
 * socket.write(buffer, offset, count), and close closes the socket itself rather than only this
 * stream.
 */
package com.huawei.tup;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Socket的输出数据流。
 */
public class TupSocketOutputStream extends OutputStream {
    /** socket */
    public TupSocketImpl socket;

    /**
     * 构造函数
     * <p>
     * @param socket socket实例
     */
    public TupSocketOutputStream(TupSocketImpl socket) {
        this.socket = socket;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    @Override
    public void write(int oneByte) throws IOException {
        byte[] buf = new byte[1];
        // Only the low 8 bits are sent, as OutputStream requires; for example 0x141 writes the
        // single byte 0x41.
        buf[0] = (byte) (oneByte & 0xff);
        socket.write(buf, 0, 1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // A null buffer throws NullPointerException on buffer.length before the socket is called.
        socket.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int byteCount) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer == null");
        }

        // Comparing byteCount with length minus offset avoids int overflow from offset plus
        // byteCount; for example length 10, offset 4 and byteCount 7 gives 7 > 6 and throws.
        if ((offset < 0) || (offset > buffer.length) || (byteCount < 0)
                || (byteCount > buffer.length - offset)) {
            throw new ArrayIndexOutOfBoundsException();
        }

        socket.write(buffer, offset, byteCount);
    }
}
