// Stand-in for com.galtator.sdk.PluginType, missing from the VM engine SDK (com.galtator): the kinds of
// plugin that can be put into a VM.
package com.galtator.sdk;

public enum PluginType {
    ROOT("root"),
    XPOSED("xposed"),
    ED_XPOSED("edxposed");

    public final String pluginName;

    PluginType(String pluginName) {
        this.pluginName = pluginName;
    }
}
