/*
 * Shows a temporary overlay window at the top of the screen for notifications that arrive as JSON,
 * either through a broadcast or a direct showNotification call. Each request becomes a message on
 * OverlayHandler, which runs on the main looper, so filling the views and adding or removing the
 * window happen on the UI thread. Each show cancels the pending dismissal and schedules a new one
 * DISMISS_DELAY_MS later. Tapping the window removes it and forwards the payload's id and action
 * to the caller's callback handler. ImageLoader decodes logo files on a two-thread pool into a
 * byte-sized LRU cache and posts results back through the same handler.
 */
package com.galtator.exsocket.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtator.exsocket.NotificationPayload;
import com.galtator.sdk.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationOverlay {
    public static final int DISMISS_DELAY_MS = 3000;
    private Context context;
    private WindowManager windowManager;
    private NotificationLayout notificationView;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * The hue slot of each HSV triple is overwritten with the payload's logo hue before each
     * gradient is built. Saturation 0.7 at the top and 1 at the bottom give a lighter-to-deeper
     * fade, both at full value.
     */
    public float[] startHsv = {0f, 0.7f, 1f};
    public float[] endHsv = {0, 1f, 1f};
    // UI
    private ImageView icon;
    private TextView titleView;
    private TextView contentView;
    private CircleImageView logoView;
    private ImageView logoBackground;
    private RelativeLayout logoRoot;
    /**
     * Payload currently displayed, set on the main thread by MSG_SHOW and read by the click
     * listener to report id and action.
     */
    private NotificationPayload payload;
    private ImageLoader imageLoader;
    private OverlayHandler uiHandler;
    private Handler callbackHandler;
    private TextView textView;

    /**
     * The callback handler may be null; a click then only dismisses the window.
     */
    public NotificationOverlay(Context context, Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
        initialize(context);
    }

    private boolean isOnePlusDevice() {
        if ("ONEPLUS A6000".equalsIgnoreCase(Build.MODEL)) {
            "OnePlus".equalsIgnoreCase(Build.MANUFACTURER);
        }
        return false;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app-drawn overlays, while older
        // releases use TYPE_SYSTEM_ALERT; either way addView needs overlay permission.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable, so key input keeps going to the window underneath while the banner is
        // shown.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSPARENT;
        params.windowAnimations = android.R.style.Animation_Translucent;
        params.gravity = Gravity.TOP;
        params.width = getScreenWidth(context);
        // Fixed 300 pixel height regardless of density, while the width spans the screen.
        params.height = 300;
        return params;
    }

    private void initHandler() {
        // Bound to the main looper so handleMessage and the bitmap posts from LoadTask run on the
        // UI thread, no matter which thread calls showNotification.
        uiHandler = new OverlayHandler(context.getMainLooper());
        if(notificationView != null) {
            notificationView.setHandler(uiHandler);
        }

    }

    /**
     * Order matters: the view must exist before initHandler so the layout receives uiHandler, and
     * imageLoader is built last, so register sees it as null here and skips the executor restart.
     */
    private void initialize(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        register();
        createView();
        initHandler();
        imageLoader = new ImageLoader();
    }

    private void detachView() {
        if(notificationView != null && notificationView.getParent() != null) {
            windowManager.removeView(notificationView);
            // Resets the first child's alpha to fully opaque so the next show does not start from
            // an alpha the layout left changed.
            notificationView.getChildAt(0).setAlpha(1);
        }
    }

    private void createView() {
        // Inflated once and reused for every notification; only its contents change between shows.
        notificationView = (NotificationLayout) LayoutInflater.from(context).inflate(R.layout.notification_window, null);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is queued on uiHandler, so the window is removed after this click
                // returns, while the callback message below is sent right away.
                dismissNow();
                if(payload!=null) {
                    int id =payload.getId();
                    String action = payload.getAction();
                    if(callbackHandler != null) {
                        // Message what 6016 carries the payload id in arg1 and its action string
                        // in obj; the action is null for broadcast-triggered notifications.
                        Message message = callbackHandler.obtainMessage(6016);
                        message.arg1 = id;
                        message.obj = action;
                        message.sendToTarget();
                    }
                }
            }
        });
    }

    private void showView(NotificationPayload payload) {
        if(notificationView == null) return;

        populateViews(payload);
        // Adding a view that is already attached to the window manager fails, so a notification
        // that arrives while one is visible first removes the old window and re-adds it with fresh
        // parameters.
        if (notificationView.getParent() != null) {
            windowManager.removeView(notificationView);
            notificationView.getChildAt(0).setAlpha(1);
        }
        windowManager.addView(notificationView, createLayoutParams());
    }

    private void populateViews(NotificationPayload payload) {
        icon = (ImageView) notificationView.findViewById(R.id.iv);
        titleView = (TextView) notificationView.findViewById(R.id.tv_title);
        contentView = (TextView) notificationView.findViewById(R.id.tv_content);
        logoView = (CircleImageView) notificationView.findViewById(R.id.vm_logo_which);
        logoBackground = (ImageView) notificationView.findViewById(R.id.vm_logo_which_bg);
        logoRoot = notificationView.findViewById(R.id.vm_logo_root);
        // Clearing the tag makes any LoadTask still running for an earlier path fail its tag
        // check, so a late bitmap cannot replace this payload's logo.
        logoView.setTag(R.id.vm_logo_which, null);

        titleView.setText(payload.getTitlePrefix() +" "+payload.getTitle());
        contentView.setText(payload.getContent());
        icon.setImageResource(payload.getIconResId());
        try {
            // logoRes is parsed as a resource id; a non-numeric value throws, and the catch below
            // skips the rest of the logo setup, leaving title, content and icon already set.
            String logoInfo = payload.getLogoRes();
            if(!TextUtils.isEmpty(logoInfo)) {
                logoView.setImageResource(Integer.parseInt(logoInfo));
                int ledColor = payload.getLogoHue();
                // -1 means no tint; for example, a hue of 200 gives a top-to-bottom gradient from
                // HSV (200, 0.7, 1) to (200, 1, 1).
                if(ledColor != -1) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    startHsv[0] = ledColor;
                    endHsv[0] = ledColor;
                    drawable.setColors(new int[]{Color.HSVToColor(startHsv), Color.HSVToColor(endHsv)});
                    logoBackground.setImageDrawable(drawable);
                } else {
                    logoBackground.setImageDrawable(null);
                }
            }
            String iconPath = payload.getLogoPath();
            // A file path overrides the resource background: the gradient is dropped and a 2dp
            // border is drawn, for example 6 pixels at density 3, while the bitmap comes from the
            // cache or loads in the background.
            if(!TextUtils.isEmpty(iconPath)) {
                logoBackground.setImageDrawable(null);
                float density = context.getResources().getDisplayMetrics().density;
                logoView.setBorderWidth((int) (density*2));
                imageLoader.load(iconPath, logoView);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // 适配部分设备 getScreenWidth
        try {
            // If the display query throws, dm keeps its default fields, so the width returned
            // below is 0.
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isOnePlusDevice()) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return dm.widthPixels;
    }

    public void register() {
        // After unregister has shut the pool down, registering again replaces it with a new
        // two-thread pool so later logo loads can still be submitted.
        if (imageLoader != null && imageLoader.executor.isShutdown()) {
            imageLoader.executor = Executors.newFixedThreadPool(2);
        }
        IntentFilter intentFilter = new IntentFilter("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION");
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(engineReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(engineReceiver, intentFilter, null, null);
        }
    }

    public void unregister() {
        // Must follow a matching register, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        context.unregisterReceiver(engineReceiver);
        if (imageLoader != null) {
            imageLoader.executor.shutdown();
        }
    }

    //消息处理
    public class OverlayHandler extends Handler {
        /**
         * MSG_SHOW carries a NotificationPayload in obj; MSG_DISMISS has no payload and only
         * detaches the window.
         */
        public static final int MSG_SHOW = 1;
        public static final int MSG_DISMISS = 2;
        public OverlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW:
                    NotificationPayload payload = (NotificationPayload) msg.obj;
                    // Stored before showing so the click listener reports the payload that is
                    // actually on screen.
                    NotificationOverlay.this.payload = payload;
                    showView(payload);
                    break;
                case MSG_DISMISS:
                    detachView();
                    break;
            }
        }
    }

    private BroadcastReceiver engineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null)
                return;
            if("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION".equals(intent.getAction())) {
                // The broadcast carries the JSON under "json"; it is parsed here only to read the
                // id, then parsed again in showNotification with a null action.
                String json = intent.getStringExtra("json");
                NotificationPayload payload = NotificationPayload.fromJson(json);
                showNotification(payload.getId(), null, json);
            }
        }
    };

    public void scheduleDismiss() {
        // Removing first leaves only the latest scheduled dismissal, so each new notification gets
        // the full 3000 ms.
        uiHandler.removeMessages(OverlayHandler.MSG_DISMISS);
        uiHandler.sendEmptyMessageDelayed(OverlayHandler.MSG_DISMISS, DISMISS_DELAY_MS);
    }

    public void dismissNow() {
        uiHandler.removeMessages(OverlayHandler.MSG_DISMISS);
        uiHandler.sendEmptyMessage(OverlayHandler.MSG_DISMISS);
    }

    public void showNotification(int id, String action, String json) {
        // Cancels a pending dismissal so it cannot fire between queuing MSG_SHOW and the
        // rescheduling below.
        uiHandler.removeMessages(OverlayHandler.MSG_DISMISS);
        NotificationPayload payload = NotificationPayload.fromJson(json);
        // The explicit id and action replace whatever the JSON contained.
        payload.setId(id);
        payload.setAction(action);
        Message message = uiHandler.obtainMessage();
        message.obj = payload;
        message.what = OverlayHandler.MSG_SHOW;
        message.sendToTarget();
        scheduleDismiss();
    }

    /**
     * Loads logo bitmaps off the main thread and keeps decoded copies keyed by file path; the
     * cache and the executor belong to this overlay instance.
     */
    public class ImageLoader {
        private LruCache<String, Bitmap> cache;
        private ExecutorService executor = Executors.newFixedThreadPool(2);

        public ImageLoader() {
            int maxMemory = (int) Runtime.getRuntime().maxMemory(); // 获取最大允许的内存
            // The limit is measured in bytes because sizeOf returns getByteCount; for example, a
            // 268435456 byte heap limit gives 8388608 bytes.
            int cacheSize = maxMemory / 32; // 缓存大小设置为可用内存的1/32
            cache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // 使用字节数来衡量每个条目的大小
                    return bitmap.getByteCount();
                }
            };
        }
        // 加载图片的方法，首先尝试从缓存中获取图片，如果没有，则从文件加载
        public void load(String filePath, ImageView imageView) {
            // The tag records the path this view currently wants, and LoadTask compares against it
            // before setting a bitmap.
            imageView.setTag(R.id.vm_logo_which, filePath);
            Bitmap bitmap = getCachedBitmap(filePath);
            if (bitmap != null) {
                // 从缓存中直接显示图片
                imageView.setImageBitmap(bitmap);
            } else {
                // 启动异步加载任务
                executor.execute(new LoadTask(filePath, imageView));
            }
        }
        // 缓存图片到LRU缓存中
        private void cacheBitmap(String filePath, Bitmap bitmap) {
            // Keeps the first bitmap cached for a path when two tasks decode the same file at
            // once; LruCache methods are synchronized.
            if (getCachedBitmap(filePath) == null) {
                cache.put(filePath, bitmap);
            }
        }

        // 从缓存中获取图片
        private Bitmap getCachedBitmap(String filePath) {
            return cache.get(filePath);
        }

        // 计算合适的采样大小，以加载不至于导致内存溢出的图片
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            // 图片原始宽高
            final int height = options.outHeight;
            final int width = options.outWidth;
            // Doubles while both halved dimensions divided by the factor stay at or above the
            // request. For 400x300 to 40x40 the halves are 200x150: factors 1 and 2 pass and
            // double, then at 4 the height check 37 < 40 fails, so it returns 4 for a roughly
            // 100x75 decode.
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;

                // 计算最大的inSampleSize值，该值为2的幂次方（按宽高比较）
                while ((halfHeight / inSampleSize) >= reqHeight
                        && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }

        // 从文件中解码图片，优化内存使用
        private Bitmap decodeSampled(String filePath, int reqWidth, int reqHeight) {
            // 第一次解析，只获取图片尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels; an
            // unreadable file makes the final decode return null, which LoadTask treats as nothing
            // to show.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // 计算采样大小
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // 使用采样设置解码图片
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, options);
        }

        // 一个异步加载任务的类
        public class LoadTask implements Runnable {
            private String filePath;
            private ImageView imageView;
            private Bitmap bitmap;

            public LoadTask(String filePath, ImageView imageView) {
                this.filePath = filePath;
                this.imageView = imageView;
            }

            @Override
            public void run() {
                // Decoded for a 40 by 40 target; a null result is neither cached nor shown.
                bitmap = decodeSampled(filePath, 40, 40);
                if (bitmap != null) {
                    cacheBitmap(filePath, bitmap);
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Applies the bitmap only if the view still wants this path, since
                            // populateViews may have cleared or replaced the tag during decoding.
                            if (filePath.equals(imageView.getTag(R.id.vm_logo_which))) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        }
    }
}
