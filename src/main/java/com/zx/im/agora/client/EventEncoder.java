/*
 * Turns Android touch, mouse-button and key events, plus display and control requests, into
 * EventMessage protobuf messages. Touch coordinates are clamped to the rectangle from updateRect.
 * They are then rescaled to 0..1 within the part of that rectangle that matches the remote
 * screen's height-to-width ratio, which setRemoteScreenInfo supplies. Mouse buttons and keys are
 * tracked as state across calls, so each message carries the state of every button or key, not
 * only the one that changed. setLocalScreenInfo must run before encodeDisplayInfo, and all
 * instances share one counter for header sequence numbers.
 */
package com.zx.im.agora.client;

import agora.inputevent.pb.message.EventMessage;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.protobuf.ByteString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventEncoder {
    private static final Logger log = LoggerFactory.getLogger(EventEncoder.class);
    /**
     * Static, so every encoder in the process draws from one sequence; encodeHeader()
     * pre-increments it, so the first header gets 1.
     */
    private static long msgSequence = 0;
    private final int REMOTE_SCREEN_METRICS_REQUEST = 0x2001;  //请求远端屏幕信息
    private Rect mRect;
    /**
     * Remote height divided by width; 1.778 is used until setRemoteScreenInfo replaces it, and
     * convertCoord reads it to size the bars around the remote picture.
     */
    private float remoteMetricsRatio = 1.778f;
    private float localMetricsRatio = 1.778f;
    /**
     * Pressed (1) or released (0) state of the primary, secondary, tertiary, back and forward
     * buttons, in that order, kept between calls to encodeMouseEvent.
     */
    private int[] buttonStatus = {0, 0, 0, 0, 0};
    /**
     * Indexed by remote key code, not Android code: 0 up, 1 just pressed, 2 held or repeating; the
     * whole array is sent with every keyboard event.
     */
    private byte[] keysCodeEvent = new byte[255];
    /**
     * Indexed by Android key code; entries the constructor leaves unset stay 0.
     */
    private int[] keysCodeMappingTable = new int[255];
    private static final int MAX_SUPPORT_KEYCODE = 255;
    private ScreenDisplayInfo localDisplayInfo;
    private ScreenDisplayInfo remoteScreenInfo;

    public EventEncoder() {
        // Android key codes mapped to the remote side's virtual-key codes
        keysCodeMappingTable[KeyEvent.KEYCODE_HOME] = 3;
        keysCodeMappingTable[KeyEvent.KEYCODE_BACK] = 4;
        keysCodeMappingTable[KeyEvent.KEYCODE_APP_SWITCH] = 5;

        // KEYCODE_0 to KEYCODE_9 are consecutive Android codes, so one loop maps them to 48..57.
        for (int i = 0; i < 10; i++) {
            keysCodeMappingTable[KeyEvent.KEYCODE_0 + i] = 48 + i;
        }
        keysCodeMappingTable[KeyEvent.KEYCODE_DPAD_UP] = 38;
        keysCodeMappingTable[KeyEvent.KEYCODE_DPAD_DOWN] = 40;
        keysCodeMappingTable[KeyEvent.KEYCODE_DPAD_LEFT] = 37;
        keysCodeMappingTable[KeyEvent.KEYCODE_DPAD_RIGHT] = 39;
        keysCodeMappingTable[KeyEvent.KEYCODE_VOLUME_UP] = 175;
        keysCodeMappingTable[KeyEvent.KEYCODE_VOLUME_DOWN] = 174;

        // KEYCODE_A to KEYCODE_Z are consecutive, giving 65..90.
        for (int i = 0; i < 26; i++) {
            keysCodeMappingTable[KeyEvent.KEYCODE_A + i] = 65 + i;
        }

        keysCodeMappingTable[KeyEvent.KEYCODE_COMMA] = 188;
        keysCodeMappingTable[KeyEvent.KEYCODE_PERIOD] = 190;
        // Left and right variants of Alt and Shift share one remote code, so they also share one
        // slot in keysCodeEvent.
        keysCodeMappingTable[KeyEvent.KEYCODE_ALT_LEFT] = 18;
        keysCodeMappingTable[KeyEvent.KEYCODE_ALT_RIGHT] = 18;
        keysCodeMappingTable[KeyEvent.KEYCODE_SHIFT_LEFT] = 16;
        keysCodeMappingTable[KeyEvent.KEYCODE_SHIFT_RIGHT] = 16;
        keysCodeMappingTable[KeyEvent.KEYCODE_TAB] = 9;
        keysCodeMappingTable[KeyEvent.KEYCODE_SPACE] = 32;

        keysCodeMappingTable[KeyEvent.KEYCODE_ENTER] = 13;
        keysCodeMappingTable[KeyEvent.KEYCODE_DEL] = 8;
        keysCodeMappingTable[KeyEvent.KEYCODE_GRAVE] = 192;
        keysCodeMappingTable[KeyEvent.KEYCODE_MINUS] = 189;
        keysCodeMappingTable[KeyEvent.KEYCODE_EQUALS] = 187;
        keysCodeMappingTable[KeyEvent.KEYCODE_LEFT_BRACKET] = 219;
        keysCodeMappingTable[KeyEvent.KEYCODE_RIGHT_BRACKET] = 221;
        keysCodeMappingTable[KeyEvent.KEYCODE_BACKSLASH] = 220;
        keysCodeMappingTable[KeyEvent.KEYCODE_SEMICOLON] = 186;
        keysCodeMappingTable[KeyEvent.KEYCODE_APOSTROPHE] = 222;
        keysCodeMappingTable[KeyEvent.KEYCODE_SLASH] = 191;

        keysCodeMappingTable[KeyEvent.KEYCODE_PAGE_UP] = 33;
        keysCodeMappingTable[KeyEvent.KEYCODE_PAGE_DOWN] = 34;
        keysCodeMappingTable[KeyEvent.KEYCODE_ESCAPE] = 27;
        keysCodeMappingTable[KeyEvent.KEYCODE_FORWARD_DEL] = 46;
        keysCodeMappingTable[KeyEvent.KEYCODE_CTRL_LEFT] = 17;
        keysCodeMappingTable[KeyEvent.KEYCODE_CAPS_LOCK] = 20;
        keysCodeMappingTable[KeyEvent.KEYCODE_MOVE_HOME] = 36;
        keysCodeMappingTable[KeyEvent.KEYCODE_MOVE_END] = 35;
        keysCodeMappingTable[KeyEvent.KEYCODE_INSERT] = 45;

        // F1 to F12 are consecutive and map to 112..123.
        for (int i = 0; i < 12; i++) {
            keysCodeMappingTable[KeyEvent.KEYCODE_F1 + i] = 112 + i;
        }

        keysCodeMappingTable[KeyEvent.KEYCODE_NUM_LOCK] = 144;
        // Numpad digits map to 96..105.
        for (int i = 0; i < 10; i++) {
            keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_0 + i] = 96 + i;
        }
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_DIVIDE] = 111;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_MULTIPLY] = 106;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_SUBTRACT] = 109;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_ADD] = 107;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_DOT] = 110;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_COMMA] = 188;
        keysCodeMappingTable[KeyEvent.KEYCODE_NUMPAD_ENTER] = 108;
        keysCodeMappingTable[KeyEvent.KEYCODE_VOLUME_MUTE] = 173;
    }

    /**
     * Keeps the reference, so convertCoord and encodeDisplayInfo see later changes made to the
     * same Rect.
     */
    public void updateRect(Rect rect) {
        mRect = rect;
    }

    /**
     * Successive calls yield 1, 2, 3 and so on from the shared static counter.
     */
    public EventMessage.EventHeader encodeHeader() {
        return encodeHeader(++msgSequence);
    }

    /**
     * Lets a caller choose the sequence number without advancing the shared counter; the version
     * is always 1.
     */
    public EventMessage.EventHeader encodeHeader(long seq) {
        EventMessage.EventHeader.Builder pb = EventMessage.EventHeader.newBuilder();
        pb.setVersion(1);
        pb.setSequence(seq);
        return pb.build();
    }

    /**
     * Builds one MotionEvent message with a TouchEvent entry per pointer, each carrying
     * coordinates normalized by convertCoord.
     */
    public EventMessage.MotionEvent encodeTouchEvent(android.view.MotionEvent ev) {
        EventMessage.MotionEvent.Builder pb = EventMessage.MotionEvent.newBuilder();
        // Any action not matched below, such as a hover action, is sent as this cancel.
        EventMessage.ACTION cmmd = EventMessage.ACTION.ACTION_CANCEL;
        switch (ev.getAction() & ev.ACTION_MASK) {
            case android.view.MotionEvent.ACTION_DOWN:
                cmmd = EventMessage.ACTION.ACTION_DOWN;
                break;
            case android.view.MotionEvent.ACTION_UP:
                cmmd = EventMessage.ACTION.ACTION_UP;
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                cmmd = EventMessage.ACTION.ACTION_MOVE;
                break;
            case android.view.MotionEvent.ACTION_CANCEL:
                cmmd = EventMessage.ACTION.ACTION_CANCEL;
                break;
            case android.view.MotionEvent.ACTION_OUTSIDE:
                cmmd = EventMessage.ACTION.ACTION_OUTSIDE;
                break;
            case android.view.MotionEvent.ACTION_POINTER_DOWN:
                cmmd = EventMessage.ACTION.ACTION_POINTER_DOWN;
                break;
            case android.view.MotionEvent.ACTION_POINTER_UP:
                cmmd = EventMessage.ACTION.ACTION_POINTER_UP;
                break;
            default:
                log.debug("unknow MotionEvent action{}", ev.getAction());
        }

        // The action index comes from bits 8..15 of the raw action: ACTION_POINTER_DOWN for the
        // second pointer is 0x0105, giving masked action 5 and index 1. The event time is sent
        // relative to the gesture's down time, so a down at 1000 ms and this event at 1250 ms
        // gives 250. The downTime field itself is sent as 0.
        pb.setAction(cmmd)
                .setActionIndex((ev.getAction() & ev.ACTION_POINTER_INDEX_MASK)
                        >> ev.ACTION_POINTER_INDEX_SHIFT)
                .setCount(ev.getPointerCount()).setDownTime(0)
                .setEventTime(ev.getEventTime() - ev.getDownTime());
        // One builder is reused for every pointer; each pass overwrites all the fields it sets
        // before addEvents takes a built copy.
        EventMessage.TouchEvent.Builder touchEvent = EventMessage.TouchEvent.newBuilder();
        for (int i = 0; i < ev.getPointerCount(); i++) {
            android.view.MotionEvent.PointerProperties pointerProperties = new android.view.MotionEvent.PointerProperties();
            ev.getPointerProperties(i, pointerProperties);
            android.view.MotionEvent.PointerCoords pointerCoords = new android.view.MotionEvent.PointerCoords();
            ev.getPointerCoords(i, pointerCoords);
            log.info("encodeTouchEvent MotionEvent.PointerCoords() x={} y={}", pointerCoords.x, pointerCoords.y);
            // Rewrites x and y in place to fractions of the remote picture; pressure and size pass
            // through unchanged.
            this.convertCoord(pointerCoords);

            touchEvent.setPointerId(pointerProperties.id);
            touchEvent.setPointerIndex(ev.findPointerIndex(pointerProperties.id));

            touchEvent.setLogicX(pointerCoords.x);
            touchEvent.setLogicY(pointerCoords.y);
            touchEvent.setPressure(pointerCoords.pressure);
            touchEvent.setSize(pointerCoords.size);
            pb.addEvents(touchEvent);
        }
        return pb.build();
    }

    /**
     * Reports all five button states after applying this event's change; pointer position is not
     * encoded.
     */
    public EventMessage.MouseEvent encodeMouseEvent(android.view.MotionEvent ev) {
        EventMessage.MouseEvent.Builder pb = EventMessage.MouseEvent.newBuilder();

        // getActionButton is 0 for events that are not a press or release, so they fall to the
        // default case and leave every state as it was. Each branch sets 1 on ACTION_BUTTON_PRESS
        // and 0 on any other action, such as ACTION_BUTTON_RELEASE.
        int button = ev.getActionButton() & 0xff;
        switch (button) {
            case android.view.MotionEvent.BUTTON_PRIMARY:
                if (ev.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                    buttonStatus[0] = 1;
                } else {
                    buttonStatus[0] = 0;
                }
                break;
            case android.view.MotionEvent.BUTTON_SECONDARY:
                if (ev.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                    buttonStatus[1] = 1;
                } else {
                    buttonStatus[1] = 0;
                }
                break;
            case android.view.MotionEvent.BUTTON_TERTIARY:
                if (ev.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                    buttonStatus[2] = 1;
                } else {
                    buttonStatus[2] = 0;
                }
                break;
            case android.view.MotionEvent.BUTTON_BACK:
                if (ev.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                    buttonStatus[3] = 1;
                } else {
                    buttonStatus[3] = 0;
                }
                break;
            case android.view.MotionEvent.BUTTON_FORWARD:
                if (ev.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                    buttonStatus[4] = 1;
                } else {
                    buttonStatus[4] = 0;
                }
                break;
            default:
        }

        pb.setButton0(buttonStatus[0])
                .setButton1(buttonStatus[1])
                .setButton2(buttonStatus[2])
                .setButton3(buttonStatus[3])
                .setButton4(buttonStatus[4]);
        return pb.build();
    }

    /**
     * Updates the tracked state of this key, then sends the state of all 255 slots.
     */
    public EventMessage.KeyboardEvent encodeKeyboardEvent(android.view.KeyEvent event) {
        EventMessage.KeyboardEvent.Builder pb = EventMessage.KeyboardEvent.newBuilder();
        int keyCode = event.getKeyCode();

        // Negative codes and codes of 255 or more skip both the update and the keys field, so the
        // message goes out empty. In-range codes missing from the table map to 0 and update slot
        // 0.
        if (keyCode < MAX_SUPPORT_KEYCODE && keyCode >= 0) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                keysCodeEvent[keysCodeMappingTable[keyCode]] = 0;
            } else if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                // A further ACTION_DOWN while the key is still down is an auto-repeat and is
                // marked 2. For example, holding A (remote 65) gives 1, then 2, 2 and so on, and
                // ACTION_UP resets it to 0.
                if (keysCodeEvent[keysCodeMappingTable[keyCode]] != 0) {
                    keysCodeEvent[keysCodeMappingTable[keyCode]] = 2;
                } else {
                    keysCodeEvent[keysCodeMappingTable[keyCode]] = 1;
                }
            } else if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE) {
                keysCodeEvent[keysCodeMappingTable[keyCode]] = 2;
            } else {
                log.error("EventEncoder encodeKeyboardEvent unexpected action, action={}", event.getAction());
            }
            // copyFrom snapshots the array, so later key events do not alter this message.
            pb.setKeys(ByteString.copyFrom(keysCodeEvent));
        } else {
            log.error("EventEncoder encodeKeyboardEvent unexpected keyCode, keycode={}", keyCode);
        }
        return pb.build();
    }

    /**
     * Width and height come from the view rectangle and are left unset while none is known.
     * Orientation comes from localDisplayInfo, so setLocalScreenInfo must have been called first.
     */
    public EventMessage.DisplayInfo encodeDisplayInfo() {
        EventMessage.DisplayInfo.Builder pb = EventMessage.DisplayInfo.newBuilder();

        if (mRect != null) {
            pb.setDisplayHeight(mRect.bottom - mRect.top).setDisplayWidth(mRect.right - mRect.left);
        }
        pb.setOrientation(localDisplayInfo.getOrientation()).setSystem(EventMessage.SYSTEM.ANDROID);
        return pb.build();
    }

    public EventMessage.ScreenInfoReq encodeScreenInfoReq() {
        EventMessage.ScreenInfoReq.Builder pb = EventMessage.ScreenInfoReq.newBuilder();
        pb.setResolution(REMOTE_SCREEN_METRICS_REQUEST);
        return pb.build();
    }

    public EventMessage.TraceReq encodeTraceInfoReq() {
        EventMessage.TraceReq.Builder pb = EventMessage.TraceReq.newBuilder();
        // Carries the send time in wall-clock milliseconds together with the RTT_DELAY trace type.
        pb.setTraceType(EventMessage.TRACETYPE.RTT_DELAY);
        pb.setTimestamp(System.currentTimeMillis());
        return pb.build();
    }

    public EventMessage.CustomData encodeCustomData(byte[] data) {
        // A null array yields null rather than a message, so callers must check the result before
        // handing it to ProtoHandle.Builder.setCustomData.
        if (data == null) {
            log.error("EventEncoder encodeCustomData data is null");
            return null;
        }
        EventMessage.CustomData.Builder pb = EventMessage.CustomData.newBuilder();
        pb.setData(ByteString.copyFrom(data));
        return pb.build();
    }

    public void setRemoteScreenInfo(ScreenDisplayInfo remoteScreenInfo) {
        // A null argument is ignored and the previous ratio stays in use.
        if (remoteScreenInfo == null) {
            log.error("EventEncoder setRemoteScreenInfo remoteScreenInfo is null");
            return;
        }
        this.remoteScreenInfo = remoteScreenInfo;
        // Height over width: a 1080x1920 screen gives 1920 / 1080 = 1.778.
        remoteMetricsRatio = (float) remoteScreenInfo.getDisplayHeight() / (float) remoteScreenInfo.getDisplayWidth();
        log.info("setRemoteScreenInfo remote screen display width={} height={} orientation={} remoteMetricsRatio={} ",
                remoteScreenInfo.getDisplayWidth(), remoteScreenInfo.getDisplayHeight(), remoteScreenInfo.getOrientation(),
                remoteMetricsRatio);
    }

    public void setLocalScreenInfo(ScreenDisplayInfo localDisplayInfo) {
        // Unlike setRemoteScreenInfo, this has no null check; encodeDisplayInfo later reads the
        // stored object for orientation.
        this.localDisplayInfo = localDisplayInfo;
        localMetricsRatio = (float) localDisplayInfo.getDisplayHeight() / (float) localDisplayInfo.getDisplayWidth();
    }

    /**
     * Clamps a pointer into the view rectangle, then maps it to 0..1 within the centered region
     * whose height-to-width ratio equals remoteMetricsRatio, so the bars beside the remote picture
     * fall outside 0..1. With no rectangle set, the coordinates stay in raw view pixels.
     */
    private void convertCoord(android.view.MotionEvent.PointerCoords pc) {
        if (mRect == null) {
            log.error("EventEncoder convertCoord mRect is null!");
            return;
        }
        int x = (int) pc.x;
        int y = (int) pc.y;
        // Clamping pins a pointer dragged outside the view to its nearest edge.
        if (x < mRect.left) {
            x = mRect.left;
        }
        if (x > mRect.right) {
            x = mRect.right;
        }
        if (y < mRect.top) {
            y = mRect.top;
        }
        if (y > mRect.bottom) {
            y = mRect.bottom;
        }
        int viewWidth = mRect.right - mRect.left;
        int viewHeight = mRect.bottom - mRect.top;
        // non-negative when the view is taller than the remote screen's aspect ratio
        int offset = viewHeight - (int) (viewWidth * remoteMetricsRatio);
        log.debug("ClientEventEncoder x={} y={} mCtrlRect.left={} mCtrlRect.right={} mCtrlRect.top={} " +
                        "mCtrlRect.bottom={} remoteMetricsRatio={} difference={}",
                x, y, mRect.left, mRect.right, mRect.top, mRect.bottom, remoteMetricsRatio, offset);
        // Bars above and below: a 1080x2400 view with ratio 1.778 gives offset 2400 - 1920 = 480.
        // Then y = 1200 becomes (1200 - 240) / 1920 = 0.5, and x = 540 becomes 0.5. A touch in a
        // bar maps outside 0..1, e.g. y = 0 gives -0.125.
        if (offset >= 0) {
            pc.x = (float) (x - mRect.left) / (mRect.right - mRect.left);
            pc.y = (float) (y - mRect.top - offset / 2) / (mRect.bottom - mRect.top - offset);
        } else if (offset < 0) {
            // Bars left and right: a 2400x1080 view gives offset 2400 - 607 = 1793, and x = 1200
            // becomes (1200 - 896) / 607, about 0.5. Note that offset / 2 is integer division.
            offset = viewWidth - (int) (viewHeight / remoteMetricsRatio);
            pc.x = (float) (x - mRect.left - offset / 2) / (mRect.right - mRect.left - offset);
            pc.y = (float) (y - mRect.top) / (mRect.bottom - mRect.top);
        }

        log.debug("convertCoord after x={} y={}", pc.x, pc.y);
    }

}
