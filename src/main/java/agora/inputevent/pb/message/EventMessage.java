package agora.inputevent.pb.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The remote input-event protocol (protobuf, proto3 wire format): the uplink message carries input
 * and screen state to the remote device, the downlink message carries its answers.
 *
 * <pre>
 * message EventHeader   { int32 version = 1; int64 sequence = 2; }
 * message DisplayInfo   { int32 display_width = 1; int32 display_height = 2; int32 orientation = 3; SYSTEM system = 4; }
 * message TouchEvent    { int32 pointer_id = 1; int32 pointer_index = 2; float logic_x = 3; float logic_y = 4;
 *                         float pressure = 5; float size = 6; }
 * message MotionEvent   { ACTION action = 1; int32 action_index = 2; int32 count = 3; int64 down_time = 4;
 *                         int64 event_time = 5; repeated TouchEvent events = 6; }
 * message MouseEvent    { int32 button0 = 1; int32 button1 = 2; int32 button2 = 3; int32 button3 = 4; int32 button4 = 5; }
 * message KeyboardEvent { bytes keys = 1; }
 * message ScreenInfoReq { int32 resolution = 1; }
 * message ScreenInfoRsp { int32 display_width = 1; int32 display_height = 2; int32 orientation = 3; }
 * message TraceReq      { TRACETYPE trace_type = 1; int64 timestamp = 2; }
 * message TraceRsp      { TRACETYPE trace_type = 1; int64 timestamp = 2; }
 * message CustomData    { bytes data = 1; }
 * message UplinkMessage { EventHeader event_header = 1; DisplayInfo display_info = 2; MotionEvent motion_event = 3;
 *                         MouseEvent mouse_event = 4; KeyboardEvent keyboard_event = 5; TraceReq trace_req = 6;
 *                         ScreenInfoReq screen_info_req = 7; CustomData custom_data = 8; }
 * message DownlinkMessage { EventHeader event_header = 1; TraceRsp trace_rsp = 2; ScreenInfoRsp screen_info_rsp = 3;
 *                           CustomData custom_data = 4; }
 * </pre>
 */
public final class EventMessage {

    private EventMessage() {
    }

    /** android.view.MotionEvent actions, same numbers. */
    public enum ACTION {
        ACTION_DOWN(0), ACTION_UP(1), ACTION_MOVE(2), ACTION_CANCEL(3), ACTION_OUTSIDE(4),
        ACTION_POINTER_DOWN(5), ACTION_POINTER_UP(6);

        private final int number;

        ACTION(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static ACTION forNumber(int number) {
            for (ACTION a : values()) {
                if (a.number == number) return a;
            }
            return null;
        }
    }

    public enum SYSTEM {
        ANDROID(0);

        private final int number;

        SYSTEM(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static SYSTEM forNumber(int number) {
            return number == 0 ? ANDROID : null;
        }
    }

    public enum TRACETYPE {
        RTT_DELAY(0);

        private final int number;

        TRACETYPE(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static TRACETYPE forNumber(int number) {
            return number == 0 ? RTT_DELAY : null;
        }
    }

    /** Common part of the messages: encoding to and decoding from the wire format. */
    abstract static class Message implements Cloneable {

        abstract void writeTo(CodedOutputStream out) throws IOException;

        /** Reads the field of [tag]; false when it is not one of this message's fields. */
        abstract boolean readField(CodedInputStream in, int tag) throws IOException;

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeTo(out);
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException("serializing to a byte array threw an IOException", e);
            }
        }

        public int getSerializedSize() {
            return toByteArray().length;
        }

        @Override
        protected Message clone() {
            try {
                return (Message) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        static <T extends Message> T parse(T message, byte[] data) throws InvalidProtocolBufferException {
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) break;
                    if (!message.readField(in, tag) && !in.skipField(tag)) break;
                }
                return message;
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        static int field(int tag) {
            return WireFormat.getTagFieldNumber(tag);
        }

        static void writeMessage(CodedOutputStream out, int field, Message m) throws IOException {
            if (m != null) out.writeByteArray(field, m.toByteArray());
        }
    }

    public static final class EventHeader extends Message {
        private int version;
        private long sequence;

        public int getVersion() {
            return version;
        }

        public long getSequence() {
            return sequence;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (version != 0) out.writeInt32(1, version);
            if (sequence != 0) out.writeInt64(2, sequence);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: version = in.readInt32(); return true;
                case 2: sequence = in.readInt64(); return true;
                default: return false;
            }
        }

        public static EventHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new EventHeader(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final EventHeader m = new EventHeader();

            public Builder setVersion(int value) {
                m.version = value;
                return this;
            }

            public Builder setSequence(long value) {
                m.sequence = value;
                return this;
            }

            public EventHeader build() {
                return (EventHeader) m.clone();
            }
        }
    }

    public static final class DisplayInfo extends Message {
        private int displayWidth;
        private int displayHeight;
        private int orientation;
        private SYSTEM system = SYSTEM.ANDROID;

        public int getDisplayWidth() {
            return displayWidth;
        }

        public int getDisplayHeight() {
            return displayHeight;
        }

        public int getOrientation() {
            return orientation;
        }

        public SYSTEM getSystem() {
            return system;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (displayWidth != 0) out.writeInt32(1, displayWidth);
            if (displayHeight != 0) out.writeInt32(2, displayHeight);
            if (orientation != 0) out.writeInt32(3, orientation);
            if (system != null && system.getNumber() != 0) out.writeEnum(4, system.getNumber());
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: displayWidth = in.readInt32(); return true;
                case 2: displayHeight = in.readInt32(); return true;
                case 3: orientation = in.readInt32(); return true;
                case 4: system = SYSTEM.forNumber(in.readEnum()); return true;
                default: return false;
            }
        }

        public static DisplayInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new DisplayInfo(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final DisplayInfo m = new DisplayInfo();

            public Builder setDisplayWidth(int value) {
                m.displayWidth = value;
                return this;
            }

            public Builder setDisplayHeight(int value) {
                m.displayHeight = value;
                return this;
            }

            public Builder setOrientation(int value) {
                m.orientation = value;
                return this;
            }

            public Builder setSystem(SYSTEM value) {
                m.system = value;
                return this;
            }

            public DisplayInfo build() {
                return (DisplayInfo) m.clone();
            }
        }
    }

    public static final class TouchEvent extends Message {
        private int pointerId;
        private int pointerIndex;
        private float logicX;
        private float logicY;
        private float pressure;
        private float size;

        public int getPointerId() {
            return pointerId;
        }

        public int getPointerIndex() {
            return pointerIndex;
        }

        public float getLogicX() {
            return logicX;
        }

        public float getLogicY() {
            return logicY;
        }

        public float getPressure() {
            return pressure;
        }

        public float getSize() {
            return size;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (pointerId != 0) out.writeInt32(1, pointerId);
            if (pointerIndex != 0) out.writeInt32(2, pointerIndex);
            if (Float.floatToRawIntBits(logicX) != 0) out.writeFloat(3, logicX);
            if (Float.floatToRawIntBits(logicY) != 0) out.writeFloat(4, logicY);
            if (Float.floatToRawIntBits(pressure) != 0) out.writeFloat(5, pressure);
            if (Float.floatToRawIntBits(size) != 0) out.writeFloat(6, size);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: pointerId = in.readInt32(); return true;
                case 2: pointerIndex = in.readInt32(); return true;
                case 3: logicX = in.readFloat(); return true;
                case 4: logicY = in.readFloat(); return true;
                case 5: pressure = in.readFloat(); return true;
                case 6: size = in.readFloat(); return true;
                default: return false;
            }
        }

        public static TouchEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new TouchEvent(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final TouchEvent m = new TouchEvent();

            public Builder setPointerId(int value) {
                m.pointerId = value;
                return this;
            }

            public Builder setPointerIndex(int value) {
                m.pointerIndex = value;
                return this;
            }

            public Builder setLogicX(float value) {
                m.logicX = value;
                return this;
            }

            public Builder setLogicY(float value) {
                m.logicY = value;
                return this;
            }

            public Builder setPressure(float value) {
                m.pressure = value;
                return this;
            }

            public Builder setSize(float value) {
                m.size = value;
                return this;
            }

            public TouchEvent build() {
                return (TouchEvent) m.clone();
            }
        }
    }

    public static final class MotionEvent extends Message {
        private ACTION action = ACTION.ACTION_DOWN;
        private int actionIndex;
        private int count;
        private long downTime;
        private long eventTime;
        private List<TouchEvent> events = new ArrayList<>();

        public ACTION getAction() {
            return action;
        }

        public int getActionIndex() {
            return actionIndex;
        }

        public int getCount() {
            return count;
        }

        public long getDownTime() {
            return downTime;
        }

        public long getEventTime() {
            return eventTime;
        }

        public List<TouchEvent> getEventsList() {
            return Collections.unmodifiableList(events);
        }

        public int getEventsCount() {
            return events.size();
        }

        public TouchEvent getEvents(int index) {
            return events.get(index);
        }

        @Override
        protected MotionEvent clone() {
            MotionEvent copy = (MotionEvent) super.clone();
            copy.events = new ArrayList<>(events);
            return copy;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (action != null && action.getNumber() != 0) out.writeEnum(1, action.getNumber());
            if (actionIndex != 0) out.writeInt32(2, actionIndex);
            if (count != 0) out.writeInt32(3, count);
            if (downTime != 0) out.writeInt64(4, downTime);
            if (eventTime != 0) out.writeInt64(5, eventTime);
            for (TouchEvent e : events) writeMessage(out, 6, e);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: action = ACTION.forNumber(in.readEnum()); return true;
                case 2: actionIndex = in.readInt32(); return true;
                case 3: count = in.readInt32(); return true;
                case 4: downTime = in.readInt64(); return true;
                case 5: eventTime = in.readInt64(); return true;
                case 6: events.add(TouchEvent.parseFrom(in.readByteArray())); return true;
                default: return false;
            }
        }

        public static MotionEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new MotionEvent(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final MotionEvent m = new MotionEvent();

            public Builder setAction(ACTION value) {
                m.action = value;
                return this;
            }

            public Builder setActionIndex(int value) {
                m.actionIndex = value;
                return this;
            }

            public Builder setCount(int value) {
                m.count = value;
                return this;
            }

            public Builder setDownTime(long value) {
                m.downTime = value;
                return this;
            }

            public Builder setEventTime(long value) {
                m.eventTime = value;
                return this;
            }

            public Builder addEvents(TouchEvent value) {
                m.events.add(value);
                return this;
            }

            /** Adds what the builder holds now; later changes to it don't touch the added event. */
            public Builder addEvents(TouchEvent.Builder builder) {
                m.events.add(builder.build());
                return this;
            }

            public MotionEvent build() {
                return m.clone();
            }
        }
    }

    public static final class MouseEvent extends Message {
        /** button0 .. button4 */
        private int[] state = new int[5];

        public int getButton0() {
            return state[0];
        }

        public int getButton1() {
            return state[1];
        }

        public int getButton2() {
            return state[2];
        }

        public int getButton3() {
            return state[3];
        }

        public int getButton4() {
            return state[4];
        }

        @Override
        protected MouseEvent clone() {
            MouseEvent copy = (MouseEvent) super.clone();
            copy.state = state.clone();
            return copy;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            for (int i = 0; i < 5; i++) {
                if (state[i] != 0) out.writeInt32(i + 1, state[i]);
            }
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            int f = field(tag);
            if (f < 1 || f > 5) return false;
            state[f - 1] = in.readInt32();
            return true;
        }

        public static MouseEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new MouseEvent(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final MouseEvent m = new MouseEvent();

            public Builder setButton0(int value) {
                m.state[0] = value;
                return this;
            }

            public Builder setButton1(int value) {
                m.state[1] = value;
                return this;
            }

            public Builder setButton2(int value) {
                m.state[2] = value;
                return this;
            }

            public Builder setButton3(int value) {
                m.state[3] = value;
                return this;
            }

            public Builder setButton4(int value) {
                m.state[4] = value;
                return this;
            }

            public MouseEvent build() {
                return m.clone();
            }
        }
    }

    public static final class KeyboardEvent extends Message {
        private ByteString keys = ByteString.EMPTY;

        public ByteString getKeys() {
            return keys;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (!keys.isEmpty()) out.writeBytes(1, keys);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            if (field(tag) != 1) return false;
            keys = in.readBytes();
            return true;
        }

        public static KeyboardEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new KeyboardEvent(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final KeyboardEvent m = new KeyboardEvent();

            public Builder setKeys(ByteString value) {
                if (value == null) throw new NullPointerException();
                m.keys = value;
                return this;
            }

            public KeyboardEvent build() {
                return (KeyboardEvent) m.clone();
            }
        }
    }

    public static final class ScreenInfoReq extends Message {
        private int resolution;

        public int getResolution() {
            return resolution;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (resolution != 0) out.writeInt32(1, resolution);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            if (field(tag) != 1) return false;
            resolution = in.readInt32();
            return true;
        }

        public static ScreenInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ScreenInfoReq(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ScreenInfoReq m = new ScreenInfoReq();

            public Builder setResolution(int value) {
                m.resolution = value;
                return this;
            }

            public ScreenInfoReq build() {
                return (ScreenInfoReq) m.clone();
            }
        }
    }

    /** The remote screen's size and orientation, the answer to a ScreenInfoReq. */
    public static final class ScreenInfoRsp extends Message {
        private int displayWidth;
        private int displayHeight;
        private int orientation;

        public int getDisplayWidth() {
            return displayWidth;
        }

        public int getDisplayHeight() {
            return displayHeight;
        }

        public int getOrientation() {
            return orientation;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (displayWidth != 0) out.writeInt32(1, displayWidth);
            if (displayHeight != 0) out.writeInt32(2, displayHeight);
            if (orientation != 0) out.writeInt32(3, orientation);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: displayWidth = in.readInt32(); return true;
                case 2: displayHeight = in.readInt32(); return true;
                case 3: orientation = in.readInt32(); return true;
                default: return false;
            }
        }

        public static ScreenInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ScreenInfoRsp(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ScreenInfoRsp m = new ScreenInfoRsp();

            public Builder setDisplayWidth(int value) {
                m.displayWidth = value;
                return this;
            }

            public Builder setDisplayHeight(int value) {
                m.displayHeight = value;
                return this;
            }

            public Builder setOrientation(int value) {
                m.orientation = value;
                return this;
            }

            public ScreenInfoRsp build() {
                return (ScreenInfoRsp) m.clone();
            }
        }
    }

    public static final class TraceReq extends Message {
        private TRACETYPE traceType = TRACETYPE.RTT_DELAY;
        private long timestamp;

        public TRACETYPE getTraceType() {
            return traceType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (traceType != null && traceType.getNumber() != 0) out.writeEnum(1, traceType.getNumber());
            if (timestamp != 0) out.writeInt64(2, timestamp);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: traceType = TRACETYPE.forNumber(in.readEnum()); return true;
                case 2: timestamp = in.readInt64(); return true;
                default: return false;
            }
        }

        public static TraceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new TraceReq(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final TraceReq m = new TraceReq();

            public Builder setTraceType(TRACETYPE value) {
                m.traceType = value;
                return this;
            }

            public Builder setTimestamp(long value) {
                m.timestamp = value;
                return this;
            }

            public TraceReq build() {
                return (TraceReq) m.clone();
            }
        }
    }

    /** The answer to a TraceReq: its trace type and the request's timestamp. */
    public static final class TraceRsp extends Message {
        private TRACETYPE traceType = TRACETYPE.RTT_DELAY;
        private long timestamp;

        public TRACETYPE getTraceType() {
            return traceType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (traceType != null && traceType.getNumber() != 0) out.writeEnum(1, traceType.getNumber());
            if (timestamp != 0) out.writeInt64(2, timestamp);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: traceType = TRACETYPE.forNumber(in.readEnum()); return true;
                case 2: timestamp = in.readInt64(); return true;
                default: return false;
            }
        }

        public static TraceRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new TraceRsp(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final TraceRsp m = new TraceRsp();

            public Builder setTraceType(TRACETYPE value) {
                m.traceType = value;
                return this;
            }

            public Builder setTimestamp(long value) {
                m.timestamp = value;
                return this;
            }

            public TraceRsp build() {
                return (TraceRsp) m.clone();
            }
        }
    }

    public static final class CustomData extends Message {
        private ByteString data = ByteString.EMPTY;

        public ByteString getData() {
            return data;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (!data.isEmpty()) out.writeBytes(1, data);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            if (field(tag) != 1) return false;
            data = in.readBytes();
            return true;
        }

        public static CustomData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CustomData(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final CustomData m = new CustomData();

            public Builder setData(ByteString value) {
                if (value == null) throw new NullPointerException();
                m.data = value;
                return this;
            }

            public CustomData build() {
                return (CustomData) m.clone();
            }
        }
    }

    /** What the client sends: a header and any of the events / requests. */
    public static final class UplinkMessage extends Message {
        private EventHeader eventHeader;
        private DisplayInfo displayInfo;
        private MotionEvent motionEvent;
        private MouseEvent mouseEvent;
        private KeyboardEvent keyboardEvent;
        private TraceReq traceReq;
        private ScreenInfoReq screenInfoReq;
        private CustomData customData;

        public boolean hasEventHeader() {
            return eventHeader != null;
        }

        public EventHeader getEventHeader() {
            return eventHeader != null ? eventHeader : new EventHeader();
        }

        public boolean hasDisplayInfo() {
            return displayInfo != null;
        }

        public DisplayInfo getDisplayInfo() {
            return displayInfo != null ? displayInfo : new DisplayInfo();
        }

        public boolean hasMotionEvent() {
            return motionEvent != null;
        }

        public MotionEvent getMotionEvent() {
            return motionEvent != null ? motionEvent : new MotionEvent();
        }

        public boolean hasMouseEvent() {
            return mouseEvent != null;
        }

        public MouseEvent getMouseEvent() {
            return mouseEvent != null ? mouseEvent : new MouseEvent();
        }

        public boolean hasKeyboardEvent() {
            return keyboardEvent != null;
        }

        public KeyboardEvent getKeyboardEvent() {
            return keyboardEvent != null ? keyboardEvent : new KeyboardEvent();
        }

        public boolean hasTraceReq() {
            return traceReq != null;
        }

        public TraceReq getTraceReq() {
            return traceReq != null ? traceReq : new TraceReq();
        }

        public boolean hasScreenInfoReq() {
            return screenInfoReq != null;
        }

        public ScreenInfoReq getScreenInfoReq() {
            return screenInfoReq != null ? screenInfoReq : new ScreenInfoReq();
        }

        public boolean hasCustomData() {
            return customData != null;
        }

        public CustomData getCustomData() {
            return customData != null ? customData : new CustomData();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            writeMessage(out, 1, eventHeader);
            writeMessage(out, 2, displayInfo);
            writeMessage(out, 3, motionEvent);
            writeMessage(out, 4, mouseEvent);
            writeMessage(out, 5, keyboardEvent);
            writeMessage(out, 6, traceReq);
            writeMessage(out, 7, screenInfoReq);
            writeMessage(out, 8, customData);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: eventHeader = EventHeader.parseFrom(in.readByteArray()); return true;
                case 2: displayInfo = DisplayInfo.parseFrom(in.readByteArray()); return true;
                case 3: motionEvent = MotionEvent.parseFrom(in.readByteArray()); return true;
                case 4: mouseEvent = MouseEvent.parseFrom(in.readByteArray()); return true;
                case 5: keyboardEvent = KeyboardEvent.parseFrom(in.readByteArray()); return true;
                case 6: traceReq = TraceReq.parseFrom(in.readByteArray()); return true;
                case 7: screenInfoReq = ScreenInfoReq.parseFrom(in.readByteArray()); return true;
                case 8: customData = CustomData.parseFrom(in.readByteArray()); return true;
                default: return false;
            }
        }

        public static UplinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new UplinkMessage(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final UplinkMessage m = new UplinkMessage();

            public Builder setEventHeader(EventHeader value) {
                m.eventHeader = value;
                return this;
            }

            public Builder setDisplayInfo(DisplayInfo value) {
                m.displayInfo = value;
                return this;
            }

            public Builder setMotionEvent(MotionEvent value) {
                m.motionEvent = value;
                return this;
            }

            public Builder setMouseEvent(MouseEvent value) {
                m.mouseEvent = value;
                return this;
            }

            public Builder setKeyboardEvent(KeyboardEvent value) {
                m.keyboardEvent = value;
                return this;
            }

            public Builder setTraceReq(TraceReq value) {
                m.traceReq = value;
                return this;
            }

            public Builder setScreenInfoReq(ScreenInfoReq value) {
                m.screenInfoReq = value;
                return this;
            }

            public Builder setCustomData(CustomData value) {
                m.customData = value;
                return this;
            }

            public UplinkMessage build() {
                return (UplinkMessage) m.clone();
            }
        }
    }

    /** What the remote device sends back. */
    public static final class DownlinkMessage extends Message {
        private EventHeader eventHeader;
        private TraceRsp traceRsp;
        private ScreenInfoRsp screenInfoRsp;
        private CustomData customData;

        public boolean hasEventHeader() {
            return eventHeader != null;
        }

        public EventHeader getEventHeader() {
            return eventHeader != null ? eventHeader : new EventHeader();
        }

        public boolean hasTraceRsp() {
            return traceRsp != null;
        }

        public TraceRsp getTraceRsp() {
            return traceRsp != null ? traceRsp : new TraceRsp();
        }

        public boolean hasScreenInfoRsp() {
            return screenInfoRsp != null;
        }

        public ScreenInfoRsp getScreenInfoRsp() {
            return screenInfoRsp != null ? screenInfoRsp : new ScreenInfoRsp();
        }

        public boolean hasCustomData() {
            return customData != null;
        }

        public CustomData getCustomData() {
            return customData != null ? customData : new CustomData();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            writeMessage(out, 1, eventHeader);
            writeMessage(out, 2, traceRsp);
            writeMessage(out, 3, screenInfoRsp);
            writeMessage(out, 4, customData);
        }

        @Override
        boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (field(tag)) {
                case 1: eventHeader = EventHeader.parseFrom(in.readByteArray()); return true;
                case 2: traceRsp = TraceRsp.parseFrom(in.readByteArray()); return true;
                case 3: screenInfoRsp = ScreenInfoRsp.parseFrom(in.readByteArray()); return true;
                case 4: customData = CustomData.parseFrom(in.readByteArray()); return true;
                default: return false;
            }
        }

        public static DownlinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new DownlinkMessage(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final DownlinkMessage m = new DownlinkMessage();

            public Builder setEventHeader(EventHeader value) {
                m.eventHeader = value;
                return this;
            }

            public Builder setTraceRsp(TraceRsp value) {
                m.traceRsp = value;
                return this;
            }

            public Builder setScreenInfoRsp(ScreenInfoRsp value) {
                m.screenInfoRsp = value;
                return this;
            }

            public Builder setCustomData(CustomData value) {
                m.customData = value;
                return this;
            }

            public DownlinkMessage build() {
                return (DownlinkMessage) m.clone();
            }
        }
    }
}
