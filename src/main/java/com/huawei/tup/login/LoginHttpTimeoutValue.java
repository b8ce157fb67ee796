/*
 * Holds three HTTP timeout values, for the request, TCP setup and TLS setup; LoginInitParam
 * carries one in its time_out field.
 */
package com.huawei.tup.login;

public class LoginHttpTimeoutValue {

	/**
	* requestTimeOut
	*/
	public int request_time_out;

	/**
	* tcpCreateTimeOut
	*/
	public int tcpCreate_time_out;

	/**
	* tlsCreateTimeOut
	*/
	public int tlsCreate_time_out;

	/**
	* 空参构造
	*/
	public LoginHttpTimeoutValue(){
		// Leaves all three timeouts at 0.
		super();
	}

	/**
	* 有参构造
	* @param tcpCreateTimeOut tcpCreateTimeOut
	* @param requestTimeOut   requestTimeOut
	* @param tlsCreateTimeOut tlsCreateTimeOut
	*/
	public LoginHttpTimeoutValue(int tcpCreateTimeOut, int requestTimeOut, int tlsCreateTimeOut){
		super();
		// The argument order is TCP, request, TLS, which differs from the field order. For (5, 10,
		// 3) the TCP timeout is 5, the request timeout 10 and the TLS timeout 3.
		this.tcpCreate_time_out = tcpCreateTimeOut;
		this.request_time_out = requestTimeOut;
		this.tlsCreate_time_out = tlsCreateTimeOut;
	}

	public int getRequestTimeOut(){
		return request_time_out;
	}

	public int getTcpcreateTimeOut(){
		return tcpCreate_time_out;
	}

	public int getTlscreateTimeOut(){
		return tlsCreate_time_out;
	}

	public void setRequestTimeOut(int requestTimeOut){
		this.request_time_out = requestTimeOut;
	}

	public void setTcpcreateTimeOut(int tcpcreateTimeOut){
		this.tcpCreate_time_out = tcpcreateTimeOut;
	}

	public void setTlscreateTimeOut(int tlscreateTimeOut){
		this.tlsCreate_time_out = tlscreateTimeOut;
	}

}
