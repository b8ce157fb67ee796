/*
 * InputStream view over a TupSocketImpl; reads, available and close all go to the shared socket,
 * so closing this stream closes the whole socket for every stream on it.
 */
package com.huawei.tup;

import java.io.IOException;
import java.io.InputStream;

/**
 * Socket输入流
 * 
 */
public class TupSocketInputStream extends InputStream {

    public final TupSocketImpl socket;

    public TupSocketInputStream(TupSocketImpl socket) {

        this.socket = socket;
    }

    @Override
    public int available() throws IOException {
        return socket.available();
    }

    @Override
    public void close() throws IOException {

        socket.close();
    }

    @Override
    public int read() throws IOException {
        byte[] buf = new byte[1];

        int i = 0;
        i = socket.read(buf, 0, 1);
        // Masking keeps the byte in 0 to 255, so a 0xFF byte returns 255 rather than the
        // end-of-stream value -1.
        return (-1 != i) ? (buf[0] & 0xff) : i;
    }

    @Override
    public int read(byte[] buffer) throws IOException {

        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int iRet;
        if (null == buffer) {
            throw new IOException("buffer == null");
        }
        // A zero length returns 0 before the offset check, so reading into an empty array
        // succeeds.
        if (0 == length) {
            return 0;
        }
        // The offset must point inside the array, and offset plus length must not pass its end;
        // for a 10-byte array, offset 8 with length 3 is rejected.
        if (offset < 0 || offset >= buffer.length) {
            throw new ArrayIndexOutOfBoundsException("Offset out of bounds: " + offset);
        }
        if (length < 0 || offset + length > buffer.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        iRet = socket.read(buffer, offset, length);
        return iRet;
    }

    @Override
    public long skip(long n) throws IOException {

        long nLong = 0;
        // A zero count returns 0 at once; any other count goes to InputStream.skip, which reads
        // and discards data through read.
        if (0 != n) {
            nLong = super.skip(n);
        }
        return nLong;
    }
}
