/*
 * Makes a LinearLayout draggable like a dismissable card. Touch moves set its bounds directly
 * through layout(), locked to one axis once the drag passes the touch slop: horizontal either way,
 * or vertical upward only. On release a fling animation carries it further by the measured
 * velocity, then settle() either animates it back to the origin or slides it fully out by its own
 * width or height. The horizontal offset fades the first child through onLayout. A Handler must be
 * given through setHandler before any drag or release; it receives message 2 three seconds after
 * the card comes to rest at the origin, and at once after it leaves.
 */
package com.galtator.exsocket.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

public class NotificationLayout extends LinearLayout {

    /**
     * Zero, used as the resting coordinate for left and top; every layout this class applies
     * treats (0, 0) as the card's origin.
     */
    private static final int TOUCH_IDLE = 0;
    /**
     * Duration in milliseconds shared by the fling, return and aside animations.
     */
    private static final int ANIM_LEN = 200;

    private final int touchSlop;
    /**
     * Set once a move passes the slop in the current gesture; on ACTION_UP it separates a drag,
     * which flings, from a tap, which calls performClick.
     */
    private boolean hasMoved = false;
    private int pointerId;
    private float downX;
    private float downY;
    private boolean dragStarted;
    /**
     * Chosen on the first move past the slop, then fixed for the rest of the gesture and for the
     * animations that follow it.
     */
    private boolean vertical;
    /**
     * Obtained lazily on the first event, cleared after each gesture and recycled on detach.
     */
    private VelocityTracker velocityTracker = null;
    /**
     * One animator per kind, so a new run can first end a still-running one of the same kind.
     */
    private ValueAnimator returnAnimator;
    private ValueAnimator asideAnimator;
    private ValueAnimator flingAnimator;
    private TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private TimeInterpolator linearInterpolator = new LinearInterpolator();
    private TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private int measuredWidth;
    private int measuredHeight;
    // Current layout bounds while dragging: left, top, right, bottom
    public int x, y, r, b;
    /**
     * Pixels per one percent of half the width, and of the height, computed with integer division
     * in onMeasure.
     */
    private int verticalStep, horizontalStep;
    private Handler handler;

    public NotificationLayout(Context context) {
        this(context, null);
    }

    public NotificationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onDetachedFromWindow() {
        if (velocityTracker != null) {
            // Recycled because trackers are pooled; trackMovement obtains a fresh one if touches
            // arrive after reattaching.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the horizontal offset fades the card, since vertical drags keep left at zero. Alpha
        // drops by 0.01 per horizontalStep pixels, in whole steps: with width 1000, horizontalStep
        // is 5, so left -250 gives 50 steps and alpha 0.5; at half the width alpha reaches 0 and
        // is held at the 0.2 floor.
        int dX = Math.abs(l);
        if (dX > 0 && dX <= measuredWidth / 2) {
            float alpha = 1.0F - dX / horizontalStep * 0.01F;
            if (alpha >= 0 || alpha <= 1.0F) {
                getChildAt(0).setAlpha(Math.max(alpha, 0.2F));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached because the drag and animation code builds every set of bounds from the resting
        // size.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        horizontalStep = (measuredWidth / 2) / 100;
        verticalStep = measuredHeight / 100;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a gesture: records the first pointer for the velocity lookup, clears the
                // drag state and takes raw screen coordinates, so later deltas are unaffected by
                // the view moving under the finger.
                pointerId = event.getPointerId(0);
                hasMoved = false;
                vertical = false;
                dragStarted = false;
                downX = event.getRawX();
                downY = event.getRawY();
                // Start from the current bounds, capped at the measured size; ACTION_CANCEL later
                // resets them to the origin.
                x = Math.min(measuredWidth, this.getLeft());
                r = this.getRight();
                y = Math.min(measuredHeight, this.getTop());
                b = this.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = event.getRawX() - downX;
                float yDiff = event.getRawY() - downY;
                // Offsets from the down point become the new left or top directly, so the card
                // follows the finger from the origin. With width 1000, a rightward move of 120 px
                // lays out at (120, 0, 1120, height).
                if (Math.abs(xDiff) > touchSlop || Math.abs(yDiff) > touchSlop) {
                    x = (int) xDiff;
                    y = (int) yDiff;
                    if (!dragStarted) {
                        // Starting a drag drops any pending message 2, such as the three-second
                        // one queued after the card last came to rest.
                        handler.removeMessages(2);
                        dragStarted = true;
                        // Ties go to horizontal.
                        vertical = Math.abs(y) > Math.abs(x);
                    }
                    if (!vertical) {
                        r = x + measuredWidth;
                        y = TOUCH_IDLE;
                        b = measuredHeight;
                    } else {
                        r = measuredWidth;
                        x = TOUCH_IDLE;
                        b = y + measuredHeight;
                        // Dragging downwards is not allowed
                        if (y > 0) {
                            y = TOUCH_IDLE;
                            b = measuredHeight;
                        }
                    }
                    applyLayout(x, y, r, b);
                    hasMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (hasMoved) {
                    // Velocity is in pixels per 80 ms, and fling uses it as a distance: 150 px per
                    // 80 ms pushes the card up to 150 px further.
                    velocityTracker.computeCurrentVelocity(80);
                    int xVelocity = (int) velocityTracker.getXVelocity(pointerId);
                    int yVelocity = (int) velocityTracker.getYVelocity(pointerId);
                    fling(xVelocity, yVelocity);
                    clearVelocity();
                } else {
                    // A gesture that never passed the slop counts as a tap.
                    performClick();
                    clearVelocity();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearVelocity();
                // A cancelled gesture snaps straight back to the origin without animation and
                // reschedules message 2 for three seconds later.
                applyLayout(x = TOUCH_IDLE, y = TOUCH_IDLE, r = measuredWidth, b = measuredHeight);
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 3000);
                break;
        }
        // Consuming every event keeps the rest of each gesture, including its up, coming to this
        // view.
        return true;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    // Returns to the origin when dragged less than half the size, otherwise moves out of view
    private void settle() {
        boolean fold;
        boolean rightSide = false;
        int dX_temp;
        // fold means return. With width 1000, left -300 gives 300, which is at most 500, so the
        // card returns; left 600 slides out to the right with rightSide true.
        if (vertical) {
            dX_temp = Math.abs(getTop());
            fold = dX_temp <= measuredHeight / 2;
        } else {
            dX_temp = Math.abs(getLeft());
            rightSide = getLeft() > 0;
            fold = dX_temp <= measuredWidth / 2;
        }
        if (fold) {
            animateReturn(dX_temp, vertical, rightSide);
        } else {
            animateAside(dX_temp, vertical, rightSide);
        }
    }

    private void clearVelocity() {
        if (velocityTracker != null) velocityTracker.clear();
    }

    private void applyLayout(int l, int t, int r, int b) {
        // layout() sets the frame without a parent layout pass; each bounds change reaches
        // onLayout, which updates the fade.
        synchronized (this) {
            this.layout(l, t, r, b);
        }
    }

    private void trackMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void fling(int xVelocity, int yVelocity) {
        // Released at the origin there is nothing to animate, so only the three-second message 2
        // is rescheduled.
        if (getLeft() == 0 && getTop() == 0) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 3000);
            return;
        }
        // Only the locked axis counts, and its sign is dropped; the direction comes from which
        // side of the origin the card sits on.
        int velocity = vertical ? Math.abs(yVelocity) : Math.abs(xVelocity);
        boolean rightPart = !vertical && getLeft() > 0;
        animateFling(velocity, vertical, rightPart);
    }

    private void animateFling(int velocity, boolean vertical, boolean aside) {
        // end() first jumps the old run to its final frame, so its closing step (settle here) runs
        // before the new start bounds are read.
        if (flingAnimator != null && flingAnimator.isRunning()) {
            flingAnimator.end();
            flingAnimator.cancel();
        }
        int startTop = getTop();
        int startBottom = getBottom();
        int startLeft = getLeft();
        int startRight = getRight();
        // Animates from 0 to the velocity as a pixel offset applied to the start bounds,
        // decelerating over ANIM_LEN.
        flingAnimator = ValueAnimator.ofInt(0, velocity).setDuration(ANIM_LEN);
        flingAnimator.setInterpolator(decelerateInterpolator);
        flingAnimator.setRepeatCount(0);
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                // The last frame has an animated fraction of exactly one, so settle runs once, at
                // the end, whatever the velocity.
                if (animation.getAnimatedFraction() >= 1.0F) {
                    settle();
                } else {
                    // Vertical flings move only up; horizontal ones continue away from the origin
                    // on the side the card is on.
                    if (vertical) {
                        applyLayout(TOUCH_IDLE, startTop - val,
                                measuredWidth, startBottom - val);
                    } else if (aside) {
                        applyLayout(startLeft + val, TOUCH_IDLE,
                                startRight + val, measuredHeight);
                    } else {
                        applyLayout(startLeft - val, TOUCH_IDLE,
                                startRight - val, measuredHeight);
                    }
                }
            }
        });
        flingAnimator.start();
    }

    /**
     * Here velocity is the distance from the origin passed by settle, so the offset runs exactly
     * back to zero: left -300 moves linearly from -300 to 0.
     */
    private void animateReturn(int velocity, boolean vertical, boolean aside) {
        if (returnAnimator != null && returnAnimator.isRunning()) {
            returnAnimator.end();
            returnAnimator.cancel();
        }
        int startTop = getTop();
        int startBottom = getBottom();
        int startLeft = getLeft();
        int startRight = getRight();
        returnAnimator = ValueAnimator.ofInt(0, velocity).setDuration(ANIM_LEN);
        returnAnimator.setInterpolator(linearInterpolator);
        returnAnimator.setRepeatCount(0);
        returnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                // The final frame snaps to the exact origin instead of using start plus offset,
                // then queues message 2 three seconds later.
                if (val >= velocity) {
                    applyLayout(TOUCH_IDLE, TOUCH_IDLE, measuredWidth, measuredHeight);
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    // Moves toward the origin: down for a card above it, left for one on the
                    // right, right for one on the left.
                    if (vertical) {
                        applyLayout(TOUCH_IDLE, startTop + val,
                                measuredWidth, startBottom + val);
                    } else if (aside) {
                        applyLayout(startLeft - val, TOUCH_IDLE,
                                startRight - val, measuredHeight);
                    } else {
                        applyLayout(startLeft + val, TOUCH_IDLE,
                                startRight + val, measuredHeight);
                    }
                }
            }
        });
        returnAnimator.start();
    }

    private void animateAside(int velocity, boolean vertical, boolean aside) {
        if (asideAnimator != null && asideAnimator.isRunning()) {
            asideAnimator.end();
            asideAnimator.cancel();
        }
        int startTop = getTop();
        int startBottom = getBottom();
        int startLeft = getLeft();
        int startRight = getRight();
        // Travels a further distance equal to its current offset, accelerating, then the final
        // frame places it exactly one width or height outside. With width 1000 and left 600 it
        // animates toward 1200 and ends at left 1000.
        asideAnimator = ValueAnimator.ofInt(0, velocity).setDuration(ANIM_LEN);
        asideAnimator.setInterpolator(accelerateInterpolator);
        asideAnimator.setRepeatCount(0);
        asideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                if (val >= velocity) {
                    if (vertical) {
                        applyLayout(TOUCH_IDLE, -measuredHeight,
                                measuredWidth, TOUCH_IDLE);
                    } else if (aside) {
                        applyLayout(measuredWidth, TOUCH_IDLE,
                                2 * measuredWidth, measuredHeight);
                    } else {
                        applyLayout(-measuredWidth,
                                TOUCH_IDLE, TOUCH_IDLE,
                                measuredHeight);
                    }
                    // Once the card is out of view, message 2 goes out without delay, unlike the
                    // three-second delay after a return.
                    handler.removeMessages(2);
                    handler.sendEmptyMessage(2);
                } else {
                    if (vertical) {
                        applyLayout(TOUCH_IDLE, startTop - val,
                                measuredWidth, startBottom - val);
                    } else if (aside) {
                        applyLayout(startLeft + val, TOUCH_IDLE,
                                startRight + val, measuredHeight);
                    } else {
                        applyLayout(startLeft - val, TOUCH_IDLE,
                                startRight - val, measuredHeight);
                    }
                }
            }
        });
        asideAnimator.start();
    }
}
