// Stand-in for com.galtator.model.RunningTaskInfo, missing from the VM engine SDK (com.galtator): one
// task running in a VM, as far as the engine reports it (its top activity).
package com.galtator.model;

import android.content.ComponentName;

public class RunningTaskInfo {

    public ComponentName topActivity;
}
