// Stand-in for com.privilin.hmcp.rtc.widgets.RtcVideoView, missing from the cloud-gaming SDK (com.privilin): the view the RTC stream is drawn in; with no stream it shows nothing.
package com.privilin.hmcp.rtc.widgets;

import android.content.Context;
import android.view.View;

public class RtcVideoView extends View {
    public RtcVideoView(Context context) {
        super(context);
    }
}
