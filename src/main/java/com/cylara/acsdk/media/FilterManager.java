/*
 * Holds one audio chain and one video chain of hosts for each instance, assembles them from a
 * numeric feature code, and fans lifecycle calls and named actions out to their nodes.
 * setupPipeline adds nodes through addFilter, which pushes each one at the front, so the node
 * added last becomes the head that handle feeds. Lifecycle and dispatch methods walk a chain from
 * head to tail under the instance lock. Feature codes are stored through Prefs by the static
 * getters and setters, with defaults 200, 101, 100 and 201.
 */
package com.cylara.acsdk.media;

import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.media.codec.AudioCodec;
import com.cylara.acsdk.media.codec.AudioDecoder;
import com.cylara.acsdk.media.codec.AudioEncoder;
import com.cylara.acsdk.media.codec.VideoCodec;
import com.cylara.acsdk.media.codec.VideoDecoder;
import com.cylara.acsdk.media.output.FrameOutput;
import com.cylara.acsdk.media.output.StreamOutput;
import com.cylara.acsdk.media.player.AudioPlayer;
import com.cylara.acsdk.media.player.BasicAudioPlayer;
import com.cylara.acsdk.media.player.BasicVideoPlayer;
import com.cylara.acsdk.media.player.SurfaceFramePlayer;
import com.cylara.acsdk.media.player.SurfaceStreamPlayer;
import com.cylara.acsdk.media.player.SurfaceViewInput;
import com.cylara.acsdk.media.player.TextureFramePlayer;
import com.cylara.acsdk.media.player.TextureStreamPlayer;
import com.cylara.acsdk.media.player.TextureViewPlayer;
import com.cylara.acsdk.media.recorder.AudioRecorder;
import com.cylara.acsdk.media.recorder.MicrophoneRecorder;
import com.cylara.acsdk.media.recorder.RecordPreview;
import com.cylara.acsdk.media.recorder.VideoRecorder;
import com.cylara.acsdk.media.source.FileCase;
import com.cylara.utils.Logger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.client.base.Prefs;
import tech.garrobex.tech.core.CameraListener;
import tech.garrobex.tech.core.InputListener;
import tech.garrobex.tech.core.SessionListener;

public final class FilterManager {
    /**
     * Holds factories for feature codes that setupPipeline has no built-in case for, keyed by
     * code. Each factory receives this manager so it can add nodes itself.
     */
    private static final Map<Integer, Callback2<FilterManager>> pipelineFactories = new ConcurrentHashMap<>();

    private final LinkedList<PlayerHost> audioChain = new LinkedList<>();
    private final LinkedList<PlayerHost> videoChain = new LinkedList<>();

    /**
     * Type 1 selects the audio chain, and every other value, including 2 and also 0 or 3, selects
     * the video chain.
     */
    private LinkedList<PlayerHost> chainFor(int type) {
        if (type == 1) return audioChain;
        return videoChain;
    }

    /**
     * 启动一个链
     */
    public synchronized void sendBundle(int type, Bundle extras) {
        Logger.debug("FilterManager", describeChain(type) + "\t" + extras);
        // Nodes start head first, and each receives the same Bundle. Nodes derived from BaseFilter
        // copy it in start, so later changes by the caller don't reach them.
        for (PlayerHost h : chainFor(type)) h.start(extras);
    }

    /**
     * 断开一个链，但是不销毁
     */
    public synchronized void stop(int type) {
        // Nodes stay in the list. ThreadedFilter nodes set stopped and interrupt their worker
        // without waiting for it, and they keep their Thread reference until release.
        for (PlayerHost h : chainFor(type)) h.stop();
    }

    /**
     * 销毁一个链
     */
    public synchronized void release(int type) {
        // Nodes are not removed here, so clear2 is needed as well; otherwise a later setupPipeline
        // puts new nodes in front of the released ones. ThreadedFilter nodes join their worker, so
        // this call can block while holding the manager lock.
        for (PlayerHost h : chainFor(type)) h.release();
    }

    /**
     * 重置一个链
     */
    public synchronized void reset(int type) {
        for (PlayerHost h : chainFor(type)) h.reset();
    }

    /**
     * 清空一个链资源
     */
    public synchronized void clear2(int type) {
        // The references are dropped without stop or release being called on any node.
        chainFor(type).clear();
    }

    /**
     * 暂停一个链
     */
    public synchronized void setPaused(int type, boolean pause) {
        for (PlayerHost h : chainFor(type)) h.setPaused(pause);
    }

    /**
     * 输出链信息
     */
    public String describeChain(int type){
        LinkedList<PlayerHost> l = chainFor(type);
        StringBuilder buf = new StringBuilder();

        // Every node must be a BaseFilter, because each element is cast to read name. The result
        // lists names from head to tail, e.g. "->A->B" for head A.
        for (BaseFilter f : (LinkedList<BaseFilter>) (LinkedList) l){
            buf.append("->").append(f.name);
        }
        return  buf.toString();
    }

    /**
     * 分发一个消息
     */
    public synchronized void dispatch(int type, Class<?> message, String action, Object args) {
        Iterator<PlayerHost> iterator = chainFor(type).iterator();
        // A null class sends the action to every node. Otherwise only instances of that class or
        // its subclasses receive it, so one action name can target a single stage.
        if (message == null) {
            while (iterator.hasNext()) {
                iterator.next().dispatch(action, args);
            }
        } else {
            while (iterator.hasNext()) {
                PlayerHost h = iterator.next();
                if (message.isInstance(h)) {
                    h.dispatch(action, args);
                }
            }
        }
    }

    /**
     * 将数据交给链首节点处理
     */
    public boolean handle(int type, Object args) {
        // The head is read under the lock and fed outside it. The head is the node added last,
        // and an empty chain returns false.
        PlayerHost host;
        synchronized (this) {
            host = chainFor(type).peek();
        }
        if (host != null) return host.handle(args);
        return false;
    }

    /**
     * 为引入的链添加一个节点
     */
    public synchronized void addFilter(int type, PlayerHost comp) {
        LinkedList<PlayerHost> filters = chainFor(type);
        // addFirst makes comp the new head. For example, code 100 adds AudioPlayer and then
        // AudioDecoder, which leaves AudioDecoder at the head that handle calls.
        filters.addFirst(comp);
    }

    /**
     * 配置播放链
     */
    public void setPlayCallback(int type, SessionListener cb) {
        // Only the video chain is configured, through VideoDecoder nodes; type 1 sends nothing.
        if (type == 2) dispatch(type, VideoDecoder.class, "setPlayCallback", cb);
    }

    public void clearPlayCallback(int type) {
        // Clearing reuses the same action with a null listener, and each receiving callback
        // handles the null itself.
        setPlayCallback(type, null);
    }

    /**
     * 配置编码链
     */
    public void setRecordCallback(int type, CameraListener cb) {
        // Audio listeners reach MicrophoneRecorder nodes and video listeners reach VideoRecorder
        // nodes. Any type other than 1 or 2 is ignored.
        if (type == 1) dispatch(type, MicrophoneRecorder.class, "setRecordCallback", cb);
        else if (type == 2) dispatch(type, VideoRecorder.class, "setRecordCallback", cb);
    }

    public void clearRecordCallback(int type) {
        setRecordCallback(type, null);
    }

    /**
     * 配置UI回调
     */
    public void setUiCallback(int type, InputListener cb) {
        if (type == 2) {
            // The listener is offered to three node classes because the display stage differs by
            // feature code: 101 adds SurfaceViewInput, 102 adds TextureViewPlayer and 201 adds
            // RecordPreview.
            dispatch(type, SurfaceViewInput.class, "setUICallback", cb);
            dispatch(type, TextureViewPlayer.class, "setUICallback", cb);
            dispatch(type, RecordPreview.class, "setUICallback", cb);
        }
    }

    public void clearUiCallback(int type) {
        setUiCallback(type, null);
    }

    /**
     * 手机横竖屏变化接口
     *
     * @param width  当前显示宽高
     * @param height 当前显示宽高
     */
    public void changeOrientation(int width, int height) {
        // Every node of the video chain receives the size as a Point, with x as width and y as
        // height.
        dispatch(2, null, "changeOrientation", new Point(width, height));
    }

    /**
     * UI关键帧请求
     */
    public void requestIframe() {
        // Only VideoRecorder nodes in the video chain receive this request.
        dispatch(2, VideoRecorder.class, "reqIframe", new Object());
    }

    public void notifyBuffering(int type) {
        // Type 1 targets AudioDecoder and type 2 targets VideoDecoder. The argument is null, so
        // the receiving callbacks get null.
        if (type == 1) dispatch(type, AudioDecoder.class, "buffering", null);
        else if (type == 2) dispatch(type, VideoDecoder.class, "buffering", null);
    }

    /**
     * UI触屏手势接口
     */
    public void onTouch(View v, MotionEvent e) {
        // The view and the event are packed into one HexUtils object because dispatch carries a
        // single argument. Touch input goes to the recording side, not to the display nodes.
        dispatch(2, VideoRecorder.class, "onTouch", new HexUtils(v, e));
    }

    public void onKey(View v, KeyEvent e) {
        // Only the KeyEvent is forwarded, and the view is dropped.
        dispatch(2, VideoRecorder.class, "onKey", e);
    }

    public void setCodecId(int type, int codecId) {
        // codecId is boxed to an Integer before it reaches the callback.
        if (type == 1) dispatch(type, AudioDecoder.class, "changeCodecId", codecId);
        else if (type == 2) dispatch(type, VideoDecoder.class, "changeCodecId", codecId);
    }

    /**
     * 将视频显示View交给视频链的各节点
     */
    public void bindVideoView(View view) {
        // Every video node is offered the view. Nodes without a "bindVideoView" callback ignore
        // it, because BaseFilter.dispatch does nothing for an unknown key.
        dispatch(2, null, "bindVideoView", view);
    }

    public void bindCameraView(View view) {
        dispatch(2, null, "bindCameraView", view);
    }

    /**
     * 按功能号组装音视频过滤链，其余功能号交给已注册的工厂
     *
     * @param type 功能号
     */
    public void setupPipeline(int type) {
        // Each case builds the downstream node first, passes it to the constructor of the upstream
        // node, and adds them in that order so the upstream node ends at the head. Calling this
        // twice for one chain without clear2 stacks the new nodes in front of the old ones.
        if (type == 100) {
            AudioPlayer player = new AudioPlayer();
            addFilter(1, player);
            addFilter(1, new AudioDecoder(player));
        } else if (type == 101) {
            SurfaceViewInput input = new SurfaceViewInput();
            addFilter(2, input);
            addFilter(2, new SurfaceStreamPlayer(input));
        } else if (type == 102) {
            TextureViewPlayer view = new TextureViewPlayer();
            addFilter(2, view);
            addFilter(2, new TextureStreamPlayer(view));
        } else if (type == 103) {
            addFilter(1, new BasicAudioPlayer());
        } else if (type == 104) {
            addFilter(2, new TextureViewPlayer());
            addFilter(2, new BasicVideoPlayer());
        } else if (type == 105) {
            AudioPlayer pcm = new AudioPlayer();
            addFilter(1, pcm);
            addFilter(1, new AudioCodec(1, pcm));
        } else if (type == 106) {
            SurfaceViewInput input = new SurfaceViewInput();
            addFilter(2, input);
            addFilter(2, new SurfaceFramePlayer(input));
        } else if (type == 107) {
            TextureViewPlayer view = new TextureViewPlayer();
            addFilter(2, view);
            addFilter(2, new TextureFramePlayer(view));
        } else if (type == 108) {
            addFilter(1, new AudioPlayer());
        } else if (type == 200) {
            StreamOutput out = new StreamOutput();
            addFilter(1, out);
            addFilter(1, new MicrophoneRecorder(out));
        } else if (type == 201) {
            // RecordPreview is passed to no constructor and is added first, so after code 201 the
            // video chain reads VideoRecorder->StreamOutput->RecordPreview.
            addFilter(2, new RecordPreview());
            StreamOutput out = new StreamOutput();
            addFilter(2, out);
            addFilter(2, new VideoRecorder(out));
        } else if (type == 203) {
            StreamOutput out = new StreamOutput();
            addFilter(1, out);
            addFilter(1, new AudioRecorder(out));
        } else if (type == 204) {
            addFilter(2, new RecordPreview());
            FrameOutput out = new FrameOutput();
            addFilter(2, out);
            addFilter(2, new VideoRecorder(out));
        } else if (type == 205) {
            StreamOutput out = new StreamOutput();
            addFilter(1, out);
            // Code 205 builds a three-stage chain that reads
            // AudioRecorder->AudioEncoder->StreamOutput.
            AudioEncoder enc = new AudioEncoder(1, out);
            addFilter(1, enc);
            addFilter(1, new AudioRecorder(enc));
        } else if (type == 300) {
            StreamOutput out = new StreamOutput();
            addFilter(2, out);
            addFilter(2, new VideoCodec(out));
        } else if (type == 301) {
            FileCase filecase = new FileCase(2, null);
            addFilter(2, filecase);
            addFilter(2, new VideoCodec(filecase));
        } else if (type == 901) {
            AudioPlayer audio = new AudioPlayer();
            addFilter(1, audio);
            addFilter(1, new AudioDecoder(audio));
            // The tail of the video chain is a FakeFilter, whose handle returns false.
            FakeFilter fake = new FakeFilter(2);
            addFilter(2, fake);
            addFilter(2, new SurfaceStreamPlayer(fake));
        } else if (type == 902) {
            FakeFilter fake = new FakeFilter(1);
            addFilter(1, fake);
            addFilter(1, new AudioDecoder(fake));
            FakeFilter fake_2 = new FakeFilter(2);
            addFilter(2, fake_2);
            addFilter(2, new SurfaceStreamPlayer(fake_2));
        } else if (type == 900) {
            FileCase src = new FileCase(1, null);
            addFilter(1, src);
            MicrophoneRecorder recorder = new MicrophoneRecorder(src);
            addFilter(1, recorder);
            // VideoRecorder goes into the video chain but takes the audio chain's
            // MicrophoneRecorder as its next host, which links the two chains. The audio chain
            // reads MicrophoneRecorder->FileCase.
            addFilter(2, new VideoRecorder(recorder));
        } else {
            try {
                // Codes with no built-in case, such as 202 or 302, are looked up here. An
                // unregistered code does nothing, and an exception from a factory is swallowed
                // even if it has already added some nodes.
                Callback2<FilterManager> callback2 = pipelineFactories.get(type);
                if (callback2 != null) callback2.invoke(this);
            } catch (Exception ignore) {
            }
        }
    }


    public static boolean isEnabled() {
        return false;
    }

    public static int getAudioRecordFeature() {
        return Prefs.getPrefs().getInt("audioRecordFeature", 200);
    }

    public static int getVideoPlayFeature() {
        return Prefs.getPrefs().getInt("videoPlayFeature", 101);
    }

    public static int getAudioPlayFeature() {
        return Prefs.getPrefs().getInt("audioPlayFeature", 100);
    }

    public static int getCameraRecordFeature() {
        return Prefs.getPrefs().getInt("cameraRecordFeature", 201);
    }

    public static void setAudioRecordFeature(int feature) {
        Logger.debug("FilterManager", "audioRecordFeature=" + feature);
        // A new value affects only later reads through the getters. Chains that are already built
        // keep their nodes.
        Prefs.getPrefs().edit().putInt("audioRecordFeature", feature).commit();
    }

    public static void setAudioPlayFeature(int feature) {
        Logger.debug("FilterManager", "audioPlayFeature=" + feature);
        Prefs.getPrefs().edit().putInt("audioPlayFeature", feature).commit();
    }

    public static void setCameraRecordFeature(int feature) {
        Logger.debug("FilterManager", "cameraRecordFeature=" + feature);
        Prefs.getPrefs().edit().putInt("cameraRecordFeature", feature).commit();
    }

}
