/*
 * Turns gamepad buttons, sticks, triggers and the hat into synthetic touchscreen MotionEvents,
 * using a JSON mapping that ties each input to a screen point. loadMapping reads the mapping file
 * on a background thread, and parseMapping fills mappingItems and the reference screen size.
 * handleKeyEvent and handleMotionEvent look up matching items and add, move or remove PointerState
 * entries in the shared MotionState, handing each built event to the TouchEventListener. AxisState
 * keeps the previous joystick values so that only changes produce touches, and it is overwritten
 * after each motion event. The parse and all input entry points lock on the instance, so the
 * loader thread and input callers don't edit mappingItems or the pointers at the same time.
 */
package tech.obdelia.tech.tech.mapping;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamepadMapping {

    /**
     * Receives each synthetic touch event with the width and height the mapping file declares for
     * its coordinates; the event can be null when buildMotionEvent finds the pointer state
     * inconsistent.
     */
    public interface TouchEventListener {
        void onTouchEvent(android.view.MotionEvent motionEvent, int screenWidth, int screenHeight);
    }

    private TouchEventListener listener = null;

    /**
     * Reference screen size, 1280x720 by default and replaced by the "width" and "height" of each
     * successfully parsed mapping.
     */
    private int screenWidth = 1280;
    private int screenHeight = 720;

    /**
     * Holds only items that had mapId, eventType, keyCode, x and y all present; every lookup takes
     * the first match in file order, so later duplicates are never used.
     */
    private final List<GamepadMapping.MappingItem> mappingItems = new ArrayList<>();

    /**
     * Fingers currently held down, shared by key, axis and hat handling so that each emitted event
     * carries every active pointer.
     */
    private final GamepadMapping.MotionState motionState = new GamepadMapping.MotionState();

    /**
     * Axis values from the previous joystick event, compared with each new event to find which
     * pairs changed.
     */
    private final GamepadMapping.AxisState axisState = new GamepadMapping.AxisState();
    /**
     * The listener is stored before loading starts; because the load runs asynchronously,
     * mappingItems stays empty for a while and both input handlers return false until the parse
     * finishes.
     */
    public GamepadMapping(final Context context, final String name,
                     TouchEventListener listener) {
        axisState.clearAxes();
        this.listener = listener;
        loadMapping(context, name);
    }

    /**
     * Reads <external storage>/<fixed folder>/<package name>/mapping.<name>.json as UTF-8, so the
     * name "racing" reads mapping.racing.json; returns null if the file is missing or any
     * exception occurs, and the stream is closed in every case.
     */
    private String readMappingFile(Context context, String name) {
        String path = new StringBuilder(Environment.getExternalStorageDirectory().getPath())
                .append(File.separator).append("qcom").append(File.separator)
                .append(context.getPackageName()).append(File.separator)
                .append("mapping.").append(name).append(".json").toString();
        File file = new File(path);
        InputStream in  = null;
        try {
            if(file.exists()) {
                in = new FileInputStream(file);
                // The buffer is sized from the file length, and the loop repeats reads because a
                // single read may return fewer bytes than requested.
                int len = (int)file.length();
                byte[] data = new byte[len];
                int read_cnt = 0;
                while(read_cnt < data.length){
                    read_cnt += in.read(data,read_cnt,data.length - read_cnt);
                }
                return new String(data,"UTF-8");
            }
        } catch (Exception e) {
            Log.e("GamepadMapping", e.toString());
            e.printStackTrace();
        }finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * Visits pointer ids 0 to 7 in ascending order through the mask, so a pointer's index in the
     * event is its rank among active ids, the same order indexOfPointer uses; with mask 0b101 and
     * ids 0 and 2 present, index 0 is id 0 and index 1 is id 2.
     */
    private android.view.MotionEvent buildMotionEvent(MotionState motionData) {
        if (null == motionData) {
            return null;
        }

        int pointerCnt = motionData.getPointers().size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointerCnt];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCnt];
        int index = 0;
        for (int i = 0; index < pointerCnt && i < 8; ++i) {

            if (((motionData.getPointerMask() >> i) & 1) == 1) {
                GamepadMapping.PointerState pointerData = motionData.getPointers()
                        .get(i);
                if (pointerData != null) {
                    properties[index] = new MotionEvent.PointerProperties();
                    properties[index].id = pointerData.getPointerId();
                    properties[index].toolType = MotionEvent.TOOL_TYPE_FINGER;
                    coords[index] = new MotionEvent.PointerCoords();
                    coords[index].x = pointerData.getX();
                    coords[index].y = pointerData.getY();
                    ++index;
                }
            }
        }

        // Fewer matches than map entries means the mask and the map disagree, and no event is
        // built.
        if (index != pointerCnt) {
            Log.e("GamepadMapping", "convertToMotionEvent failed! wrong format data");
            return null;
        }

        // Down and event time both come from the current uptime clock; the remaining arguments
        // give meta and button state 0, precision 1, device 0, no edge flags and a touchscreen
        // source.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now,
                motionData.getAction(), pointerCnt, properties, coords,
                0, 0, 1, 1, 0,
                0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
    /**
     * Static entry used by the loader thread to read the file for a given instance.
     */
    public static String loadMappingJson(GamepadMapping instance, Context context, String mappingName) {
        return instance.readMappingFile(context, mappingName);
    }

    /**
     * Action 0 (MotionEvent.ACTION_DOWN) presses the item's point and 1 (ACTION_UP) lifts it. A
     * press for a mapId that already has a pointer is ignored, so key repeats add no fingers, a
     * press is dropped when all eight ids are taken, and a release for a mapId with no pointer
     * does nothing.
     */
    private void dispatchMapping(int action, GamepadMapping.MappingItem mappingItem) {
        if (null == mappingItem) {
            return;
        }
        GamepadMapping.PointerState pointer;
        if (0 == action) {
            pointer = motionState.getPointer(mappingItem.getMapId());
            if (null == pointer) {
                pointer = new GamepadMapping.PointerState();
                if (-1 != pointer.setPointerId(motionState.allocatePointerId())) {
                    pointer.setMapId(mappingItem.getMapId());
                    pointer.setX(mappingItem.getX());
                    pointer.setY(mappingItem.getY());

                    // The first finger is a plain down; otherwise the new pointer id goes into the
                    // index bits, so id 1 gives (1 << 8) + 5 = 261.
                    if (motionState.getPointers().size() == 0) {
                        motionState.setAction(MotionEvent.ACTION_DOWN);
                    } else {
                        motionState.setAction(((pointer.getPointerId())
                                << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                                + MotionEvent.ACTION_POINTER_DOWN);
                    }
                    // Added before building so the event includes the new finger.
                    motionState.addPointer(pointer);
                    android.view.MotionEvent event = buildMotionEvent(motionState);
                    listener.onTouchEvent(event, screenWidth, screenHeight);
                }
            }
        } else if (1 == action) {
            pointer = motionState.getPointer(mappingItem.getMapId());
            if (pointer != null) {
                // Lifting the last finger is a plain up; otherwise the index comes from
                // indexOfPointer, so with ids 0 and 2 held, lifting id 2 gives (1 << 8) + 6 = 262.
                if (motionState.getPointers().size() == 1) {
                    motionState.setAction(MotionEvent.ACTION_UP);
                } else {
                    int index = motionState.indexOfPointer(pointer.getPointerId());
                    if (index == -1) {
                        return;
                    }
                    motionState.setAction(
                            (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                                    + MotionEvent.ACTION_POINTER_UP);
                }
                // The event is built before the pointer is released because an up event must still
                // contain the finger being lifted.
                android.view.MotionEvent event = buildMotionEvent(motionState);
                listener.onTouchEvent(event, screenWidth, screenHeight);
                motionState.releasePointer(pointer.getPointerId());
            }
        }
    }

    // Turns transitions of the hat axes into presses and releases of eventType 1 items.
    private synchronized void handleAxisChange(final GamepadMapping.AxisState newAxis) {
        GamepadMapping.MappingItem mappingItem = null;
        int action = 0;
        // Hat X uses keyCode 2 for any nonzero value other than 1 and keyCode 3 for 1; on return
        // to 0 the previous value picks the side, so going from 1 to 0 releases keyCode 3.
        if (axisState.getAxes()[3].getAxisX() != newAxis.getAxes()[3].getAxisX()) {
            int keyCode;
            if (newAxis.getAxes()[3].getAxisX() == 0) {
                keyCode = 2;
                if (axisState.getAxes()[3].getAxisX() == 1) {
                    keyCode = 3;
                }
                action = MotionEvent.ACTION_UP;
            } else {
                keyCode = 2;
                if (newAxis.getAxes()[3].getAxisX() == 1) {
                    keyCode = 3;
                }
                action = MotionEvent.ACTION_DOWN;
            }
            for (GamepadMapping.MappingItem item : mappingItems) {
                if (item.getEventType() == 1 && item.getKeyCode() == keyCode) {
                    mappingItem = item;
                    break;
                }
            }
            if (null != mappingItem) {
                dispatchMapping(action, mappingItem);
            }
        }
        // Hat Y follows the same scheme with keyCode 0 for values other than 1 and keyCode 1 for
        // 1, handled independently of X so a diagonal can press two items.
        if (axisState.getAxes()[3].getAxisY() != newAxis.getAxes()[3].getAxisY()) {
            mappingItem = null;
            int keyCode;
            if (newAxis.getAxes()[3].getAxisY() == 0) {
                keyCode = 0;
                if (axisState.getAxes()[3].getAxisY() == 1) {
                    keyCode = 1;
                }
                action = MotionEvent.ACTION_UP;
            } else {
                keyCode = 0;
                if (newAxis.getAxes()[3].getAxisY() == 1) {
                    keyCode = 1;
                }
                action = MotionEvent.ACTION_DOWN;
            }
            for (GamepadMapping.MappingItem item : mappingItems) {
                if (item.getEventType() == 1 && item.getKeyCode() == keyCode) {
                    mappingItem = item;
                    break;
                }
            }
            if (null != mappingItem) {
                dispatchMapping(action, mappingItem);
            }
        }
    }

    /**
     * Null or empty text returns before clearing, keeping the current items. Otherwise the list is
     * rebuilt; if the document fails to parse, the list stays empty and the screen size keeps its
     * previous value.
     */
    private synchronized void parseMapping(String jsonData) {
        if (null == jsonData || jsonData.length() <= 0) {
            return;
        }
        mappingItems.clear();
        try {
            JSONObject jsonObj = new JSONObject(jsonData);

            // A missing width or height falls back to 1280x720.
            this.screenWidth = jsonObj.optInt("width", 1280);
            this.screenHeight = jsonObj.optInt("height", 720);

            JSONArray mapping = jsonObj.optJSONArray("mapping");
            if (null != mapping) {
                for (int i = 0; i < mapping.length(); ++i ) {
                    // Entries that are not objects come back as null from opt and are skipped.
                    JSONObject item = (JSONObject) mapping.opt(i);
                    if (null == item) {
                        continue;
                    }
                    GamepadMapping.MappingItem mappingItem = new GamepadMapping.MappingItem();
                    mappingItem.setMapId(item.optInt("mapId", -1));
                    mappingItem.setDesc(item.optString("desc"));
                    mappingItem.setEventType(item.optInt("eventType", -1));
                    mappingItem.setKeyCode(item.optInt("keyCode", -1));
                    mappingItem.setX(item.optInt("x", -1));
                    mappingItem.setY(item.optInt("y", -1));
                    // moveAxis and radius are optional and are not checked below.
                    mappingItem.setMoveAxis(item.optInt("moveAxis", -1));
                    mappingItem.setRadius(item.optInt("radius", -1));

                    // -1 marks a missing field, so an entry without "y" is dropped, and a point
                    // whose coordinate really is -1 cannot be mapped.
                    if (mappingItem.getMapId() != -1
                            && mappingItem.getEventType() != -1
                            && mappingItem.getKeyCode() != -1
                            && mappingItem.getX() != -1
                            && mappingItem.getY() != -1) {
                        mappingItems.add(mappingItem);
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Logs the final list after every parse attempt, including an empty one.
        Log.i("GamepadMapping", "gamepad mapping items:");
        for (GamepadMapping.MappingItem item : mappingItems) {
            Log.i("GamepadMapping", item.toString());
        }
    }
    public static void applyMapping(GamepadMapping instance, String jsonData) {
        instance.parseMapping(jsonData);
    }
    /**
     * Items and pointers are cleared under the lock right away, and the pointer mask is reset so
     * ids restart at 0; no up events are sent for fingers that were down. The read and parse then
     * run on a new thread, so this returns before the mapping is usable.
     */
    public void loadMapping(final Context context, final String name) {
        synchronized (this) {
            mappingItems.clear();
            motionState.getPointers().clear();
            motionState.setPointerMask(0);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonStr = loadMappingJson(GamepadMapping.this, context, name);
                if (TextUtils.isEmpty(jsonStr)) {
                }
                // A missing file gives null, which parseMapping ignores, leaving the list cleared
                // above empty.
                applyMapping(GamepadMapping.this, jsonStr);
            }
        }).start();
    }

    /**
     * Returns false when there is no listener, no mapping or the key is not a gamepad button.
     * Otherwise it returns true even when no item matches or the action is neither down nor up, so
     * once a mapping is loaded every gamepad button is consumed.
     */
    public synchronized boolean handleKeyEvent(KeyEvent keyEvent) {
        if (this.listener == null || mappingItems.isEmpty()) {
            return false;
        }
        int keyCode = keyEvent.getKeyCode();
        boolean isGamePadButton = KeyEvent.isGamepadButton(keyCode);
        if (!isGamePadButton) {
            return false;
        }
        this.motionState.setDownTime(keyEvent.getDownTime());
        this.motionState.setEventTime(keyEvent.getEventTime());
        GamepadMapping.MappingItem mappingItem = null;
        // Only TYPE_KEY items are matched here, by the Android key code.
        for (GamepadMapping.MappingItem item : mappingItems) {
            if (item.getKeyCode() == keyCode
                    && item.getEventType() == GamepadMapping.MappingItem.TYPE_KEY) {
                mappingItem = item;
                break;
            }
        }
        if (null != mappingItem) {
            int action = 0;
            // Key down and up become MotionEvent down and up, the values 0 and 1 that
            // dispatchMapping expects.
            switch (keyEvent.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    action = MotionEvent.ACTION_DOWN;
                    break;
                case KeyEvent.ACTION_UP:
                    action = MotionEvent.ACTION_UP;
                    break;
                default:
                    return true;
            }
            dispatchMapping(action, mappingItem);
        }
        return true;
    }

    /**
     * The source must equal SOURCE_JOYSTICK exactly, so an event whose source carries other bits
     * as well is declined.
     */
    public synchronized boolean handleMotionEvent(MotionEvent event) {
        if (null == this.listener || mappingItems.isEmpty()
                || event.getSource() != InputDevice.SOURCE_JOYSTICK) {
            return false;
        }
        this.motionState.setDownTime(event.getDownTime());
        this.motionState.setEventTime(event.getEventTime());

        // Packs eight axes into four pairs: 0 is X/Y, 1 is Z/RZ, 2 the two triggers and 3 the hat;
        // the pair index is matched against keyCode of TYPE_AXIS items and moveAxis of TYPE_KEY
        // items.
        GamepadMapping.AxisState newState = new GamepadMapping.AxisState();
        newState.getAxes()[0].setAxisX(event.getAxisValue(MotionEvent.AXIS_X));
        newState.getAxes()[0].setAxisY(event.getAxisValue(MotionEvent.AXIS_Y));
        newState.getAxes()[1].setAxisX(event.getAxisValue(MotionEvent.AXIS_Z));
        newState.getAxes()[1].setAxisY(event.getAxisValue(MotionEvent.AXIS_RZ));
        newState.getAxes()[2].setAxisX(
                event.getAxisValue(MotionEvent.AXIS_LTRIGGER));
        newState.getAxes()[2].setAxisY(
                event.getAxisValue(MotionEvent.AXIS_RTRIGGER));
        newState.getAxes()[3].setAxisX(
                event.getAxisValue(MotionEvent.AXIS_HAT_X));
        newState.getAxes()[3].setAxisY(
                event.getAxisValue(MotionEvent.AXIS_HAT_Y));

        boolean addEmulatorTouch = false;

        int[] axisIndexes = { 0, 1, 2, 3 };

        for (int i = 0; i < axisIndexes.length; i++) {
            // Pairs that did not change since the last event produce nothing.
            if (axisState.getAxes()[i].getAxisX() == newState.getAxes()[i]
                    .getAxisX()
                    && axisState.getAxes()[i].getAxisY() == newState.getAxes()[i]
                    .getAxisY()) {
                continue;
            }

            // Only the first TYPE_AXIS item for this pair is used.
            GamepadMapping.MappingItem mappingItem = null;
            for (GamepadMapping.MappingItem item : mappingItems) {
                if (item.getEventType() == GamepadMapping.MappingItem.TYPE_AXIS
                        && item.getKeyCode() == axisIndexes[i]) {
                    mappingItem = item;
                    break;
                }
            }
            if (null != mappingItem) {
                GamepadMapping.PointerState pointer = motionState
                        .getPointer(mappingItem.getMapId());
                // The first change on a mapped pair puts a finger down at the item's base point
                // without offset; later changes move it.
                if (null == pointer) {
                    pointer = new GamepadMapping.PointerState();
                    if (-1 != pointer.setPointerId(motionState
                            .allocatePointerId())) {
                        pointer.setMapId(mappingItem.getMapId());
                        pointer.setX(mappingItem.getX());
                        pointer.setY(mappingItem.getY());

                        if (motionState.getPointers().size() == 0) {
                            motionState.setAction(MotionEvent.ACTION_DOWN);
                        } else {
                            motionState
                                    .setAction((pointer.getPointerId() << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                                            + MotionEvent.ACTION_POINTER_DOWN);
                        }
                        motionState.addPointer(pointer);
                        android.view.MotionEvent motionEvent = buildMotionEvent(motionState);
                        listener.onTouchEvent(motionEvent, screenWidth, screenHeight);
                    }
                } else {
                    // Position is base plus radius times the axis value, truncated to int: x 300,
                    // radius 100 and axis 0.5 give 350, while axis -1 gives 200.
                    pointer.setX((int) (mappingItem.getX() + mappingItem
                            .getRadius() * newState.getAxes()[i].getAxisX()));
                    pointer.setY((int) (mappingItem.getY() + mappingItem
                            .getRadius() * newState.getAxes()[i].getAxisY()));
                    // Back at the resting position: release the emulated touch
                    if ((newState.getAxes()[i].getAxisX() == 0.003921628F
                            && newState.getAxes()[i].getAxisY() == 0.003921628F)
                            || (newState.getAxes()[i].getAxisX() == 0 && newState
                            .getAxes()[i].getAxisY() == 0)) {
                        // The release action is chosen as in dispatchMapping; if the pointer is
                        // not among the active ones, continue skips this pair without sending
                        // anything.
                        int action;
                        if (motionState.getPointers().size() == 1) {
                            action = MotionEvent.ACTION_UP;
                        } else {
                            int index = motionState.indexOfPointer(pointer
                                    .getPointerId());
                            if (index == -1) {
                                continue;
                            }
                            action = (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                                    + MotionEvent.ACTION_POINTER_UP;
                        }
                        motionState.setAction(action);
                        android.view.MotionEvent motionEvent = buildMotionEvent(motionState);
                        listener.onTouchEvent(motionEvent, screenWidth, screenHeight);
                        motionState.releasePointer(pointer.getPointerId());
                    } else {
                        motionState.setAction(MotionEvent.ACTION_MOVE);
                        // Moves are not sent per pair; the flag collects them so several pairs
                        // changing in one event give a single ACTION_MOVE after the loop.
                        addEmulatorTouch = true;
                    }
                }
            } else {
                // With no axis item for this pair, every TYPE_KEY item whose moveAxis matches
                // drags its finger, but only while its key holds a pointer: a held button at x 500
                // with radius 80 and stick X 1 moves to 580.
                for (GamepadMapping.MappingItem item : mappingItems) {
                    if (item.getEventType() == GamepadMapping.MappingItem.TYPE_KEY
                            && item.getMoveAxis() == axisIndexes[i]) {
                        GamepadMapping.PointerState pointerState = motionState
                                .getPointer(item.getMapId());
                        if (pointerState != null) {
                            motionState.setAction(MotionEvent.ACTION_MOVE);
                            pointerState.setX((int) (item.getX() + item
                                    .getRadius()
                                    * newState.getAxes()[i].getAxisX()));
                            pointerState.setY((int) (item.getY() + item
                                    .getRadius()
                                    * newState.getAxes()[i].getAxisY()));

                            addEmulatorTouch = true;
                        }
                    }
                }
            }
        }

        // The single move carries all active fingers at their updated positions; an up sent
        // earlier in this call has already removed its finger.
        if (addEmulatorTouch) {
            motionState.setAction(MotionEvent.ACTION_MOVE);
            android.view.MotionEvent motionEvent = buildMotionEvent(motionState);
            listener.onTouchEvent(motionEvent, screenWidth, screenHeight);
        }

        // Hat transitions are compared against the old axisState, so the copy must come after;
        // copying first would hide every hat change.
        handleAxisChange(newState);
        axisState.copyValues(newState);
        return true;
    }
    /**
     * One mapping entry. eventType decides how keyCode is read: TYPE_AXIS means a pair index 0 to
     * 3, TYPE_KEY an Android key code, and 1 a hat direction 0 to 3 for handleAxisChange. x and y
     * are the base point, radius scales axis offsets, and moveAxis names the pair that drags a
     * held key's point.
     */
    public static class MappingItem {
        public static final int TYPE_AXIS = 0;
        public static final int TYPE_KEY = 2;
        private int mapId;
        private String desc;
        private int eventType;
        private int keyCode;
        private int x = -1;
        private int y = -1;
        private int moveAxis = -1;
        private int radius;

        /**
         * Instances are created only by parseMapping.
         */
        private MappingItem() {}

        public int getMoveAxis() {
            return moveAxis;
        }

        public void setMoveAxis(int moveAxis) {
            this.moveAxis = moveAxis;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public void setMapId(int mapId) {
            this.mapId = mapId;
        }

        public int getMapId() {
            return mapId;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setKeyCode(int keyCode) {
            this.keyCode = keyCode;
        }

        public int getKeyCode() {

            return keyCode;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Used to log each parsed item.
         */
        @Override
        public String toString() {
            String info = "("
                    + "mapId= "
                    + mapId
                    + ", desc = "
                    + desc
                    + ", eventType = "
                    + eventType
                    + ", keyCode = "
                    + keyCode
                    + ", x = "
                    + x
                    + ", y = "
                    + y
                    + ", moveAxis = "
                    + moveAxis
                    + ", radius = "
                    + radius
                    + ")";
            return info;
        }
    }
    /**
     * One emulated finger: mapId ties it to the item that created it, and pointerId is its slot 0
     * to 7 in MotionState. Setters return the value they set, which lets callers test the
     * allocated id inline against -1.
     */
    public static class PointerState {
        private int mapId;
        private int pointerId;
        private float x;
        private float y;

        private PointerState() {}

        public float getX() {
            return x;
        }

        public float setY(float y) {
            this.y = y;
            return y;
        }

        public void setMapId(int mapId) {
            this.mapId = mapId;
        }

        public int getMapId() {
            return mapId;
        }

        public float setX(float x) {
            this.x = x;
            return x;
        }

        public float getY() {
            return y;
        }

        public int getPointerId() {
            return pointerId;
        }

        public int setPointerId(int pointerId) {
            this.pointerId = pointerId;
            return pointerId;
        }

        @Override
        public String toString() {
            return "(" + "mapId= " + mapId + ", pointerId = " + pointerId
                    + ", x = " + x + ", y = " + y + ")";
        }
    }

    /**
     * Pointers are keyed by pointer id, and pointerMask has a bit for each key; putPointer and
     * removePointer keep the two in step, and buildMotionEvent and indexOfPointer rely on them
     * agreeing.
     */
    public static class MotionState {
        private long downTime;
        private long eventTime;
        /**
         * Action for the next built event, -1 until first set.
         */
        private int action = -1;
        private int pointerMask = 0;

        private Map<Integer, GamepadMapping.PointerState> pointers = new HashMap<>();

        private MotionState() {}

        // Position of the pointer among the active pointers, in pointer id order.
        public int indexOfPointer(int pointerId) {
            // Returns -1 when the id is not active; with ids 1 and 4 active, id 4 has index 1.
            for (int i = 0, index = 0; index < pointers.size() && i < 8; ++i) {
                if (((pointerMask >> i) & 1) == 1) {
                    GamepadMapping.PointerState point = pointers.get(i);
                    if (point != null) {
                        if (point.getPointerId() == pointerId) {
                            return index;
                        }
                        ++index;
                    }
                }
            }
            return -1;
        }

        public void setEventTime(long eventTime) {
            this.eventTime = eventTime;
        }

        public Map<Integer, GamepadMapping.PointerState> getPointers() {
            return pointers;
        }

        public int getPointerMask() {
            return pointerMask;
        }

        public void setPointerMask(int pointerMask) {
            this.pointerMask = pointerMask;
        }

        /**
         * Looks up by mapId with a linear scan, unlike releasePointer and the map keys, which use
         * the pointer id.
         */
        public GamepadMapping.PointerState getPointer(int mapId) {
            return findPointerById(mapId);
        }

        public void releasePointer(int pointerId) {
            removePointer(pointerId);
        }

        /**
         * Returns the lowest id whose mask bit is clear, so mask 0b011 gives 2, and -1 when all
         * eight are taken.
         */
        public int allocatePointerId() {
            return nextFreePointerId();
        }

        private void removePointer(int id) {
            pointers.remove(id);
            // Clears the id's bit so the slot can be reallocated.
            pointerMask &= (~(1 << id));
        }

        private int nextFreePointerId() {
            for (int i = 0; i < 8; ++i) {
                if (((pointerMask >> i) & 1) == 0) {
                    return i;
                }
            }
            return -1;
        }

        public int getAction() {
            return action;
        }

        public void setDownTime(long downTime) {
            this.downTime = downTime;
        }

        public void setAction(int action) {
            this.action = action;
        }

        private GamepadMapping.PointerState findPointerById(int mapId) {
            for (GamepadMapping.PointerState pointer : pointers.values()) {
                if (pointer.getMapId() == mapId) {
                    return pointer;
                }
            }
            return null;
        }

        public void addPointer(GamepadMapping.PointerState pointer) {
            putPointer(pointer);
        }

        private void putPointer(GamepadMapping.PointerState pointer) {
            pointers.put(pointer.getPointerId(), pointer);
            // Marks the id as taken so nextFreePointerId skips it.
            pointerMask |= 1 << pointer.getPointerId();
        }

        @Override
        public String toString() {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("mJSMotionEvent: size = ").append(pointers.size())
                    .append(", action = ").append(action)
                    .append(", pointerMask = ").append(pointerMask)
                    .append(", pointers = {");
            for (GamepadMapping.PointerState pointer : pointers.values()) {
                sBuilder.append("(").append(pointer.getX()).append(", ")
                        .append(pointer.getY()).append("), ");
            }
            sBuilder.append(")");
            return sBuilder.toString();
        }
    }
    /**
     * One pair of axis readings, X and Y.
     */
    public static class AxisValue {
        private float axisX;
        private float axisY;

        private AxisValue() {}

        public float getAxisX() {
            return axisX;
        }

        public float getAxisY() {
            return axisY;
        }

        public float setAxisY(float y) {
            this.axisY = y;
            return y;
        }

        public float setAxisX(float x) {
            this.axisX = x;
            return x;
        }
    }

    /**
     * Four axis pairs, indexed as handleMotionEvent fills them.
     */
    public static class AxisState {
        private GamepadMapping.AxisValue[] axes = new GamepadMapping.AxisValue[4];



        public AxisState() {
            for (int i = 0; i < axes.length; ++i) {
                axes[i] = new GamepadMapping.AxisValue();
            }
        }

        public GamepadMapping.AxisValue[] getAxes() {
            return axes;
        }

        /**
         * Copies values into this object's own AxisValue instances, so the stored state keeps no
         * reference to the new one; null is ignored.
         */
        public void copyValues(GamepadMapping.AxisState result) {
            if (null == result) {
                return;
            }
            int N = 4;
            for (int i = 0; i < N; ++i) {
                axes[i].setAxisX(result.axes[i].getAxisX());
                axes[i].setAxisY(result.axes[i].getAxisY());
            }
        }

        // Stick axes start at their resting value, trigger and hat axes at 0.
        public void clearAxes() {
            axes[0].setAxisX(0.003921628F);
            axes[0].setAxisY(0.003921628F);
            axes[1].setAxisX(0.003921628F);
            axes[1].setAxisY(0.003921628F);
            axes[2].setAxisX(0);
            axes[2].setAxisY(0);
            axes[3].setAxisX(0);
            axes[3].setAxisY(0);
        }
    }


}
