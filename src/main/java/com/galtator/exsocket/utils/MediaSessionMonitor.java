package com.galtator.exsocket.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.rom.ExRomService;
import com.galtator.exsocket.rom.RomManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Watches active media sessions with one monitor per controller package. Playback state and
 * metadata are forwarded as JSON through RomManager. All monitors share one cache directory, one
 * executor and one icon file.
 */
@SuppressLint({"NewApi"})
public class MediaSessionMonitor {
    private static String cacheDir;
    private long duration;
    private String album = "";
    private String artist = "";
    private String displayIcon = "";
    private boolean isPlaying;
    private long position;
    private String title = "";

    private MediaController controller;
    private MediaController previousController;
    // This one callback is shared by the current and the previous controller, so events from
    // either one update this monitor.
    private MediaController.Callback callback = new MediaController.Callback() {

        public void onPlaybackStateChanged(PlaybackState state) {
            if (state == null) {
                return;
            }
            boolean z = false;
            // 3 is PlaybackState.STATE_PLAYING. Paused, buffering and every other state report not
            // playing.
            if (state.getState() == 3) {
                z = true;
            }
            synchronized (MediaSessionMonitor.this) {
                MediaSessionMonitor.this.position = state.getPosition();
                MediaSessionMonitor.this.isPlaying = z;
                // true marks a playback-state update; metadata updates send false.
                MediaSessionMonitor.this.sendState(true);
            }
        }

        public void onMetadataChanged(final MediaMetadata metadata) {
            if (metadata != null) {

                // Bitmap encoding runs on the single-thread executor, off the callback thread. One
                // thread keeps metadata updates in arrival order and serialises writes to the icon
                // file.
                MediaSessionMonitor.getExecutor().execute(new Runnable() {
                    private String iconPath = "";

                    public void run() {
                        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                        String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);
                        // Cleared first so that the previous track's icon path is not sent when no
                        // bitmap exists or saving fails.
                        iconPath = "";
                        // Fallback order: display icon, then album art, then art.
                        Bitmap bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                        if (bitmap == null) {
                            bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                        }
                        if (bitmap == null) {
                            bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                        }
                        if (bitmap != null) {
                            // The file name is fixed, so every session's icon overwrites the same
                            // file.
                            saveBitmap(bitmap, "mediaCache.png");
                        }
                        synchronized (MediaSessionMonitor.this) {
                            MediaSessionMonitor.this.displayIcon = iconPath;
                            MediaSessionMonitor.this.duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
                            MediaSessionMonitor.this.title = title;
                            MediaSessionMonitor.this.artist = artist;
                            MediaSessionMonitor.this.album = album;
                            MediaSessionMonitor.this.sendState(false);
                        }
                    }

                    private void saveBitmap(Bitmap bitmap, String fileName) {
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            File file = new File(MediaSessionMonitor.getCacheDir(), fileName);
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, bufferedOutputStream);
                            // The path is set only after the file is opened and the image is
                            // written. The bitmap is recycled because nothing here reads it again.
                            iconPath = file.getAbsolutePath();
                            bitmap.recycle();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            IoUtils.close(bufferedOutputStream);
                        }
                    }
                });

            }
        }
    };
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    // Keyed by controller package name, so there is at most one monitor per package.
    private static Map<String, MediaSessionMonitor> monitors;
    private static MediaSessionManager.OnActiveSessionsChangedListener sessionsListener;

    // Drops both the current and the previous controller, matching the two registrations
    // replaceController can leave.
    public void unregisterCallback() {
        this.controller.unregisterCallback(this.callback);
        if (this.previousController != null) {
            this.previousController.unregisterCallback(this.callback);
        }
    }

    private MediaSessionMonitor(MediaController controller) {
        this.controller = controller;
        controller.registerCallback(this.callback);
    }

    public static String getCacheDir() {
        return cacheDir;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    // Registers the session listener at most once; later calls only refresh cacheDir. Does nothing
    // when the property is off or below API 21.
    public static void addOnActiveSessionsChangedListener(Context context) {
        if (isEnabled()) {
            cacheDir = context.getCacheDir().getAbsolutePath();
            if (Build.VERSION.SDK_INT >= 21) {
                MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
                if (sessionsListener == null) {
                    sessionsListener = new MediaSessionManager.OnActiveSessionsChangedListener() {
                        public void onActiveSessionsChanged(List<MediaController> controllers) {
                            try {
                                // Monitors for packages still active are taken out of the old map
                                // and reused with their last known metadata. Whatever remains
                                // belongs to sessions that ended.
                                Map newMap = new HashMap();
                                Map monitorMap = MediaSessionMonitor.getMonitors();
                                for (MediaController controller : controllers) {
                                    if (newMap.containsKey(controller.getPackageName())) {
                                        continue;
                                    }
                                    MediaSessionMonitor monitor = monitorMap != null
                                            ? (MediaSessionMonitor) monitorMap.remove(controller.getPackageName())
                                            : null;
                                    if (monitor == null) {
                                        monitor = new MediaSessionMonitor(controller);
                                    } else {
                                        MediaSessionMonitor.updateController(monitor, controller);
                                    }
                                    newMap.put(controller.getPackageName(), monitor);
                                }
                                // Sessions gone from the list stop delivering callbacks here.
                                if (monitorMap != null && monitorMap.size() > 0) {
                                    for (Map.Entry entry : (Set<Map.Entry>) monitorMap.entrySet()) {
                                        ((MediaSessionMonitor) entry.getValue()).unregisterCallback();
                                    }
                                }
                                MediaSessionMonitor.setMonitors(newMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mediaSessionManager.addOnActiveSessionsChangedListener(sessionsListener, null);
                    sessionsListener.onActiveSessionsChanged(mediaSessionManager.getActiveSessions(null));
                }
            }
        }
    }

    // Unregisters every monitor's callbacks but keeps the monitors map as it is.
    public static void removeOnActiveSessionsChangedListener(Context context) {
        if (isEnabled()) {
            if (Build.VERSION.SDK_INT >= 21 && sessionsListener != null) {
                ((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE)).removeOnActiveSessionsChangedListener(sessionsListener);
                sessionsListener = null;
                if (monitors != null && monitors.size() > 0) {
                    for (Map.Entry<String, MediaSessionMonitor> entry : monitors.entrySet()) {
                        ((MediaSessionMonitor) entry.getValue()).unregisterCallback();
                    }
                }
            }
        }
    }

    // Enabled unless the property is set to something other than "1"; an unset property counts as
    // enabled.
    private static boolean isEnabled() {
        return "1".equals(ExRomService.getProperty("sdk.media.session.event", "1"));
    }

    public static void updateController(MediaSessionMonitor monitor, MediaController controller) {
        monitor.replaceController(controller);
    }

    public static Map getMonitors() {
        return monitors;
    }

    public static Map setMonitors(Map map) {
        return monitors = map;
    }

    // Passing the same controller changes nothing. Otherwise the outgoing controller stays
    // registered one step longer. The one before it is unregistered unless it is coming back as
    // newController.
    private void replaceController(MediaController newController) {
        if (newController != this.controller) {
            if (this.previousController != null && this.previousController != newController) {
                this.previousController.unregisterCallback(this.callback);
            }
            this.previousController = this.controller;
            this.controller = newController;
            this.controller.registerCallback(this.callback);
        }
    }

    private void sendState(boolean isStateChanged) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("package_name", this.controller.getPackageName());
            jSONObject.put("isPlay", this.isPlaying);
            jSONObject.put("title", this.title);
            jSONObject.put("artistName", this.artist);
            jSONObject.put("albumName", this.album);
            jSONObject.put("position", this.position);
            jSONObject.put("duration", this.duration);
            jSONObject.put("display_icon", this.displayIcon);
            jSONObject.put("isStateChanged", isStateChanged);
            RomManager.getInstance().dispatch(20, new ArgsParcel(6, jSONObject.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
