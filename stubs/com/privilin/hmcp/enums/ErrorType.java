// Stand-in for com.privilin.hmcp.enums.ErrorType, missing from the cloud-gaming SDK (com.privilin): kinds of player error.
package com.privilin.hmcp.enums;

public enum ErrorType {
    OTHER, RECONNECT_ERROR
}
