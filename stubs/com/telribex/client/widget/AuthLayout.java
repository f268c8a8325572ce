// Stand-in for com.telribex.client.widget.AuthLayout, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses. A plain layout for the users sharing a cloud device: it keeps the slot and list it is bound to and
// the last slots info (no stream sends any here).
package com.telribex.client.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.cylara.acsdk.core.Slot;
import org.json.JSONObject;

public class AuthLayout extends FrameLayout {
    private Handler handler;
    private LinearLayout userList;
    private Slot slot;
    private JSONObject slots;

    public AuthLayout(Context context) {
        super(context);
    }
    public AuthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void bindSlot(Handler handler, LinearLayout userList, Slot slot) {
        this.handler = handler;
        this.userList = userList;
        this.slot = slot;
    }
    public void updateSlots(JSONObject slots) {
        this.slots = slots;
    }
}
