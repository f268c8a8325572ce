/*
 * Replaces LinearLayoutManager's smooth scroll with one whose speed depends on how far down the
 * list the first visible item is. Each call records the current scroll offset and the first
 * visible position, then gives startSmoothScroll a LinearSmoothScroller built around those two
 * values.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动速度按照首个可见位置调整
 */
public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public float direction = 0;

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (getOrientation() == VERTICAL) {
            // direction holds the scroll offset in pixels along the layout's axis. It is
            // overwritten on every call and set before the scroller is created, so the speed
            // callback reads this call's value.
            direction = computeVerticalScrollOffset(state);
        } else {
            direction = computeHorizontalScrollOffset(state);
        }
        int currentPosition = findFirstVisibleItemPosition();
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView
                .getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                float speed = super.calculateSpeedPerPixel(displayMetrics);
                // The returned value is milliseconds per pixel, so a larger offset gives a faster
                // scroll. For example, first visible item 60 and offset 5000 give 1000 / 5000 =
                // 0.2 ms per pixel. Positions of 15 or below keep the default speed.
                if (currentPosition > 50) {
                    speed = 1000f / direction;
                } else if (currentPosition > 30) {
                    speed = 800f / direction;
                } else if (currentPosition > 15) {
                    speed = 400f / direction;
                }
                return speed;
            }

            @Override
            public int calculateTimeForScrolling(int dx) {
                return super.calculateTimeForScrolling(dx);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition
                        (targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
