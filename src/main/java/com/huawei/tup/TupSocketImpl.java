/*
 * SocketImpl that runs a java.net socket over a native descriptor held in iTupFd, through the
 * tup_socket library. create opens a TCP or UDP descriptor and marks the socket open. bind and
 * connect fill a TupSockaddrIn with address, port and family 2 and record the local or remote
 * endpoint. TupSocketInputStream and TupSocketOutputStream call read and write, which move bytes
 * through the descriptor. close releases the descriptor once; after that, available and the stream
 * getters throw. Native error codes surface as IOException or SocketException with the code in the
 * message.
 */
package com.huawei.tup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/**
 * Socket实现类
 * 
 */
public class TupSocketImpl extends SocketImpl {

    /**
     * Native descriptor: 0 before create, a value of 0 or more after a successful create, and -1
     * after close; close and the shutdown methods check that it is not negative.
     */
    public int iTupFd;

    /**
     * Set by shutdownInput or when a read sees the peer close; while true, read returns -1 and
     * available returns 0.
     */
    public boolean bShutdownInput;

    /**
     * Fixed by create: true sends through tupConnect and tupSend; false skips the native connect
     * and sends each chunk with tupSendto to the recorded address and port.
     */
    public boolean streaming = true;

    /**
     * Starts true, so available and both stream getters throw until create succeeds.
     */
    public boolean isSocketClosed = true;

    /**
     * Set only by a successful bind; connect's local variables of the same name shadow it and
     * never change it.
     */
    public InetAddress localAddress = null;

    static {
        System.loadLibrary("tup_socket");
    }

    public TupSocketImpl() {
    }

    /**
     * The last two arguments fill the parameters named TUP_SOCK_CLOSE_NORMAL_IO and
     * TUP_SOCK_NONE_BUFFER; create passes 1 for both.
     */
    private native int tupSocket(int domain, int type, int protocol, int TUP_SOCK_CLOSE_NORMAL_IO, int TUP_SOCK_NONE_BUFFER);

    private native int tupBind(int iTupFd, TupSockaddrIn targetAddr);

    private native int tupConnect(int iTupFd, TupSockaddrIn targetAddr, int timeout);

    private native int tupSend(int iTupFd, byte[] buf, int bufLen, int flags);

    private native int tupSendto(int iTupFd, byte[] buf, int bufLen, int flags, TupSockaddrIn targetAddr);

    private native int tupRecv(int iTupFd, byte[] buf, int bufLen, int flags);

    private native int tupShutdown(int iTupFd, int how);

    private native int tupGetsockopt(int iTupFd, int level, int optName, int[] optValue, int[] optLen);

    private native int tupSetsockopt(int iTupFd, int level, int optName, int optValue, int optLen);

    private native int tupGetlocalport(int iTupFd);

    private native int tupClose(int iTupFd);

    @Override
    public void accept(SocketImpl sock) throws IOException {
    }

    @Override
    public synchronized int available() throws IOException {
        // Throws first when the socket is closed or was never created.
        checkNotClosed();
        if (this.bShutdownInput) {
            return 0;
        } else {
            // No native call reports the readable byte count, so no bytes are promised.
            return 0;
        }
    }

    @Override
    public void bind(InetAddress host, int port) throws IOException {
        // A null host is rejected rather than bound to a wildcard.
        if (null != host) {
            TupSockaddrIn addrin = new TupSockaddrIn();
            String ip = host.getHostAddress();
            addrin.setSinAddr(ip);
            addrin.setSinPort(port);
            addrin.setSinFamily(2);
            int iRet = tupBind(iTupFd, addrin);
            if (iRet == 0) {
                localAddress = host;
                // An explicit port is recorded as given; for port 0 the native side picks one, and
                // tupGetlocalport reads it back so getLocalPort reports the real value.
                if (0 != port) {
                    localport = port;
                } else {
                    localport = tupGetlocalport(iTupFd);
                }
            } else {
                throw new IOException("socket bind exception:" + iRet);
            }
        } else {
            throw new IOException("socket bind exception,InetAddress is null");
        }
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing, because the state is marked closed and iTupFd is set to -1
        // before a native failure is thrown, so the failure is reported only once and never
        // retried.
        if (false == isSocketClosed && iTupFd >= 0) {
            int iRet = tupClose(iTupFd);
            iTupFd = -1;
            isSocketClosed = true;
            if (iRet != 0) {
                throw new IOException("socket close exception:" + iRet);
            }
        }
    }

    private void connect(InetAddress address, int port, int timeout) throws IOException {
        if (null != address) {
            InetAddress localAddress = address;
            // A wildcard target is replaced by the local host's address before connecting.
            if (localAddress.isAnyLocalAddress()) {
                localAddress = InetAddress.getLocalHost();
            }
            TupSockaddrIn addrin = new TupSockaddrIn();
            String ip = localAddress.getHostAddress();
            addrin.setSinAddr(ip);
            addrin.setSinPort(port);
            addrin.setSinFamily(2);
            // UDP creat socket not need connect
            if (streaming) {
                int iRet = tupConnect(iTupFd, addrin, timeout);
                // The remote address and port are recorded only on success, so a failed connect
                // leaves getInetAddress and getPort unchanged.
                if (iRet == 0) {
                    this.address = localAddress;
                    this.port = port;
                } else {
                    throw new IOException("socket connect error:" + iRet);
                }
            } else {
                this.address = localAddress;
                this.port = port;
            }
        } else {
            throw new IOException("InetAddress is null");
        }
    }

    @Override
    public void connect(String host, int port) throws IOException {
        // Name resolution may throw UnknownHostException, which is an IOException.
        InetAddress localAddress = InetAddress.getByName(host);
        connect(localAddress, port);
    }

    @Override
    public void connect(InetAddress address, int port) throws IOException {
        // Passes a timeout of 0 to the native connect.
        connect(address, port, 0);
    }

    @Override
    public void connect(SocketAddress remoteAddr, int timeout) throws IOException {
        // A SocketAddress that is not an InetSocketAddress throws ClassCastException; an
        // unresolved one has a null address and ends in the "InetAddress is null" IOException.
        InetSocketAddress sockAddr = (InetSocketAddress) remoteAddr;
        InetAddress localAddress = sockAddr.getAddress();
        int port = sockAddr.getPort();
        connect(localAddress, port, timeout);
    }

    @Override
    public void create(boolean streaming) throws IOException {
        this.streaming = streaming;
        int type = 0;
        int protocol = 0;
        if (streaming) {
            // TCP
            type = 1;
            protocol = 6;
        } else {
            // UDP
            type = 2;
            protocol = 17;
        }
        // A negative descriptor means failure, and the socket stays marked closed.
        iTupFd = tupSocket(2, type, protocol, 1, 1);
        if (iTupFd < 0) {
            throw new IOException("socket create error");
        } else {
            isSocketClosed = false;
        }
    }

    @Override
    public InetAddress getInetAddress() {
        return address;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        checkNotClosed();
        return new TupSocketInputStream(this);
    }

    public InetAddress getLocalInetAddress() {
        return localAddress;
    }

    @Override
    public int getLocalPort() {
        return localport;
    }

    @Override
    public Object getOption(int i) throws SocketException {
        // The one-element arrays are out-parameters that the native call fills.
        int[] optValue = new int[1];
        int[] optLen = new int[1];
        // level 1: socket level
        int iRet = tupGetsockopt(iTupFd, 1, i, optValue, optLen);
        if (iRet == 0) {
            // A single int comes back. On/off options are returned as Boolean, as Socket's getters
            // expect; the others as Integer. The option ID is passed to the native side unchanged.
            if (i == TCP_NODELAY || i == SO_KEEPALIVE || i == SO_REUSEADDR || i == SO_BROADCAST || i == SO_OOBINLINE) {
                return optValue[0] != 0;
            }
            return optValue[0];
        } else {
            throw new SocketException("socket getOption error:" + iRet);
        }
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException {
        checkNotClosed();
        return new TupSocketOutputStream(this);
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public void listen(int i) throws IOException {
    }

    @Override
    public void sendUrgentData(int value) throws IOException {
    }

    @Override
    public void setOption(int i, Object option) throws SocketException {
        // A null option is ignored without any native call.
        if (null != option) {

            int optValue = 0;
            int optLen = 0;
            // Integers are passed as given, for example SO_TIMEOUT 5000 becomes value 5000 with
            // length 4, and Boolean true becomes 1; any other type reaches the native call as
            // value 0 with length 0.
            if (option instanceof Integer) {
                optLen = 4;
                optValue = (Integer) option;
            } else if (option instanceof Boolean) {
                optLen = 4;
                boolean tmpvalue = ((Boolean) option).booleanValue();
                optValue = (tmpvalue == true) ? 1 : 0;
            }
            // level 1: socket level
            int iRet = tupSetsockopt(iTupFd, 1, i, optValue, optLen);
            if (iRet != 0) {
                throw new SocketException("socket setOption error:" + iRet);
            }
        }
    }

    @Override
    public void shutdownInput() throws IOException {
        // The flag is set before the native call, so reads stop even if the descriptor is already
        // closed or the native shutdown fails.
        this.bShutdownInput = true;
        if (iTupFd >= 0) {
            // how 0: shut down reading
            int iRet = tupShutdown(iTupFd, 0);
            if (iRet != 0) {
                throw new IOException("socket shutdown input error:" + iRet);
            }
        }
    }

    @Override
    public void shutdownOutput() throws IOException {
        // Unlike shutdownInput, this keeps no flag, so writes are not blocked on the Java side.
        if (iTupFd >= 0) {
            // how 1: shut down writing
            int iRet = tupShutdown(iTupFd, 1);
            if (iRet != 0) {
                throw new IOException("socket shutdown output error:" + iRet);
            }
        }
    }

    @Override
    public boolean supportsUrgentData() {
        return false;
    }

    public int write(byte[] buffer, int byteCount, int length) throws IOException {

        // byteCount serves as the start offset into buffer and advances by each accepted count;
        // data goes out in pieces of at most 1024 bytes.
        int iRet = 0;
        int remainNum = length;
        // The destination is built on every call, but only the datagram branch uses it.
        TupSockaddrIn addrin = new TupSockaddrIn();
        addrin.setSinAddr(address.getHostAddress());
        addrin.setSinPort(port);
        addrin.setSinFamily(2);
        final int SEND_PACKET_SIZE = 1024;
        byte[] sendValue = new byte[SEND_PACKET_SIZE];
        do {
            // For length 2500 with full sends the pieces are 1024, 1024 and 452; a short send is
            // resent from the advanced offset.
            int sendLen = Math.min(remainNum, SEND_PACKET_SIZE);
            System.arraycopy(buffer, byteCount, sendValue, 0, sendLen);

            if (streaming) {
                iRet = tupSend(iTupFd, sendValue, sendLen, 0);
            } else {
                iRet = tupSendto(iTupFd, sendValue, sendLen, 0, addrin);
            }

            if (0 > iRet) {
                throw new IOException(String.valueOf(iRet));
            } else {
                remainNum -= iRet;
                byteCount += iRet;
            }
        } while (remainNum > 0);
        // Returns the count from the last send call, not the total; in the 2500-byte example that
        // is 452.
        return iRet;
    }

    public int read(byte[] tobuffer, int offset, int length) throws IOException {
        if (this.bShutdownInput) {
            return -1;
        }
        int iRet = -1;
        // Data is received into a temporary array and copied to tobuffer at offset, so the native
        // side never sees the caller's offset.
        byte[] value = new byte[length];
        iRet = tupRecv(iTupFd, value, length, 0);
        // Only codes below -1 are errors; 0 and -1 mean the peer has closed.
        if (iRet < -1) {
            throw new IOException("socket recv error:" + iRet);
        } else {
            // The 0 or -1 is returned this time, and every later call returns -1 through the flag
            // check.
            if ((-1 == iRet) || (0 == iRet)) {
                // peer-server closed connection
                bShutdownInput = true;
            } else if (iRet > 0) {
                System.arraycopy(value, 0, tobuffer, offset, iRet);
            }
        }
        return iRet;
    }

    private void checkNotClosed() throws IOException {
        if (isSocketClosed) {
            throw new SocketException("socket is closed");
        }
    }
}
