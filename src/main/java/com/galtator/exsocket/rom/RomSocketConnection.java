/*
 * Carries length-framed Parcel messages in both directions over a connected TCP Socket or an
 * Android LocalSocket, using one writer thread and one reader thread per connection. Each frame is
 * a 4-byte big-endian length followed by a marshalled Parcel. Callers queue RomRequest objects
 * through sendRequest; the writer sends them and records those whose mType is not 1 in
 * pendingRequests under their serial, so that type-0 replies can be matched back. The reader
 * decodes type 1, 3 and 0 messages by request code into ParsedTransfer objects and puts them on
 * the caller-supplied responseQueue. Both threads start in the constructor and stop through the
 * volatile running flag plus closing the sockets.
 */
package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.os.Build;
import android.os.Parcel;
import android.system.Os;
import android.util.ArrayMap;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ParsedTransfer;
import com.galtator.exsocket.utils.DebugLog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Whenever socket is non-null it takes priority over localSocket, and this holds in both threads
 * and in the install-apk handler, so exactly one transport is used per instance.
 */
public class RomSocketConnection {
    
    /**
     * Caps the first receive buffer, so readMessage starts at min(length, 8192) bytes and doubles
     * from there.
     */
    public static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Raised by recordPong and reset to 0 by onHeartbeatAck, both under pongLock; the field is
     * public, so outside reads do not take the lock.
     */
    public int pongCount = 0;

    /**
     * Keyed by request serial. The writer thread inserts and the reader thread removes through
     * findAndRemoveRequest, and every access synchronizes on the map itself.
     */
    private ArrayMap<String, RomRequest> pendingRequests = new ArrayMap<>();

    /**
     * Unbounded FIFO shared by sendRequest callers and the writer thread, so put does not wait for
     * the network.
     */
    private LinkedBlockingQueue<RomRequest> requestQueue = new LinkedBlockingQueue<>();

    /**
     * Supplied by the owner, which consumes the ParsedTransfer objects; close() clears it, so
     * anything not yet consumed is discarded.
     */
    private LinkedBlockingQueue<Object> responseQueue;

    private java.net.Socket socket;
    private LocalSocket localSocket;

    private PacketReader reader;
    private PacketWriter writer;

    private Thread senderThread;
    private Thread receiverThread;

    private String label;
    /**
     * Sent as the heartbeat payload and copied into romId on most ParsedTransfer results.
     */
    private int clientId = 1;
    /**
     * Volatile so that close() on another thread is seen by both worker loops.
     */
    private volatile boolean running = true;
    private final Object pongLock = new Object();

    public class PacketWriter implements Runnable {
        /**
         * Reused for every frame; only the writer thread touches it, so it needs no locking.
         */
        public byte[] headerBuffer = new byte[4];

        private PacketWriter() {
        }

        @Override
        public void run() {
            OutputStream outputStream = null;
            try {
                if (socket != null) {
                    outputStream = socket.getOutputStream();
                } else {
                    outputStream = localSocket.getOutputStream();
                }
                // Queues a heartbeat as soon as the stream is available; it goes out after
                // anything already queued by earlier sendRequest calls.
                sendHeartbeat();
                // The outer loop survives any exception from the inner loop. After close(), the
                // interrupt makes take() throw, and this check then ends the thread.
                while (true) {
                    if (running == false) {
                        return;
                    }
                    try {
                        while (true) {
                            // Blocks until a request is queued; an interrupt here is caught below.
                            RomRequest rr = requestQueue.take();

                            if (rr == null) {
                                break;
                            }

                            // unsolicited requests expect no reply, so they are not tracked
                            if (rr.mType != 1) {
                                synchronized (pendingRequests) {
                                    if (ExConstants.DEBUG_LOG) {
                                        DebugLog.d("exvmosR", label + " append " + rr.mSerial);
                                    }
                                    // The request is registered before its bytes are written, so a
                                    // reply that arrives quickly already finds its entry.
                                    pendingRequests.put(rr.mSerial, rr);
                                }
                            }

                            byte[] data;
                            // The parcel is marshalled and then recycled here, so a queued
                            // request's parcel belongs to this thread. mParcel is nulled because
                            // the object may still sit in pendingRequests.
                            data = rr.mParcel.marshall();
                            rr.mParcel.recycle();
                            rr.mParcel = null;

                            // 4-byte big-endian length prefix
                            headerBuffer[0] = (byte)((data.length >> 24) & 0xff);
                            // Example: a 300-byte body, 0x0000012C, gives header bytes 00 00 01
                            // 2C, which readMessage decodes back to 300.
                            headerBuffer[1] = (byte)((data.length >> 16) & 0xff);
                            headerBuffer[2] = (byte)((data.length >> 8) & 0xff);
                            headerBuffer[3] = (byte)(data.length & 0xff);

                            // Header and body go out as two writes with no flush shown; the
                            // receiver's read loops tolerate any split.
                            outputStream.write(headerBuffer);
                            outputStream.write(data);
                        }
                    } catch (Exception e) {
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.e("exvmosR", "rom socket error " + e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads frames until end of stream, a stream error, or running turning false between frames.
     */
    public class PacketReader implements Runnable {

        @Override
        public void run() {
            try {
                InputStream inputStream;

                if (socket != null) {
                    inputStream = socket.getInputStream();
                } else {
                    inputStream = localSocket.getInputStream();
                }

                // running is only checked between frames; a read blocked mid-frame ends only when
                // the socket is closed.
                while (running) {
                    byte[] buffer = readMessage(inputStream);
                    if (buffer == null) {
                        break;
                    }

                    // Each frame gets a fresh Parcel rewound to position 0, so processResponse
                    // reads the leading type int first.
                    Parcel p = Parcel.obtain();
                    p.unmarshall(buffer, 0, buffer.length);
                    p.setDataPosition(0);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR",getTag(RomSocketConnection.this) + " Read packet: " + buffer.length + " bytes");
                    }
                    dispatchResponse(RomSocketConnection.this,p);
                    // The Parcel is recycled right after dispatch, so no builder may keep a
                    // reference to it.
                    p.recycle();
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exactly one of localSocket or socket is expected to be non-null. Every field is assigned
     * before the threads start because both threads read socket, localSocket and label
     * immediately.
     */
    public RomSocketConnection(LocalSocket localSocket, Socket socket, String tag, LinkedBlockingQueue responseQueue, int ccid) {
        clientId = ccid;
        this.responseQueue = responseQueue;
        label = tag;
        this.localSocket = localSocket;
        this.socket = socket;
        writer = new PacketWriter();
        senderThread = new Thread(writer,"ExSender " +  tag);
        senderThread.start();

        reader = new PacketReader();
        receiverThread = new Thread(reader, "ExReceiver " +  tag);
        receiverThread.start();
    }

    /**
     * These static accessors take the instance explicitly and hand out the live private objects,
     * not copies.
     */
    public  static Socket getSocket(RomSocketConnection instance) {
        return instance.socket;
    }

    public  static LocalSocket getLocalSocket(RomSocketConnection instance) {
        return instance.localSocket;
    }

    public  static LinkedBlockingQueue getRequestQueue(RomSocketConnection instance) {
        return instance.requestQueue;
    }

    public  static ArrayMap getPendingRequests(RomSocketConnection instance) {
        return instance.pendingRequests;
    }

    public  static  boolean isRunning(RomSocketConnection instance) {
        return instance.running;
    }

    public static String getTag(RomSocketConnection instance) {
        return instance.label;
    }

    /**
     * Queues one more heartbeat; like any request, it is sent asynchronously by the writer thread.
     */
    public static void triggerHeartbeat(RomSocketConnection instance) {
        instance.sendHeartbeat();
    }

    /**
     * Reads one frame from any stream using this instance's label for logging; returns null at end
     * of stream.
     */
    public static byte[] readPacket(RomSocketConnection instance,InputStream inputStream)  throws IOException {
       return instance.readMessage(inputStream);
    }

    public static void dispatchResponse(RomSocketConnection instance,Parcel p) {
        instance.processResponse(p);
    }

    /**
     * Returns the frame body, or null if the stream ends before the header or body is complete; a
     * negative length throws IOException.
     */
    private byte[] readMessage(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[4];
        int countRead;
        int offset;
        int remaining;
        int messageLength;

        {
            offset = 0;
            remaining = 4;
            // read may return fewer bytes than asked, so the loop repeats until all four header
            // bytes are in.
            do {
                countRead = inputStream.read(buffer, offset, remaining);
                if (countRead < 0) {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", label + " Hit EOS reading message length");
                    }
                    return null;
                }

                offset += countRead;
                remaining -= countRead;
            } while (remaining > 0);

            // Example: header bytes 00 00 20 10 decode to 0x2010, which is 8208.
            messageLength = ((buffer[0] & 0xff) << 24)
                    | ((buffer[1] & 0xff) << 16)
                    | ((buffer[2] & 0xff) << 8)
                    | (buffer[3] & 0xff);
        }

        // Negative when the top bit of the first byte is set, for example 0x80 00 00 00.
        if (messageLength < 0) {
            throw new IOException(label + " invalid message length " + messageLength);
        }

        // grow the buffer as data arrives instead of trusting the announced length up front
        buffer = new byte[Math.min(messageLength, BUFFER_SIZE)];

        offset = 0;
        remaining = messageLength;
        while (remaining > 0) {
            // Example: with length 20000 the buffer starts at 8192, then grows to min(20000,
            // 16384) = 16384 and finally to 20000. The long arithmetic keeps the doubling from
            // overflowing int.
            if (offset == buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min((long) messageLength, (long) buffer.length * 2));
            }
            // Never asks for more than the body still owes or more than the free space, so bytes
            // of the next frame are not consumed.
            countRead = inputStream.read(buffer, offset, Math.min(remaining, buffer.length - offset));
            // End of stream mid-body drops the partial frame; the caller sees null and stops
            // reading.
            if (countRead < 0) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", label + " Hit EOS reading message.  messageLength=" + messageLength
                            + " remaining=" + remaining);
                }
                return null;
            }

            offset += countRead;
            remaining -= countRead;
        }
        // The array is exactly messageLength long, because growth stops at messageLength and the
        // loop ends when remaining reaches 0. A zero length yields an empty array.
        return buffer;
    }

    /**
     * running is set to false before the interrupt, so when the writer wakes from take() it sees
     * the flag and returns. Closing the sockets unblocks the reader. Unlike closeSockets, this
     * method leaves the socket fields set.
     */
    public void close() {
        running = false;
        senderThread.interrupt();
        try {
            if (requestQueue != null) {
                requestQueue.clear();
            }
            if (responseQueue != null) {
                responseQueue.clear();
            }
            if (pendingRequests != null) {
                pendingRequests.clear();
            }
            if (localSocket != null) {
                localSocket.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts only when the serial was still pending, since findAndRemoveRequest also removes it.
     * Reaching 2 only logs. The return value is read after the lock is released.
     */
    public int recordPong(String sn) {
        RomRequest pr = findAndRemoveRequest(sn);
        if (pr != null) {
            synchronized (pongLock) {
                pongCount ++;
                if (pongCount >= 2) {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "pong timeout too many times, to close sokcet, and reconnect");
                    }
                }
            }
        }
        return pongCount;
    }

    /**
     * Resets the counter that recordPong raises, so only consecutive recordPong hits between acks
     * add up.
     */
    public void onHeartbeatAck(String sn) {
        synchronized (pongLock) {
            pongCount = 0;
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "processHeartBeat " + sn  + " pong mPongCount " + pongCount);
            }
        }
    }

    /**
     * The leading int selects the layout: 1 carries a request code, 3 carries a code and a serial,
     * and 0 carries a serial and an error code. Any other type is read and dropped.
     */
    private void processResponse(Parcel p) {
        int type;
        type = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR",label + " processResponse type: " + type );
        }

        if (type == 1) {
            processUnsolicited(p, type);
        } else if (type == 3) {
            processUnsolicitedQuery(p, type);
        } else if (type == 0) {
            RomRequest rr = processSolicited(p,type);
            if (rr != null) {
            }
        }
    }

    /**
     * Reads nothing more from the parcel. The result has the request code in the second slot and a
     * null payload.
     */
    private Object buildNullDescResponse(int type, int requestr, String sn,Parcel p) {
        return new ParsedTransfer(type, requestr, -1, sn,0,null,-1,-1);
    }

    /**
     * Reads one ArgsParcel using its own class loader, so the Parcel must be positioned right
     * after the header fields. Its mDesc and mEvent are copied into the result, and the
     * connection's clientId is stamped on it.
     */
    private Object buildStringResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR","responseStringParams " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    /**
     * Consumes the ArgsParcel but keeps only mDesc and sets no romId, as do the next two builders
     * and buildDescNoLogResponse.
     */
    private  Object buildSimpleResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        return response;
    }

    private  Object buildSimpleDescResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        return response;
    }

    private  Object buildDescOnlyResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        return response;
    }

    /**
     * The serial is fixed to "0" here, and mNum travels in the slot that other builders use for
     * mEvent.
     */
    private  Object buildDescNumResponse(int type, int requestr, Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        Object response = new ParsedTransfer(type,requestr,-1,"0",0,
                responseStringParams.mDesc,responseStringParams.mNum,-1);
        return response;
    }

    private  Object buildDescNoLogResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());

        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        return response;
    }

    /**
     * Reads nothing from the parcel and builds a result with serial "0" and no payload.
     */
    private  Object buildEmptyResponse(int type, int requestr) {
        Object response = new ParsedTransfer(type,requestr,-1,"0",0,
                null,-1,-1);
        return response;
    }
    /**
     * Leaves the parcel unread; only the code and serial passed in reach the result.
     */
    private  Object buildEmptyDescResponse(int type, int requestr, String sn,Parcel p) {

        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                null,-1,-1);
        return response;
    }

    /**
     * Answers the query by queuing a RomRequest with the same serial and code 100. It returns
     * null, so nothing is put on responseQueue for this message.
     */
    private Object buildTestResults(String sn, Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR","responseUnsilQurryTest " + responseStringParams.toString());
        }
        RomRequest rr = new RomRequest(sn,100);
        sendRequest(rr);
        return null;
    }

    /**
     * Collects file descriptors alongside the ArgsParcel. Over TCP it opens the path in mKrnDesc;
     * over a LocalSocket it takes the descriptors that arrived as ancillary data with the latest
     * read.
     */
    private  Object buildInstallApkResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR","get bdescriptor " +  "responseUnsolInstallApk  ");
        }

        FileDescriptor[] arrayOfFd = null;
        try {
            if (socket != null) {
                // tcp socket: open the file by its path
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR","responseUnsolInstallApk : args.mDesc = " + responseStringParams.mDesc  + " args.mKrnDesc = " + responseStringParams.mKrnDesc);
                }

                // A missing file, or an API level below 21 where Os.open is unavailable, leaves
                // arrayOfFd null.
                File tfile = new File(responseStringParams.mKrnDesc);

                if (tfile.exists()) {
                    FileDescriptor tfd = null;
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Flags 0 mean O_RDONLY, and the mode is ignored because there is no
                        // O_CREAT.
                        tfd = Os.open(responseStringParams.mKrnDesc, 0, 0);
                    }
                    if (tfd != null) {
                        arrayOfFd = new FileDescriptor[1];
                        arrayOfFd[0] = tfd;
                    }
                }
            } else {
                // local socket: descriptors arrive as ancillary data
                arrayOfFd = localSocket.getAncillaryFileDescriptors();
            }

            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR","getAncillaryFileDescriptors arr is : " + arrayOfFd);
            }
            if (arrayOfFd != null){
                // The hidden getInt$ method is invoked only to log the numeric descriptor. If
                // reflection fails, the exception is caught here and the response is still built
                // with whatever arrayOfFd holds.
                Method fieldValue = FileDescriptor.class.getMethod("getInt$");
                fieldValue.setAccessible(true);
                //Get FileDescriptor
                for (FileDescriptor fileDescriptor : arrayOfFd) {
                    Integer fd = (Integer)fieldValue.invoke(fileDescriptor);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR","get FileDescriptor: " + fd);
                    }
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "lchdsc " + "responseUnsolInstallApk " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mNum,-1);
        ((ParsedTransfer)response).items  = arrayOfFd == null ? null :  Arrays.asList(arrayOfFd);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildStartRomIntentResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR","responseStartRomIntentFromJson " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    /**
     * Type 1 messages have no serial, so every builder here receives "0". Codes 48, 49, 51, 54 and
     * 55 share one layout, and unknown codes fall back to the mDesc-only layout.
     */
    private void processUnsolicited(Parcel p, int type) {
        Object response = null;
        int requestr;

        requestr = p.readInt();
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " processUnsolicited response " + requestr);
        }

        // A builder that throws leaves response null, and nothing is queued for that message.
        try {
            switch (requestr) {
                case -25:
                    // Code -25 is only logged; its builder returns null, so nothing reaches
                    // responseQueue.
                    response = buildUnsolTestResponse(p);
                    break;
                case 1:
                    response = buildNullDescResponse(type,requestr,"0",p);
                    break;
                case 10:
                    response = buildSimpleResponse(type,requestr,"0",p);
                    break;
                case 22:
                    response = buildDescNoLogResponse(type, requestr,"0",p);
                    break;
                case 48:
                case 49:
                case 51:
                case 54:
                case 55:
                    response = buildDescNumResponse(type,requestr,p);
                    break;
                case 62:
                    response = buildEmptyResponse(type,requestr);
                    break;
                case 16:
                    response = buildEmptyDescResponse(type,requestr,"0",p);
                    break;
                case 17:
                    response = buildDescOnlyResponse(type,requestr,"0",p);
                    break;
                default:
                    response = buildSimpleDescResponse(type,requestr,"0",p);
                    break;
            }
        } catch (Exception ignored) {

        }
        // put waits only if the owner passed a bounded queue that is full; an interrupt drops the
        // response.
        if (response != null) {
            try {
                responseQueue.put(response);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the request code and then the serial before dispatching. Unlike processUnsolicited, an
     * unknown code here produces no response at all.
     */
    private void processUnsolicitedQuery(Parcel p, int type) {
        Object response = null;

        int requestr = p.readInt();
        String sn = p.readString();
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " processUnsolicitedQuerry response " + requestr + ",serial:" + sn);
        }

        try {
            switch (requestr) {
                case 2:
                    response = buildReadRomPkgListResponse(type,requestr,sn,p);
                    break;
                case 3:
                    response = buildInstallApkResponse(type,requestr,sn,p);
                    break;
                case 4:
                    response = buildQueryFilesByTypeResponse(type,requestr,sn,p);
                    break;
                case 5:
                    response = buildQueryFilesByLikeResponse(type,requestr,sn,p);
                    break;
                case 6:
                    response = buildSetPropertyResponse(type,requestr,sn,p);
                    break;
                case 38:
                case 59:
                case 61:
                    response = buildReadDisplayInfoResponse(type,requestr,sn,p);
                    break;
                case 39:
                    response = buildUninstallResponse(type,requestr,sn,p);
                    break;
                case 16:
                case 44:
                case 45:
                case 46:
                case 47:
                case 50:
                case 52:
                case 53:
                    response = buildDescEventResponse(type,requestr,sn,p);
                    break;
                case -26:
                    // Code -26 is answered by queuing a reply on this connection instead of a
                    // ParsedTransfer.
                    response = buildTestResults(sn, p);
                    break;
                case 13:
                    response = buildUninstallByNumResponse(type,requestr,sn,p);
                    break;
                case 23:
                    response = buildQueryLaunchAppResponse(type, requestr, sn, p);
                    break;
                case 29:
                    response = buildQueryInstallQueueResponse(type,requestr,sn,p);
                    break;
                case 36:
                    response = buildStartRomIntentUnsolResponse(type, requestr, sn, p);
                    break;
                case 41:
                    response= buildStartRomIntentResponse(type,requestr,sn,p);
                    break;
                case 118:
                    response = buildReadRomPkgResponse(type,requestr,sn,p);
                    break;
                case 43:
                    response = buildStringResponse(type,requestr,sn,p);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
        if (response != null) {
            try {
                responseQueue.put(response);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Here mNum travels in the payload slot and mEvent in the one after it, unlike the builders
     * that use mDesc.
     */
    private  Object buildReadRomPkgListResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", responseStringParams  + " responseUnsolReadRomPkgList " + clientId);
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mNum,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildReadRomPkgResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", responseStringParams  + " responseUnsolReadRomPkg " + clientId);
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mNum,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildQueryInstallQueueResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolQueryInstallQueue " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    /**
     * Puts mNum, not mDesc, in the payload slot; buildReadDisplayInfoResponse uses the same
     * layout.
     */
    private  Object buildQueryFilesByTypeResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolQueryFilesByType " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mNum,-1,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildQueryFilesByLikeResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolQueryFilesByLike " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildQueryLaunchAppResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolQueryLaunchApp " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildReadDisplayInfoResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", responseStringParams + " responseUnsolReadDisplayInfo " + clientId);
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mNum,-1,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildUninstallByNumResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolUnInstallApk " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mNum,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    /**
     * The only builder that fills the last slot, with mEvent, while mNum goes in the slot before
     * it.
     */
    private  Object buildSetPropertyResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolSetProperty --------------" + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mNum,responseStringParams.mEvent);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildUninstallResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolUnInstallApk " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,-1,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildDescEventResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseDesc " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildStartRomIntentUnsolResponse(int type, int requestr, String sn,Parcel p) {
        ArgsParcel responseStringParams = p.readParcelable(ArgsParcel.class.getClassLoader());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "responseUnsolStartRomIntent " + responseStringParams.toString());
        }
        Object response = new ParsedTransfer(type,requestr,-1,sn,0,
                responseStringParams.mDesc,responseStringParams.mEvent,-1);
        ((ParsedTransfer)response).romId = clientId;
        return response;
    }

    private  Object buildUnsolTestResponse(Parcel p) {
        int data = p.readInt();
        String txt = p.readString();

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " responseUnsilTest data " + data + " txt " + txt);
        }
        return null;
    }

    /**
     * The serial comes before the error code, matching the sender's layout. A ParsedTransfer is
     * built only for a request found in pendingRequests whose code is 8; code 25 is only logged.
     */
    private RomRequest processSolicited (Parcel p, int type){
        int error;
        String serial;

        RomRequest rr;

        serial = p.readString();
        error = p.readInt();

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR",label + " processSolicited serial: " + serial + ",error:" + error);
        }

        // Removing the entry here means a repeated reply with the same serial finds nothing.
        rr = findAndRemoveRequest(serial);

        if (rr == null) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR",label + "Unexpected solicited response! sn: "
                        + serial + " error: " + error);
            }
        }

        Object response = null;
        // Example: error 5 with no bytes left skips decoding, while error 5 followed by extra
        // bytes is still decoded.
        if (error == 0 || p.dataAvail() > 0) {
            try {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR",  "processSolicited " + rr.mRequest);
                }
                // The switch uses the code stored in the original request, because solicited
                // replies do not carry their own request code.
                switch (rr.mRequest) {
                    case 8:
                        response = buildSolicitedResponse(type,rr.mRequest,serial,error,p);
                        break;
                    case 25:
                        response = buildTestResponse(p);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }
        }

        if (response != null) {
            try {
                responseQueue.put(response);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return rr;
    }

    /**
     * Unlike the unsolicited builders, this puts -1 in the second slot, the request code in the
     * third and the error code in the fifth.
     */
    private Object buildSolicitedResponse(int type, int requestCode, String sn, int error, Parcel p) {
        return new ParsedTransfer(type,-1,requestCode,sn,error,null,-1,-1);
    }

    private  Object buildTestResponse(Parcel p) {
        int data = p.readInt();
        String txt = p.readString();

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR",data + " responseTest " + txt);
        }
        return null;
    }

    /**
     * Only queues the request; the writer thread marshals and sends it later in FIFO order.
     * Because the writer recycles the parcel, the caller must not touch mParcel after this call.
     */
    public void sendRequest(RomRequest request) {
        try {
            requestQueue.put(request);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * return null if the request is not matched
     */
    private RomRequest findAndRemoveRequest(String serial) {
        // The lookup and the removal happen under one lock, so two concurrent matches on the same
        // serial cannot both get the request.
        RomRequest rr = null;

        synchronized (pendingRequests) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", label + "findAndRemoveRequestFromList " + serial + " in " + pendingRequests);
            }
            rr = pendingRequests.get(serial);
            if (rr != null) {
                pendingRequests.remove(serial);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR",label + " find " + serial + " as  " + rr + ",remove from " + pendingRequests);
        }
        return rr;
    }

    /**
     * Builds a request with code 9 whose payload is the clientId, and sends it through the normal
     * queue.
     */
    private void sendHeartbeat() {
        RomRequest rr = new RomRequest(9);
        rr.mParcel.writeInt(clientId);
        sendRequest(rr);
    }

    /**
     * Shuts down both directions before closing, then nulls each field in finally so a second call
     * does nothing. It does not change running or interrupt the writer thread.
     */
    public void closeSockets() {
        if (localSocket != null) {
            try {
                localSocket.shutdownOutput();
                localSocket.shutdownInput();
                localSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                localSocket = null;
            }
        }

        if (socket != null) {
            try {
                socket.shutdownOutput();
                socket.shutdownInput();
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                socket = null;
            }
        }
    }
}
