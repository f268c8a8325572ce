// Stand-in for com.yy.mobile.rollingtextview.strategy.CharOrderStrategy of the RollingText library
// (not on Maven Central): which characters a column rolls through.
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public interface CharOrderStrategy {

    /**
     * The characters shown while a column changes from {@code from} to {@code to}, first to last
     * (at least those two), given the character orders added to the view.
     */
    List<Character> findCharOrder(char from, char to, List<String> charOrders);

    /** The way the characters move. */
    Direction getDirection();
}
