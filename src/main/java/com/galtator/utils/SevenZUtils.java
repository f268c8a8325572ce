/*
 * Runs a bundled 7z executable as a child process to list, read, extract and create archives. Each
 * public operation builds an argument array and hands it to runSevenZTracked, which swaps in the
 * binary path from get7zFile. It reads stdout character by character into lines and feeds them to
 * a LineCallback, while a second thread feeds stderr lines to another callback. The last non-null
 * value a stdout callback returns becomes the operation's result, such as a matched line or true
 * on the success marker. Processes started with a tag sit in runningProcesses while they run, so
 * destroy can stop them from another thread.
 */
package com.galtator.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.sdk.VMOSAppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SevenZUtils {
    /**
     * Text 7z prints on success; checkOkResult and both progress parsers turn a line containing it
     * into true.
     */
    private static final String okMarker = "Everything is Ok";

    /**
     * Processes keyed by tag.hashCode(), so two tags with the same hash share one slot. Every
     * access synchronizes on the array itself because runs and destroy can happen on different
     * threads.
     */
    private static final SparseArray<Process> runningProcesses = new SparseArray<>();

    /**
     * Runs "7z l" with the entry path as a filter and reports true when some output line contains
     * that path preceded by two spaces. A missing archive file returns false without starting 7z.
     */
    public static boolean checkZipContainsSubfile(
            Context cxt, String zipfileName, String subfilePathName) {
        File file = new File(zipfileName);
        if (!file.exists()) {
            return false;
        }
        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("l");
        cmds.add(zipfileName);
        cmds.add(subfilePathName);
        String ret = runSevenZ(cxt, cmds.toArray(new String[0]), new LineCallback<String>() {

            // With "a/b.txt" the pattern is the literal "  a/b.txt"; Pattern.quote keeps dots and
            // other regex characters literal.
            String entryText = String.format("  %s", subfilePathName);
            final Pattern entryPattern = Pattern.compile(Pattern.quote(entryText));

            @Override
            public String onReadLine(String line) {
                return matchEntry(line);
            }

            public String matchEntry(String line) {
                Matcher affixMatcher = entryPattern.matcher(line);
                if (affixMatcher.find()) {
                    return line;
                }
                return null;
            }
        }, null);
        // ret is the last matching line, or null when none matched or the run failed.
        return !TextUtils.isEmpty(ret);
    }

    @SuppressWarnings("unused")
    public static void destroy(String tag) {
        if (null == tag) return;

        Process destroyProcess = null;
        synchronized (runningProcesses) {
            destroyProcess = runningProcesses.get(tag.hashCode());
        }
        if (destroyProcess != null) {
            destroyProcess.destroy();
        }
    }

    /**
     * When set, used instead of the lib7z.so in the app's native library directory.
     */
    public static File custom7zFile;

    public static File get7zFile() {
        if (custom7zFile != null) {
            return custom7zFile;
        }
        return new File(VMOSAppContext.getContext().getApplicationInfo().nativeLibraryDir, "lib7z.so");
    }

    //获取压缩包内文件列表
    public static List<String> getArchiveFiles(Context cxt, String zipFileName) {
        // Returns entry names from the "7z l" table; the list is empty when the run fails or
        // prints no table.
        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("l");
        cmds.add(zipFileName);
        List<String> outArchiveFiles = new ArrayList<>();
        runSevenZ(cxt, cmds.toArray(new String[0]), new LineCallback<Void>() {

            // null before the first dashed separator, true after it, and false from the second
            // separator on.
            private Boolean inEntries;

            // Start column of the name field, taken from the separator line's last dash group.
            private int nameColumn;

            @Override
            public Void onReadLine(String line) {
                return parseEntryLine(line);
            }

            // The entry table in the listing sits between two dashed separator lines. Only lines
            // between the first and second separator are collected, each reduced to the text from
            // the column where the separator's last dash group starts; for example
            // "... 10 5 dir/a.txt" gives "dir/a.txt".
            public Void parseEntryLine(String line) {
                // Splitting on single spaces leaves empty items between runs of spaces, but the
                // last item is the line's final run of non-space text.
                String[] items = line.split(" ");
                if (items.length > 0) {
                    String entryname = items[items.length - 1].trim();
                    if (!TextUtils.isEmpty(entryname)) {
                        if (entryname.contains("----")) {
                            inEntries = inEntries != null ? false : true;
                            nameColumn = line.lastIndexOf(entryname);
                        } else if (inEntries != null && inEntries) {
                            // Taking the substring from nameColumn keeps names that contain spaces
                            // whole; a row shorter than that column falls back to its last token.
                            outArchiveFiles.add(line.length() > nameColumn ? line.substring(nameColumn).trim() : entryname);
                        }
                    }
                }
                return null;
            }
        }, null);
        return outArchiveFiles;
    }

    //获取压缩包长度信息
    public static Long[] getArchiveLengthInfo(Context cxt, String zipFileName) {
        // Returns every all-digit token on the last stdout line matching "N files", or null when
        // no such line appears. For "  1000  400  3 files" the tokens give [1000, 400, 3]; "files"
        // and the empty items are skipped.
        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("l");
        cmds.add(zipFileName);
        String line = runSevenZ(cxt, cmds.toArray(new String[0]), new LineCallback<String>() {

            public final Pattern filesPattern = Pattern.compile("\\d+ files");

            @Override
            public String onReadLine(String line) {
                return matchFilesLine(line);
            }

            public String matchFilesLine(String line) {
                Matcher affixMatcher = filesPattern.matcher(line);
                if (affixMatcher.find()) {
                    return line;
                }
                return null;
            }
        }, null);
        if (line != null) {
            String[] items = line.split(" ");
            List<Long> filterItems = new ArrayList<>();
            Pattern numberPattern = Pattern.compile("^\\d+$");//匹配数字
            Matcher affixMatcher;
            for (String item : items) {
                affixMatcher = numberPattern.matcher(item);
                if (affixMatcher.find()) {
                    filterItems.add(Long.parseLong(item));
                }
            }
            return filterItems.toArray(new Long[0]);
        }
        return null;
    }

    /**
     * Treats each entry as an OS process id, kills it, then empties the list, so the caller's list
     * must be mutable.
     */
    public static void killAllSevenZProc(List<Integer> procList) {
        for (Integer proc : procList) {
            android.os.Process.killProcess(proc);
        }
        procList.clear();
    }

    //读取压缩包文件内容
    public static String readFileStringFromArchive(Context cxt, String zipFileName, String subfilePathName) {
        // 优先以传入的路径查找，若找不到则切换开头的斜杠再试
        String resultStr = null;
        // Empty counts as not found too, so an entry whose text is empty is looked up again under
        // the other path form; a missing archive returns null on both tries.
        resultStr = readArchiveEntry(cxt, zipFileName, subfilePathName);
        if (TextUtils.isEmpty(resultStr)) {
            if (subfilePathName.startsWith("/")) {
                subfilePathName = subfilePathName.substring(1);
            } else {
                subfilePathName = "/" + subfilePathName;
            }
            resultStr = readArchiveEntry(cxt, zipFileName, subfilePathName);
        }
        return resultStr;
    }

    /**
     * Extracts one entry to stdout with -so and collects its text, with one "\n" after each line.
     * Returns null only when the archive file does not exist; when nothing reaches stdout the
     * result is an empty string.
     */
    private static String readArchiveEntry(Context cxt, String zipFileName, String fileNameInZip) {
        File file = new File(zipFileName);
        if (!file.exists()) {
            return null;
        }

        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("x");
        cmds.add(zipFileName);
        cmds.add("-so");
        cmds.add(fileNameInZip);

        StringBuilder stdOutBuilder = new StringBuilder();

        // CR and LF each end a line in runSevenZTracked, so "a\r\nb" comes back as "a\n\nb\n".
        runSevenZ(cxt, cmds.toArray(new String[0]), line -> appendLineBreak(stdOutBuilder, line), null);

        return stdOutBuilder.toString();
    }

    //解压缩包
    public static boolean unzipArchive(Context cxt, String zipFileName, String dstFolder) {
        // Extracts the whole archive into dstFolder, overwriting existing files (-aoa) with the
        // progress indicator off (-bd). It succeeds only when a stdout line contains okMarker; a
        // failed start or a missing marker leaves ok null, which becomes false.
        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("x");
        cmds.add(zipFileName);
        cmds.add("-o" + dstFolder);
        cmds.add("-r");
        cmds.add("-aoa");
        cmds.add("-bd");
        Boolean ok = runSevenZ(cxt, cmds.toArray(new String[0]), line -> checkOkResult(line), null);
        if (ok != null) {
            return ok;
        }
        return false;
    }

    /**
     * Same as unzipArchiveWithProgressOrThrow, but reports failure as false, printing the
     * exception instead of throwing it.
     */
    public static boolean unzipArchiveWithProgress(Context cxt,
                                                   String zipFileName,
                                                   String dstFolderName,
                                                   OnSevenZProgressListener progressListener) {
        boolean result = false;
        try {
            unzipArchiveWithProgressOrThrow(cxt, zipFileName, dstFolderName, progressListener);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Untagged variant, so the run cannot be stopped through destroy.
     */
    public static void unzipArchiveWithProgressOrThrow(Context cxt, String zipFileName, String dstFolderName, OnSevenZProgressListener progressListener) throws IOException {
        unzipArchiveWithProgressOrThrow(cxt, null, zipFileName, dstFolderName, progressListener);
    }

    /**
     * Extracts with progress reporting and throws IOException when the success marker never
     * appears. With a non-empty tag, the 7z process is registered for destroy while it runs.
     */
    public static void unzipArchiveWithProgressOrThrow(Context cxt,
                                                       String tag,
                                                       String zipFileName,
                                                       String dstFolderName,
                                                       OnSevenZProgressListener progressListener) throws IOException {
        if (progressListener == null) {
            // Without a listener the tag is not used and the plain extraction runs instead.
            if (!unzipArchive(cxt, zipFileName, dstFolderName)) {
                throw new IOException("unzip error");
            }
        } else {
            List<String> cmds = new ArrayList<>();
            cmds.add("7z");
            cmds.add("x");
            cmds.add(zipFileName);
            cmds.add("-o" + dstFolderName);
            cmds.add("-r");
            cmds.add("-aoa");// overwrite all
            cmds.add("-bsp1"); // progress in stdout
            // Reports zero with no file name before 7z starts, so listeners see a start even if no
            // progress line arrives.
            progressListener.onProgress(null, 0);

            StringBuilder errorMsgBuilder = new StringBuilder();
            // Lines that begin with a percentage update the listener; any other stdout line is
            // checked for the success marker. stderr lines are joined with "; " and become the
            // exception message, which is empty when 7z wrote nothing there.
            Boolean ok = runSevenZTracked(cxt, tag, cmds.toArray(new String[0]), line -> Pattern.matches("\\s*[0-9]+%.*", line) ? parseDashProgress(progressListener, line) : checkOkResult(line), line -> appendSemicolonEntry(errorMsgBuilder, line));
            if (ok == null || !ok) {
                throw new IOException(errorMsgBuilder.toString());
            }
        }
    }

    /**
     * Builds a zip archive with -tzip. -snl stores symbolic links as links. The first source is
     * passed as a plain path, and every later source is passed in its own include argument.
     */
    public static void zipArchive(Context cxt,
                                  String[] srcFileNameArray,
                                  File zipFile,
                                  OnSevenZProgressListener progressListener) throws IOException {
        List<String> cmds = new ArrayList<>();
        cmds.add("7z");
        cmds.add("a");
        cmds.add(zipFile.getAbsolutePath());
        cmds.add("-tzip");
        cmds.add("-r");
        cmds.add("-snl");

        if (progressListener == null) {
            cmds.add("-bd"); // supress message from stdout.
        }

        // An empty array adds no source arguments, leaving only the options for 7z.
        if (srcFileNameArray.length > 0) {
            cmds.add(srcFileNameArray[0]);
            if (srcFileNameArray.length > 1) {
                for (int i = 1; i < srcFileNameArray.length; ++i) {
                    cmds.add("-i!" + srcFileNameArray[i]);
                }
            }
        }
        if (progressListener != null) progressListener.onProgress(null, 0);

        StringBuilder stdErrBuilder = new StringBuilder();
        // Deleting first means "a" builds a new archive instead of adding to an old one.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        Boolean ok =
                runSevenZ(
                        cxt,
                        cmds.toArray(new String[0]),
                        line -> parsePlusProgress(progressListener, line),
                        line -> appendSemicolonItem(stdErrBuilder, line));
        if (ok == null || !ok) {
            throw new IOException(stdErrBuilder.toString());
        }
    }

    private static String joinArgs(String[] args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; ++i) {
            sb.append(args[i]);
            if (i != args.length - 1) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * Returns null rather than false for other lines, so a run's result stays true once the marker
     * has been seen.
     */
    private static Boolean checkOkResult(String line) {
        return line.contains(okMarker) ? true : null;
    }

    /**
     * Parses -bsp1 progress such as " 45% 12 - dir/a.txt". The digits before the first dash, 45,
     * are reported as 0.45 with file name "dir/a.txt". A line with no dash gives a null file name.
     */
    private static Boolean parseDashProgress(OnSevenZProgressListener progressListener,
                                             String line) {
        if (Pattern.matches("\\s*[0-9]+%.*", line)) {
            // Limit 2 keeps dashes inside the file name, so " 45% - my-file.txt" keeps
            // "my-file.txt".
            String[] items = line.split("-", 2);
            if (items != null && items.length > 0) {
                String fileName = null;
                if (items.length >= 2) {
                    fileName = items[1].trim();
                }
                Matcher affixMatcher = Pattern.compile("[0-9]+").matcher(items[0].trim());
                if (affixMatcher.find()) {
                    String percent = affixMatcher.group(0);
                    if (percent != null) {
                        float p = Float.parseFloat(percent);
                        p /= 100f;
                        progressListener.onProgress(fileName, p);
                    }
                }
            }
        } else if (line.contains(okMarker)) {
            return true;
        }
        return null;
    }

    /**
     * Returns null so collecting stdout never sets the run's result.
     */
    private static String appendLineBreak(StringBuilder builder, String s) {
        builder.append(s);
        builder.append("\n");
        return null;
    }

    /**
     * Returns null so stderr text never sets the run's result.
     */
    private static Boolean appendSemicolonEntry(StringBuilder builder, String s) {
        builder.append(s);
        builder.append("; ");
        return null;
    }

    private static Boolean appendSemicolonItem(StringBuilder builder, String s) {
        builder.append(s);
        builder.append("; ");
        return null;
    }

    /**
     * Parses progress lines by splitting on "+": " 30% 4 + dir/b.txt" reports 0.3 and "dir/b.txt".
     * With a null listener every line is only checked for okMarker, so zipArchive also works
     * without one.
     */
    private static Boolean parsePlusProgress(OnSevenZProgressListener progressListener,
                                             String line) {
        boolean isProgressLine = progressListener != null && Pattern.matches("\\s*[0-9]+%.*", line);
        if (isProgressLine) {
            String[] items = line.split("\\+");
            if (items != null && items.length > 0) {
                String fileName = null;
                if (items.length >= 2) {
                    fileName = items[1].trim();
                }
                Matcher affixMatcher = Pattern.compile("[0-9]+").matcher(items[0].trim());
                if (affixMatcher.find()) {
                    String percent = affixMatcher.group(0);
                    if (percent != null) {
                        float p = Float.parseFloat(percent);
                        p /= 100f;
                        progressListener.onProgress(fileName, p);
                    }
                }
            }
        } else if (line.contains(okMarker)) {
            return true;
        }
        return null;
    }

    /**
     * Untagged run; its process is never registered for destroy.
     */
    private static <T> T runSevenZ(Context cxt,
                                   String[] args,
                                   LineCallback<T> stdInLineCallback,
                                   LineCallback<T> stdErrLineCallback) {
        return runSevenZTracked(cxt, null, args, stdInLineCallback, stdErrLineCallback);
    }

    /**
     * Returns the last non-null value from stdInLineCallback. It returns null when no line
     * produced one, or when an exception occurred, since exceptions are printed and swallowed.
     * Values returned by stdErrLineCallback are ignored. The call blocks until both streams reach
     * end of stream.
     */
    private static <T> T runSevenZTracked(Context cxt,
                                          String tag,
                                          String[] args,
                                          LineCallback<T> stdInLineCallback,
                                          LineCallback<T> stdErrLineCallback) {
        BufferedReader stdInputStreamReader = null;
        BufferedReader stdErrorStreamReader = null;
        Process proc = null;
        T result = null;
        try {
            // The first argument is overwritten with the binary's absolute path, so the caller's
            // first element is never what runs.
            if (args.length > 0) args[0] = get7zFile().getAbsolutePath();

            Log.d("SevenZUtils", Arrays.toString(args));
            proc = Runtime.getRuntime().exec(args);
            // Registered only for a non-empty tag; the finally block removes the same key whatever
            // the outcome.
            if (!TextUtils.isEmpty(tag)) {
                synchronized (runningProcesses) {
                    runningProcesses.put(tag.hashCode(), proc);
                }
            }

            stdInputStreamReader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            final BufferedReader errReader = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            // stderr is drained on its own thread while stdout is read, so a full stderr pipe
            // cannot block 7z.
            Thread errThread = new Thread(() -> {
                try {
                    String errLine;
                    while ((errLine = errReader.readLine()) != null) {
                        if (stdErrLineCallback != null && !errLine.isEmpty()) {
                            stdErrLineCallback.onReadLine(errLine);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        errReader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            });
            errThread.start();

            int c;
            StringBuilder lineBuilder = new StringBuilder();
            // previously read character; consecutive backspaces end only one line
            int firstEscapeChar = -1;
            // Reads one char at a time rather than using readLine, so CR and backspace, not only
            // LF, end a line. Each delimiter hands the collected text, possibly empty, to the
            // callback.
            while ((c = stdInputStreamReader.read()) != -1) {
                if (c == '\r' || c == '\n') {
                    final T r = parseOutputLine(lineBuilder.toString(), stdInLineCallback);
                    if (r != null) {
                        result = r;
                    }
                    lineBuilder = new StringBuilder();
                } else if (c == '\010') {
                    // Only the first backspace of a run ends a line. With "50%\b\b\b60%" the
                    // callback sees "50%" at the first backspace, and "60%" at the next delimiter
                    // or at end of stream.
                    if (firstEscapeChar != 8) {
                        final T r = parseOutputLine(lineBuilder.toString(), stdInLineCallback);
                        if (r != null) result = r;
                        lineBuilder = new StringBuilder();
                    }
                } else {
                    lineBuilder.append((char) c);
                }
                firstEscapeChar = c;
            }
            if (lineBuilder.length() > 0) {
                parseOutputLine(lineBuilder.toString(), stdInLineCallback);
            }

            // Wait for stderr to be fully read after stdout has reached end of stream.
            errThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!TextUtils.isEmpty(tag)) {
                synchronized (runningProcesses) {
                    runningProcesses.remove(tag.hashCode());
                }
            }
            if (stdInputStreamReader != null) {
                try {
                    stdInputStreamReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (stdErrorStreamReader != null) {
                try {
                    stdErrorStreamReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Return non-null to set the run's result; a later non-null value replaces an earlier one.
     */
    public interface LineCallback<T> {
        T onReadLine(String line);
    }

    /**
     * Exceptions thrown by the callback are printed and treated as a null result, so one bad line
     * does not stop the read loop.
     */
    private static <T> T parseOutputLine(String line, LineCallback<T> callback) {
        T ret = null;
        try {
            if (callback != null) {
                T r = callback.onReadLine(line);
                if (r != null) ret = r;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * fileName may be null, as in the initial call; progress is the percent divided by 100, so 45%
     * gives 0.45.
     */
    public interface OnSevenZProgressListener {
        void onProgress(String fileName, float progress);
    }

}
