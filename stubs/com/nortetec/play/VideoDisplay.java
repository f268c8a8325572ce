// Stand-in for com.nortetec.play.VideoDisplay, missing from the stream playback SDK (com.nortetec): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.nortetec.play;

import android.view.Surface;
import elvetia.gamebox.PlaySurfaceView;

public interface VideoDisplay {
    boolean attach(int p0, int p1);
    boolean detach(int p0);
    long getRef();
    Surface getSurface();
    void init(int p0, int p1);
    boolean isVideoSizeChanged(int p0, int p1);
    void pauseOrResume(boolean p0);
    void release(boolean p0);
    void resetVideoSize(int p0, int p1);
    void setKeyEventHandler(KeyEventHandler p0);
    void setOnScreenRotationChangedListener(SWViewDisplay.OnScreenRotationChangedListener p0);
    void setSurfaceView(PlaySurfaceView p0);
}
