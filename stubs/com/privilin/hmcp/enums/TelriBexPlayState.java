// Stand-in for com.privilin.hmcp.enums.TelriBexPlayState, missing from the cloud-gaming SDK (com.privilin): the moments a play token is asked for.
package com.privilin.hmcp.enums;

public enum TelriBexPlayState {
    CONNECT, DISCONNECT, RECONNECT, RESOLUTION
}
