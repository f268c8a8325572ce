/*
 * Catches touch, generic-motion and key callbacks on one view and passes touches to an
 * IEventMessageListener. It also reports the view's visible rectangle whenever that rectangle may
 * have changed. updateEventView sets a flag, so the next callback of any kind re-reads the
 * rectangle and reports it once through onViewRectUpdate. For a touch, that report comes before
 * the event itself. updateEventView registers only the touch listener, and all three callbacks
 * return true, consuming the event.
 */
package com.zx.im.agora.client;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventListener implements View.OnTouchListener, View.OnGenericMotionListener, View.OnKeyListener {
    private static final Logger log = LoggerFactory.getLogger(EventListener.class);
    private View mView;
    private Rect mRect;
    /**
     * Set by updateEventView and cleared once the rectangle has been delivered to a listener.
     */
    private boolean isUpdateView = false;
    private IEventMessageListener eventMessageListener;

    public EventListener() {
        mRect = new Rect();
    }

    /**
     * 设置 事件消息 回调
     */
    public void setEventMessageListener(IEventMessageListener eventMessageListener) {
        this.eventMessageListener = eventMessageListener;
    }

    /**
     * Passing null only sets the flag. The rectangle is in the view's own coordinates, so a fully
     * visible view reads as 0, 0, width, height.
     */
    public void updateEventView(View view) {
        mView = view;
        isUpdateView = true;
        if (mView != null) {
            mView.getLocalVisibleRect(mRect);
            log.debug("EventListener getLocalVisibleRect is left={} top={} right={} bottom={}",
                    mRect.left, mRect.top, mRect.right, mRect.bottom);
            mView.setOnTouchListener(this);
        }
    }

    /**
     * Removes only the touch listener and always returns 0; mView stays referenced.
     */
    public int destroyEventListener() {
        if (mView != null) {
            mView.setOnTouchListener(null);
        }
        return 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mRect == null) {
            mRect = new Rect();
            view.getLocalVisibleRect(mRect);
        }
        // A zero-width or zero-height rectangle, as read before layout, is re-read on each event
        // until the view has a size.
        if (mRect.left == mRect.right || mRect.top == mRect.bottom) {
            view.getLocalVisibleRect(mRect);
            log.debug("onTouch getLocalVisibleRect is left={} top={} right={} bottom={}",
                    mRect.left, mRect.top, mRect.right, mRect.bottom);
        }

        log.info("onTouch MotionEvent event={}", event.toString());
        // The parent must be a ViewGroup. From the first move until up or cancel, the parent chain
        // is told not to intercept, so an enclosing scroll container cannot take over the gesture.
        ViewGroup parent = (ViewGroup) view.getParent();
        switch (event.getAction() & 0xFF) {
            case android.view.MotionEvent.ACTION_DOWN:
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case android.view.MotionEvent.ACTION_UP:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            case android.view.MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }

        if (eventMessageListener != null) {
            if (isUpdateView) {
                // Read again here, so the listener gets the view's current bounds rather than
                // those from updateEventView.
                view.getLocalVisibleRect(mRect);
                eventMessageListener.onViewRectUpdate(mRect);
                isUpdateView = false;
            }
            // The listener's return value is ignored; true is returned either way so the view
            // keeps receiving the gesture.
            eventMessageListener.onTouchEvent(event);
        } else {
            log.error("EventListener eventMessageListener is null!");
        }

        return true;
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        if (mRect == null) {
            mRect = new Rect();
            view.getLocalVisibleRect(mRect);
        }
        if (mRect.left == mRect.right || mRect.top == mRect.bottom) {
            view.getLocalVisibleRect(mRect);
            log.debug("onGenericMotion getLocalVisibleRect is left={} top={} right={} bottom={}",
                    mRect.left, mRect.top, mRect.right, mRect.bottom);
        }
        log.info("onGenericMotion MotionEvent event={}", event.toString());
        // Here the event itself is only logged; a pending rectangle update is the only thing
        // passed on.
        if (eventMessageListener != null) {
            if (isUpdateView) {
                view.getLocalVisibleRect(mRect);
                eventMessageListener.onViewRectUpdate(mRect);
                isUpdateView = false;
            }
        } else {
            log.error("EventListener eventMessageListener is null!");
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (mRect == null) {
            mRect = new Rect();
            view.getLocalVisibleRect(mRect);
        }
        if (mRect.left == mRect.right || mRect.top == mRect.bottom) {
            view.getLocalVisibleRect(mRect);
            log.debug("onKey getLocalVisibleRect is left={} top={} right={} bottom={}",
                    mRect.left, mRect.top, mRect.right, mRect.bottom);
        }
        log.info("onKey KeyEvent event={}", event.toString());
        if (eventMessageListener != null) {
            if (isUpdateView) {
                view.getLocalVisibleRect(mRect);
                eventMessageListener.onViewRectUpdate(mRect);
                isUpdateView = false;
            }
        } else {
            log.error("EventListener eventMessageListener is null!");
        }
        return true;
    }


    /**
     * Of these callbacks, only onTouchEvent and onViewRectUpdate are invoked by this class.
     */
    public interface IEventMessageListener {
        boolean onTouchEvent(MotionEvent event);

        boolean onMouseEvent(MotionEvent event);

        boolean onKeyboardEvent(int keyCode, KeyEvent event);

        void onViewRectUpdate(Rect rect);
    }
}
