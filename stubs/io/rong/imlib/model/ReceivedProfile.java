/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.ReceivedProfile. This is a stand-in, not the
 * library: the stand-in never receives messages, so nothing fills it.
 */
package io.rong.imlib.model;

public class ReceivedProfile {
    public ReceivedProfile() {
    }
}
