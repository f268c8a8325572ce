// Stand-in for com.galtator.sdk.view.IVMOSSurfaceView, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.sdk.view;

import android.util.Size;
import android.view.View;

public interface IVMOSSurfaceView {
    Size getSettingSize();
    float getSurfaceScale();
    Size getSurfaceSize();
    View getView();
    boolean isTouchable(boolean p0);
    void prepare(int p0);
    void prepare(int p0, int p1, Size p2);
    void setAdjustSurfaceRotation(boolean p0);
    void setAdjustViewBounds(boolean p0);
    void setSurfaceRotation(int p0);
    void setTouchable(boolean p0);
}
