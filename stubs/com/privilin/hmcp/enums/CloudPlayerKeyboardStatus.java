// Stand-in for com.privilin.hmcp.enums.CloudPlayerKeyboardStatus, missing from the cloud-gaming SDK (com.privilin): the cloud device's soft keyboard.
package com.privilin.hmcp.enums;

public enum CloudPlayerKeyboardStatus {
    SHOWN, HIDDEN
}
