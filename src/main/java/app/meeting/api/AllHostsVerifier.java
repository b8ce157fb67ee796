/*
 * Checks HTTPS host names by passing each call to HttpsURLConnection's default verifier; one
 * shared instance is built when the class loads.
 */
package app.meeting.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final public class AllHostsVerifier implements HostnameVerifier {
    public static final AllHostsVerifier INSTANCE;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    static {
        AllHostsVerifier verifier = new AllHostsVerifier();
        INSTANCE = verifier;
    }
}
