/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.HistoryMessageOption. This is a stand-in, not
 * the library: the app only passes it through to the (stand-in) message query.
 */
package io.rong.imlib.model;

public class HistoryMessageOption {
    public HistoryMessageOption() {
    }
}
