// Stand-in for com.telribex.client.widget.TelriBexLoadingView, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses. A plain loading cover: shown while loading, hidden when done, showing the message on error.
package com.telribex.client.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TelriBexLoadingView extends FrameLayout {
    private final TextView message;
    private boolean fastLaunch;
    private Handler handler;

    public TelriBexLoadingView(Context context) {
        this(context, null);
    }
    public TelriBexLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
    public void finishLoading() {
        setVisibility(GONE);
    }
    public void onDetached() {
        handler = null;
    }
    public void onError(String text) {
        message.setText(text);
        setVisibility(VISIBLE);
    }
    public void setFastLaunch(boolean fastLaunch) {
        this.fastLaunch = fastLaunch;
    }
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    public void startLoading() {
        message.setText("");
        setVisibility(VISIBLE);
    }
}
