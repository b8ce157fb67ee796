/*
 * Init settings bundling a retry count, an HTTP timeout object and a wait-message-thread value.
 */
package com.huawei.tup.login;

public class LoginInitParam
{
	/**
	* failedRetry
	*/
	public int failed_retry;

	/**
	* timeOut
	*/
	public LoginHttpTimeoutValue time_out;

	/**
	* waitMsgThread
	*/
	public int wait_msg_thread;

	/**
	* 空参构造
	*/
	public LoginInitParam(){
		// All fields keep their defaults: 0 for the ints and null for time_out.
		super();
	}

	/**
	* 有参构造
	* @param failedRetry    failedRetry
	* @param timeOut        timeOut
	* @param waitMsgThread  waitMsgThread
	*/
	public LoginInitParam(int failedRetry, LoginHttpTimeoutValue timeOut, int waitMsgThread){
		super();
		this.failed_retry = failedRetry;
		// time_out is kept by reference, so changing that LoginHttpTimeoutValue after construction
		// also changes what this object holds.
		this.time_out = timeOut;
		this.wait_msg_thread = waitMsgThread;
	}

	public int getFailedRetry(){
		return failed_retry;
	}

	public LoginHttpTimeoutValue getTimeOut(){
		return time_out;
	}

	public int getWaitMsgThread(){
		return wait_msg_thread;
	}

	public void setFailedRetry(int failedRetry){
		this.failed_retry = failedRetry;
	}

	public void setTimeOut(LoginHttpTimeoutValue timeOut){
		this.time_out = timeOut;
	}

	public void setWaitMsgThread(int waitMsgThread){
		this.wait_msg_thread = waitMsgThread;
	}

}
