/*
 * Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle. This is a stand-in, not the library: the
 * end of life of AgentWeb's WebView.
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onDestroy();
}
