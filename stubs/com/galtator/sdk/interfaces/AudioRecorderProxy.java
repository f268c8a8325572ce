// Stand-in for com.galtator.sdk.interfaces.AudioRecorderProxy, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.sdk.interfaces;

public interface AudioRecorderProxy {
    void destroy();
    void setSoundTouch(double p0, double p1, double p2);
    int startRecord();
    int stopRecord();
}
