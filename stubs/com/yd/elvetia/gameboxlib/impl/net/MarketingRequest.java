// Stand-in for com.yd.elvetia.gameboxlib.impl.net.MarketingRequest, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.impl.net;

import android.content.Context;
import com.yd.elvetia.gameboxlib.impl.model.DeviceInfo;

public class MarketingRequest {
    public static DeviceInfo applyMarketingDevice(String p0) {
        return null;
    }
    public static DeviceInfo applyP2PMarketingDevice(Context p0, String p1) {
        return null;
    }
}
