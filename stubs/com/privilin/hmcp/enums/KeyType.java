// Stand-in for com.privilin.hmcp.enums.KeyType, missing from the cloud-gaming SDK (com.privilin): the device keys that can be sent to a cloud device.
package com.privilin.hmcp.enums;

public enum KeyType {
    KEY_BACK, KEY_HOME, KEY_MENU
}
