package com.quanetia.commom.utils;

/**
 * A conferencing SDK failure reported to Bugly as a caught exception; the message says what failed
 * and for which account.
 */
public class BuglySDKException extends RuntimeException {

    public BuglySDKException(String message) {
        super(message);
    }
}
