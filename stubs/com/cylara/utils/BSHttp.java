// Stand-in for com.cylara.utils.BSHttp, missing from the cloud-phone streaming/media SDK (com.cylara):
// the host name check of the SDK's HTTPS connections; here the platform's default check.
package com.cylara.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class BSHttp {

    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final HostnameVerifier hostnameVerifier = HOSTNAME_VERIFIER;

    private BSHttp() {
    }
}
