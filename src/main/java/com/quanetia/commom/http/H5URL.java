/*
 * Builds the H5 page base URL once at class load, from the quanetia.baseUrl system property or a
 * fixed default host, followed by h5/.
 */
package com.quanetia.commom.http;

public final class H5URL {

    public static String H5_BASE_URL = System.getProperty("quanetia.baseUrl", "http://203.0.113.10:82/") + "h5/";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getH5_BASE_URL() {
            return H5URL.H5_BASE_URL;
        }
    }

}
