/*
 * Stand-in for the vendor data-conference library's missing PingCallback: the result of
 * Conference.pingIpList, one call per address (state 2 = the address answered).
 */
package com.huawei.meeting;

public interface PingCallback {

    void pingMsgNotify(int id, String addr, int state, int sentPkg, int recvPkg, int minDelay);
}
