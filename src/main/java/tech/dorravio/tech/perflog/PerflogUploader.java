package tech.dorravio.tech.perflog;

import net.alritro.upload.OBSHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSettings;
import com.cylara.acsdk.android.R;
import com.cylara.utils.IoUtils;
import com.cylara.utils.Logger;
import com.cylara.utils.TaskExecutor;
import com.cylara.utils.Zipper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import tech.dorravio.tech.AppContext;

@SuppressWarnings("FieldCanBeLocal")
public final class PerflogUploader {

    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat timeFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        timeFormat = new SimpleDateFormat("HH-mm-ss");
    }

    public final Zipper zipper = new Zipper();

    public final Context context;
    public String startDate;
    public String startTime;
    public String devType;

    public String memberId;
    public String accessToken;
    public String pkgs;
    public String token;
    public String obsInfoUrl;

    public boolean infoUploaded;

    /**
     * Start date and time are captured once, so every upload from this instance lands under the
     * same OBS prefix. With all five bundle fields present the log mode is forced to 2. Otherwise,
     * when the config role is negative, a mode of 2 is reset to 0.
     */
    public PerflogUploader(Context context, Bundle bundle) {
        this.context = context;
        startDate = dateFormat.format(new Date());
        startTime = timeFormat.format(new Date());
        devType = context.getString(R.string.devType);
        memberId = bundle.getString("memberId");
        accessToken = bundle.getString("accessToken");
        pkgs = bundle.getString("pkgs");
        token = bundle.getString("token");
        obsInfoUrl = bundle.getString("obsInfoUrl");
        if (hasRequiredFields()) {
            AcsSettings.setLogMode(2);
        } else if (AppContext.getInstance().getConfig().role < 0) {
            if (2 == AcsSettings.getLogMode()) {
                AcsSettings.setLogMode(0);
            }
        }
    }

    private boolean hasRequiredFields() {
        return !TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(pkgs) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(obsInfoUrl);
    }

    /**
     * Example layout: perf_log/memberId/yyyy-MM-dd/boxId/HH-mm-ss/pkgs/devType/token/. An empty
     * box id throws instead of building a path.
     */
    private String buildObsPrefix() {
        String boxId = AcsSettings.getBoxId();
        if (TextUtils.isEmpty(boxId)) {
            throw new RuntimeException("Invalid @boxid");
        }
        return "perf_log/" + memberId + "/" + startDate + "/" + boxId + "/" + startTime + "/" + pkgs + "/" + devType + "/" + token + "/";
    }

    /**
     * info.json must upload once per instance before any zip is sent. If it fails, the next call
     * retries it and this log is not uploaded.
     */
    private void zipAndUpload(File file, File zipFile) {
        if (!infoUploaded) {
            infoUploaded = uploadInfoJson(context);
        }
        if (infoUploaded && zipper.zip(file, zipFile)) {
            obsUpload(zipFile, zipFile.getName());
        }
    }

    /**
     * The local zip is deleted whether the upload succeeds, fails or throws.
     */
    private boolean obsUpload(File file, String name) {
        boolean uploaded = false;
        try {
            uploaded = OBSHelper.upload(obsInfoUrl, accessToken, buildObsPrefix() + name, file);
        } finally {
            file.delete();
            Logger.info("PerflogUploader", "obsUpload(" + name + ") = " + uploaded);
        }
        return uploaded;
    }

    /**
     * Returns the upload result only if every step reached the end of the try block. Any JSON,
     * native or upload exception yields false.
     */
    private boolean uploadInfoJson(Context context) {
        boolean uploaded = false;
        File infoJson = new File(context.getCacheDir(), "info.json");
        boolean isuv = false;
        try {
            JSONObject cfgJson, pushJson, infoObject;
            cfgJson = new JSONObject(AcsConfigEx.nativeMakeConsumer());
            pushJson = new JSONObject(AcsConfigEx.nativeGetPushProducer());
            infoObject = new JSONObject();
            infoObject.put("memberId", memberId);
            infoObject.put("pkg", pkgs);
            infoObject.put("devType", devType);
            infoObject.put("token", token);

            infoObject.put("consumer", cfgJson.getJSONObject("consumer"));
            infoObject.put("producer", pushJson.getJSONObject("producer"));

            // Removes a leftover file before writing a fresh one.
            infoJson.delete();

            IoUtils.writeJson(infoJson, infoObject);
            uploaded = OBSHelper.upload(obsInfoUrl, accessToken, buildObsPrefix() + "info.json", infoJson);
            isuv = true;
        } catch (Exception e) {
            Logger.error("PerflogUploader", e.toString());
            e.printStackTrace();
        } finally {
            infoJson.delete();
            Logger.info("PerflogUploader", "obsUpload(" + "info.json" + ") = " + uploaded);
            if (isuv) {
                return uploaded;
            }
        }
        return false;
    }

    public void uploadLog(File file) {
        String fileName = file.getName();
        // Only .txt files are handled. Every ".txt" in the name is replaced, so "a.txt.txt"
        // becomes "a.zip.zip".
        if (hasRequiredFields() && fileName.endsWith(".txt")) {
            File zipFile = new File(file.getParent(), fileName.replace(".txt", ".zip"));
            TaskExecutor.getInstance().execute(() -> zipAndUpload(file, zipFile));
        }
    }
}
