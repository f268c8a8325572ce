// Stand-in for com.privilin.hmcp.enums.NetWorkState, missing from the cloud-gaming SDK (com.privilin): the network the device is on.
package com.privilin.hmcp.enums;

public enum NetWorkState {
    NO_NETWORK, MOBILE, WIFI
}
