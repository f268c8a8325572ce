/*
 * Stand-in for AgentWeb's com.just.agentweb.WebCreator. This is a stand-in, not the library: gives
 * the WebView that AgentWeb created.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
