// Stand-in for com.yy.mobile.rollingtextview.strategy.Direction of the RollingText library (not on
// Maven Central): the way characters move while they roll.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    /** The next character comes in from below and the old one leaves upwards. */
    SCROLL_UP,
    /** The next character comes in from above and the old one leaves downwards. */
    SCROLL_DOWN
}
