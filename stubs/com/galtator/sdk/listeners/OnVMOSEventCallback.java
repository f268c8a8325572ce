// Stand-in for com.galtator.sdk.listeners.OnVMOSEventCallback, missing from the VM engine SDK
// (com.galtator): receives VM events (see com.galtator.event.VMOSEvent for event and state codes).
package com.galtator.sdk.listeners;

import android.os.Bundle;

public interface OnVMOSEventCallback {

    void onReceivedEvent(int vmId, int event, int status, Bundle params);
}
