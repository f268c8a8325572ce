/*
 * Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (WebView helper library, not served by
 * Maven Central). This is a stand-in, not the library: the platform WebChromeClient, as AgentWeb
 * hands it to its WebView.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public WebChromeClient() {
    }
}
