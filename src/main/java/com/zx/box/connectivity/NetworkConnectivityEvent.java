/*
 * Event key names for the connectivity and accessibility events.
 */
package com.zx.box.connectivity;

public class NetworkConnectivityEvent {
    public static final String CONNECTIVITY_EVENT = "connectivity_event";
    public static final String ACCESSIBILITY_EVENT = "accessibility_event";
}
