/*
 * Stand-in for AgentWeb's com.just.agentweb.IAgentWebSettings. This is a stand-in, not the library:
 * gives the settings of AgentWeb's WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
