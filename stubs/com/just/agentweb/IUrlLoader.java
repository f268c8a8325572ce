/*
 * Stand-in for AgentWeb's com.just.agentweb.IUrlLoader. This is a stand-in, not the library: loads
 * an address in AgentWeb's WebView.
 */
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
