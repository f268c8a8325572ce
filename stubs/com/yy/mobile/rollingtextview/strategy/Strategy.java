// Stand-in for com.yy.mobile.rollingtextview.strategy.Strategy of the RollingText library (not on
// Maven Central): the ready-made character order strategies.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

public final class Strategy {

    private Strategy() {
    }

    /**
     * Every column rolls forward through its character order (wrapping round from the last
     * character to the first) and all move the same way. A character outside every order just
     * gives way to the new one.
     */
    public static CharOrderStrategy SameDirectionAnimation(final Direction direction) {
        return new CharOrderStrategy() {
            @Override
            public List<Character> findCharOrder(char from, char to, List<String> charOrders) {
                List<Character> path = new ArrayList<>();
                for (String order : charOrders) {
                    int start = order.indexOf(from);
                    int end = order.indexOf(to);
                    if (start >= 0 && end >= 0) {
                        for (int i = start; ; i = (i + 1) % order.length()) {
                            path.add(order.charAt(i));
                            if (i == end && path.size() > 1) {
                                break;
                            }
                            if (i == end && start == end) {
                                break;
                            }
                        }
                        return path;
                    }
                }
                path.add(from);
                path.add(to);
                return path;
            }

            @Override
            public Direction getDirection() {
                return direction;
            }
        };
    }
}
