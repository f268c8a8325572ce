// Stand-in for com.cylara.acsdk.widget.PlayerFragment, missing from the cloud-phone streaming/media SDK
// (com.cylara): the platform Fragment that shows a cloud device's video stream and takes its input.
// No stream reaches it here: it shows an empty black area, keeps the player and callback it is
// given, and handles no keys.
package com.cylara.acsdk.widget;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerFragment extends Fragment {

    private static boolean autoRotate;
    private static boolean stretch;

    private Object player;
    private Handler.Callback callback;

    /**
     * View options of every player view: auto-rotate with the stream, (unused) flags, stretch the
     * picture to the view.
     */
    public static void initialize(boolean autoRotate, boolean flag1, boolean stretch, boolean flag3, boolean flag4) {
        PlayerFragment.autoRotate = autoRotate;
        PlayerFragment.stretch = stretch;
    }

    public static boolean activityAutoRotate() {
        return autoRotate;
    }

    public static boolean isStretch() {
        return stretch;
    }

    /** The player that feeds this view (null to detach). */
    public void bindPlayer(Object player) {
        this.player = player;
    }

    public Object getPlayer() {
        return player;
    }

    /** Receives the view's messages. */
    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    /** Keys go to the cloud device; with no stream none is taken. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }
}
