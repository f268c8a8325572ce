/*
 * Wraps one accepted local socket in two threads: DataSender drains a queue of outgoing messages,
 * and DataReceiver reads incoming frames. Both directions use the same framing, a 4-byte
 * big-endian length followed by a marshalled Parcel. The receiver decodes command 9 and 15
 * payloads into a Map and posts them to the handler given by the server. When its stream ends or
 * fails, it closes the whole session, which closes the socket and stops the sender.
 */
package com.galtator.exsocket.plugin;

import android.net.LocalSocket;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;

import com.galtator.exsocket.engine.PluginMessage;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.utils.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 用于server 和 client的 通信会话
 */
public class PluginSession implements Closeable {
    private LocalSocket socket;

    private DataSender sender;
    private String name;

    private DataReceiver receiver;

    /**
     * Both threads start inside the constructor, so the receiver may post this session to the
     * handler before the constructor has returned.
     */
    public PluginSession(LocalSocket socket, Handler handler, String name) {
        this.socket = socket;
        sender = new DataSender(socket);
        this.name = name;
        new Thread(sender, "PluginSender-" + name).start();

        receiver = new DataReceiver(socket, handler, this);
        new Thread(receiver, "PluginReceiver-" + name).start();
    }

    @Override
    public void close() throws IOException {
        if (PluginServer.isDebugLog()) {
            DebugLog.d("exvmosplugin", "session close " );
        }
        // The socket is closed first so that a receiver blocked in read is released, because its
        // closed flag is only checked between frames.
        IoUtils.close(socket);
        IoUtils.close(sender);
        IoUtils.close(receiver);
    }

    /**
     * Only queues the message; the blocking queue hands it to the sender thread.
     */
    public void send(PluginMessage message) {
        sender.enqueue(message);
    }

    public static class DataReceiver implements Closeable, Runnable {
        private LocalSocket socket;
        private Handler handler;
        private boolean closed = false;
        private PluginSession session;

        public DataReceiver(LocalSocket socket, Handler handler, PluginSession session) {
            this.socket = socket;
            this.handler = handler;
            this.session = session;
        }

        /**
         * After the leading size int the layout is a command int and a serial string. For 9 they
         * are followed by a rom id int and a process-name string, and for 15 by an action int, a
         * rom id int and a data string. Reads must keep this order. Other commands are still
         * posted, with an empty map.
         */
        private void parseMessage(Parcel p, int size) throws Exception {
            int cmd = p.readInt();
            String serial = p.readString();
            Message msg = handler.obtainMessage();
            msg.what = cmd;
            Map args = new HashMap();
            switch (msg.what) {
                case 9:
                    int romID = p.readInt();
                    String processInfo = p.readString();
                    args.put("romId", romID);
                    args.put("processName", processInfo);
                    args.put("session", session);
                    break;
                case 15:
                    args.put("action", p.readInt());
                    args.put("romId", p.readInt());
                    args.put("serial", serial);
                    args.put("data", p.readString());
                    break;
            }
            msg.obj = args;
            msg.sendToTarget();
        }

        /**
         * Only a parcel whose first int is 0 is parsed, and any other value leaves the frame
         * unhandled. Parse errors are printed and the loop moves on to the next frame.
         */
        private void dispatchParcel(Parcel p) {
            int size = p.readInt();
            if (size == 0) {
                try {
                    parseMessage(p, size);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reads one frame: a 4-byte big-endian length followed by that many bytes.
        private byte[] readFrame(InputStream is) throws IOException {
            byte[] header = new byte[4];
            int rsize;
            int size = 4;
            int offset = 0;
            while (true) {
                // read may return fewer bytes than asked, so the loop fills the rest of the header
                // until all four bytes have arrived; -1 means the peer closed.
                rsize = is.read(header, offset, size);
                if (rsize < 0) {
                    if (PluginServer.isDebugLog()) {
                        DebugLog.d("exvmosplugin", "length read fail");
                    }
                    return null;
                }
                offset += rsize;
                size -= rsize;
                if (size > 0) {

                } else {
                    break;
                }
            }
            // Example: the bytes 00 00 01 2C give 300. A first byte of 0x80 or more makes the int
            // negative, and such a length is rejected.
            int dataSize = (header[0] & 0xFF) << 24 | (header[1] & 0xFF) << 16 | (header[2] & 0xFF) << 8 | header[3] & 0xFF;
            if (dataSize < 0) {
                if (PluginServer.isDebugLog()) {
                    DebugLog.d("exvmosplugin", "data length invalid");
                }
                return null;
            }
            size = dataSize;
            // Grow the frame buffer only as bytes actually arrive.
            ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(dataSize, 8192));
            byte[] buffer = new byte[Math.min(dataSize, 8192)];
            while (size > 0) {
                // Asks for no more than the bytes still owed, so the next frame's header is not
                // consumed.
                rsize = is.read(buffer, 0, Math.min(size, buffer.length));
                if (rsize < 0) {
                    if (PluginServer.isDebugLog()) {
                        DebugLog.d("exvmosplugin", "data read fail");
                    }
                    return null;
                }
                data.write(buffer, 0, rsize);
                size -= rsize;
            }
            return data.toByteArray();
        }


        @Override
        public void close() throws IOException {
            closed = true;
        }

        @Override
        public void run() {
            InputStream is = null;
            try {
                is = socket.getInputStream();
                while (!closed) {
                    byte[] data = readFrame(is);
                    if (data == null) {
                        break;
                    }
                    // unmarshall leaves the position at the end of the data, so it is reset to 0
                    // before reading; recycle returns the Parcel to the pool after each frame.
                    Parcel p = Parcel.obtain();
                    p.unmarshall(data, 0, data.length);
                    p.setDataPosition(0);

                    dispatchParcel(p);
                    p.recycle();

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Stream end, a bad length and an exception all end here and close the whole
                // session, which also stops the sender.
                IoUtils.close(is);
                IoUtils.close(session);
                if (PluginServer.isDebugLog()) {
                    DebugLog.d("exvmosplugin", "session DataReceiver close " );
                }
            }
        }
    }

    public static class DataSender implements Closeable, Runnable {
        private LocalSocket socket;

        /**
         * Reused for every frame; only the sender thread writes it.
         */
        private byte[] header = new byte[4];

        /**
         * Unbounded, so put never waits for space.
         */
        private LinkedBlockingQueue<PluginMessage> queue;

        private boolean closed = false;

        public DataSender(LocalSocket socket) {
            queue = new LinkedBlockingQueue<>();
            this.socket = socket;
        }


        @Override
        public void close() throws IOException {
            closed = true;
            // Wakes the sender thread blocked in take()
            enqueue(new PluginMessage(0));
        }

        @Override
        public void run() {
            OutputStream os = null;
            try {
                os = socket.getOutputStream();
                while (!closed) {
                    PluginMessage message = queue.take();
                    // Checking closed again after take keeps the wake-up message queued by close
                    // from being written.
                    if (message == null || closed) {
                        break;
                    }
                    // Same framing that readFrame expects: for example, a 300-byte parcel is
                    // preceded by 00 00 01 2C.
                    byte[] data = message.parcel.marshall();
                    header[0] = (byte) ((data.length >> 24) & 0xFF);
                    header[1] = (byte) ((data.length >> 16) & 0xFF);
                    header[2] = (byte) ((data.length >> 8) & 0xFF);
                    header[3] = (byte) (data.length & 0xFF);
                    os.write(header);
                    os.write(data);
                }

            } catch (Exception e) {
                // A write failure ends this thread, and this thread does not close the session.
                e.printStackTrace();
            } finally {
                IoUtils.close(os);
                if (PluginServer.isDebugLog()) {
                    DebugLog.d("exvmosplugin", "session Sender close " );
                }
            }
        }

        public void enqueue(PluginMessage message) {
            try {
                this.queue.put(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
