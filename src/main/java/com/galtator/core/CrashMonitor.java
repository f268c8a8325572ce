/*
 * Receives crash, ANR and native-crash reports for one VM over a local server socket, then
 * forwards each one to a listener and to CrashReporter. start binds the socket on an executor task
 * and accepts connections in a loop. Each connection goes to a MessageReader, which runs on the
 * same executor and parses what it reads. stop clears the shared serverSocket field before closing
 * the socket, which lets the accept loop see null and exit, and then closes and forgets every
 * reader. getInstance hands out one shared monitor, so start, stop and setListener calls made from
 * different places all act on the same socket and listener.
 */
package com.galtator.core;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Bundle;

import com.galtator.env.VMOSEnvironment;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashMonitor {
    /**
     * Created lazily by getInstance under the class lock; it stays null until the first call.
     */
    private static CrashMonitor instance;
    private CrashListener listener;
    /**
     * Volatile because stop runs on a different thread from the accept loop, and the loop re-reads
     * this field after each accept to learn whether it should keep going.
     */
    private volatile LocalServerSocket serverSocket;
    /**
     * Holds only the most recently accepted reader; clientThreads keeps all of them for stop.
     */
    private MessageReader clientThread;
    /**
     * Copy-on-write, so stop can iterate and clear the list while the accept task is still adding
     * readers.
     */
    private final List<MessageReader> clientThreads = new CopyOnWriteArrayList<>();

    /**
     * Appended after "vmos", the formatted VM id and a colon to form the socket address, so each
     * VM id gets its own socket name.
     */
    public final static String SOCKET_NAME = "LOONG_SOCKET_NAME";
    private int vmId;

    public synchronized static CrashMonitor getInstance() {
        if (instance == null) {
            instance = new CrashMonitor();
        }
        return instance;
    }

    public void setListener(CrashListener listener) {
        this.listener = listener;
    }

    /**
     * Returns at once, because binding and accepting happen on the executor. The executor needs
     * room for one long-running accept task plus one task per connected client, since each reader
     * also runs there until its peer disconnects. vmId is stored before the task starts, so the
     * readers it creates report the right VM.
     */
    public void start(final ExecutorService executorService, final int vmId) {
        this.vmId = vmId;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // If binding fails, serverSocket stays null and the loop below exits on its first
                // pass, so nothing is monitored and the caller sees only the printed trace.
                try {
                    serverSocket = new LocalServerSocket("vmos" + VMOSEnvironment.formatVmId(vmId) + ":" + SOCKET_NAME);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Ends only when serverSocket is null. Accept errors are swallowed and the loop
                // retries, so after stop closes the socket the resulting IOException is ignored
                // and the next pass finds the field cleared.
                while (true) {
                    try {
                        // Read once into a local, so the null check and accept use the same
                        // instance even if stop clears the field in between.
                        LocalServerSocket server = serverSocket;
                        if (server != null) {
                            LocalSocket localSocket = server.accept();
                            clientThread = new MessageReader(localSocket, CrashMonitor.this.vmId);
                            clientThreads.add(clientThread);
                            // The reader is a Thread subclass, but it is run as a plain task on
                            // the executor and is never started with start().
                            executorService.execute(clientThread);
                        } else {
                            break;
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    /**
     * The field is cleared before close, so the accept loop, woken by close, already sees null and
     * breaks instead of accepting again.
     */
    public void stop() {
        LocalServerSocket server = serverSocket;
        serverSocket = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Each reader closes its own socket and stream; a reader still blocked in read then fails
        // and leaves its loop.
        for (MessageReader reader : clientThreads)
            reader.close();
        clientThreads.clear();
    }

    /**
     * Reads one peer's messages and turns each into a listener callback and a CrashReporter
     * report. Each code constant is paired with the tag whose presence selects it.
     */
    public class MessageReader extends Thread {
        private final String TAG = "SocketForError";
        public InputStream input;
        public LocalSocket socket;
        public int vmId;
        public boolean running = true;

        public static final String CRASH_TAG = "VMOS_APP_CRASH";
        public static final String CRASH_CODE = "101";
        public static final String ANR_TAG = "VMOS_APP_ANR";
        public static final String ANR_CODE = "102";
        public static final String NATIVE_CRASH_TAG = "VMOS_APP_NATIVE_CRASH";
        public static final String NATIVE_CRASH_CODE = "103";

        /**
         * If the stream cannot be obtained, input stays null, and run ends through its catch on
         * the first read, closing the socket.
         */
        public MessageReader(LocalSocket socket, int vmId) {
            super();
            this.socket = socket;
            this.vmId = vmId;
            try {
                this.input = socket.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Maps a path reported from inside the VM onto the host file under that VM's root. It
         * returns null when the path cannot be canonicalized or would land outside the root. An
         * absolute path is appended to the root rather than replacing it: with root /r, the path
         * /data/anr/t.txt becomes /r/data/anr/t.txt, while /../x canonicalizes to /x, lacks the
         * /r/ prefix and gives null.
         */
        private File resolveUnderVmRoot(String path) {
            try {
                File root = new File(VMOSEnvironment.getVmRootDir(vmId), "").getCanonicalFile();
                File file = new File(root, path).getCanonicalFile();
                String rootPath = root.getPath();
                // The trailing separator stops a sibling such as /r2/x from passing the prefix
                // test against /r.
                if (!rootPath.endsWith(File.separator)) {
                    rootPath += File.separator;
                }
                return file.getPath().startsWith(rootPath) ? file : null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Messages carry a tag followed by "##"-separated fields
        private void handleMessage(String msgContent) {
            // Tags are checked in the order crash, ANR, native, and only the first one found is
            // handled. A crash message has the layout tag##package##stack. For
            // "VMOS_APP_CRASH##com.a##trace", index0 is 16, index1 is 21, the package is "com.a"
            // and the stack is "trace". With no "##" at all, indexOf gives -1, index0 becomes 1,
            // index1 is -1 and nothing is reported.
            if (msgContent.contains(CRASH_TAG)) {
                int index0 = msgContent.indexOf("##") + 2;
                int index1 = msgContent.indexOf("##", index0);
                if (index1 != -1) {
                    String pkg = msgContent.substring(index0, index1);
                    if (listener != null)
                        listener.onCrash(CRASH_CODE, msgContent.substring(index1 + 2), pkg, vmId);
                    Bundle bundle = new Bundle();
                    bundle.putString("crash_type", "app");
                    bundle.putString("stack_trace", msgContent.substring(index1 + 2));
                    bundle.putString("process_name", pkg);
                    CrashReporter.report(1008, bundle);
                }
            } else if (msgContent.contains(ANR_TAG)) {
                // An ANR message has the layout tag##package##path##message. If either of the
                // first two separators is missing, the check below skips the report.
                int index0 = msgContent.indexOf("##") + 2;
                int index1 = msgContent.indexOf("##", index0);
                int index2 = index1 + 2;
                int index3 = msgContent.indexOf("##", index2);
                if (index1 != -1 && index3 != -1) {
                    String msg = msgContent.substring(index3 + 2);
                    String pkg = msgContent.substring(index0, index1);
                    String path = msgContent.substring(index2, index3);
                    // If the path does not start with "/", the file step is skipped and the ANR is
                    // still reported with just the message.
                    if (path.startsWith("/")) {
                        File absFile = resolveUnderVmRoot(path);
                        String contentOfFile = null;
                        // Missing files, files of 1048576 bytes or more, and paths outside the VM
                        // root are skipped, and the report then carries only the message. The
                        // header line is appended only after a successful read.
                        if (absFile != null && absFile.exists() && absFile.length() < 1048576) {
                            try {
                                contentOfFile = FileUtils.readFileToString(absFile);
                                msg += "\n------------------------------------anr trace content------------------------------------\n";
                                msg += contentOfFile;
                            } catch (java.io.IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (listener != null)
                        listener.onCrash(ANR_CODE, msg, pkg, vmId);
                    Bundle bundle = new Bundle();
                    bundle.putString("crash_type", "anr");
                    bundle.putString("stack_trace", msg);
                    bundle.putString("process_name", pkg);
                    CrashReporter.report(1008, bundle);
                }
            } else if (msgContent.contains(NATIVE_CRASH_TAG)) {
                // A native crash message has the layout tag##path, so everything after the first
                // "##" is the tombstone path. Nothing is reported unless the file is readable,
                // under 1048576 bytes and contains a match for the pattern below.
                int index = msgContent.indexOf("##");
                if (index != -1) {
                    String path = msgContent.substring(index + 2);
                    if (path.startsWith("/")) {
                        File file = resolveUnderVmRoot(path);
                        String contentOfFile = null;
                        if (file != null && file.exists() && file.length() < 1048576) {
                            try {
                                contentOfFile = FileUtils.readFileToString(file);
                            } catch (java.io.IOException e) {
                                e.printStackTrace();
                            }
                            // Takes the process name from the first ">>> " that is followed by
                            // letters, digits, dots or underscores and then a colon or whitespace;
                            // for ">>> com.a <<<" it yields "com.a".
                            String signal = ">>> ([\\.a-zA-Z0-9_]+)[:\\s]";
                            Pattern reg = Pattern.compile(signal);
                            if (contentOfFile != null) {
                                Matcher matcher = reg.matcher(contentOfFile);
                                if (matcher.find()) {
                                    String processName = matcher.group(1);
                                    String msg = "------------------------------------tombstone content------------------------------------\n" + contentOfFile;
                                    if (listener != null)
                                        listener.onCrash(NATIVE_CRASH_CODE, msg, processName, vmId);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("crash_type", "native");
                                    bundle.putString("stack_trace", msg);
                                    bundle.putString("process_name", processName);
                                    CrashReporter.report(1008, bundle);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A message is whatever arrives within 50 ms of its first byte. A blocking single-byte
         * read waits for data, then the bytes already available are read in one go and decoded as
         * UTF-8. Bytes that arrive after that window are handled as the next message.
         */
        public void run() {
            try {
                while (running) {
                    int read = this.input.read();
                    // End of stream means the peer has closed, so the socket is closed and the
                    // task ends.
                    if (read < 0) {
                        socket.close();
                        return;
                    }
                    // give the rest of the message time to arrive
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int len = this.input.available();
                    // The extra slot holds the byte already taken by the blocking read. When
                    // nothing else is available, len is 0 and the read below returns 0, so the
                    // single byte is decoded on its own.
                    byte[] buf = new byte[len + 1];
                    buf[0] = (byte) read;
                    if (this.input.read(buf, 1, len) < 0) {
                        socket.close();
                        return;
                    }
                    String msgContent = new String(buf, StandardCharsets.UTF_8);
                    handleMessage(msgContent);
                }
            } catch (Exception ignored) {
                close();
            }
        }

        /**
         * Clearing running stops the loop before its next read. A read that is already blocked
         * ends when the socket is closed. Close errors are ignored.
         */
        public void close() {
            running = false;
            try {
                this.socket.close();
            } catch (IOException ignored) {

            }
            try {
                this.input.close();
            } catch (IOException ignored) {
            }
        }
    }
}
