// Stand-in for com.privilin.hmcp.enums.ScreenOrientation, missing from the cloud-gaming SDK (com.privilin): the orientation a cloud session is played in.
package com.privilin.hmcp.enums;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
