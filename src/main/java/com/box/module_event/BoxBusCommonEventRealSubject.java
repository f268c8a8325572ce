/*
 * Hands out typed bus handles for the events of one shared event channel. Each method names one
 * fixed key and loads the payload class from a fixed class-name string. It then asks the
 * BoxBusManager singleton for the Observable registered under module "common_event" and that key.
 * The class keeps no fields, so its methods can be called in any order and each call goes to the
 * bus again. If loading the class or the lookup throws, the exception is printed and null is
 * returned, so every caller must check for null before posting or observing.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.common.bean.ForumInfoVo;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.bean.PermissionTipVo;
import com.zx.box.common.model.BBSModuleSwitch;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.CommentUpdateEvent;
import com.zx.box.common.model.PostReleaseEvent;
import com.zx.box.common.model.PostUpdateEvent;
import com.zx.box.common.model.PostUpdateFollowEvent;
import com.zx.box.common.model.ReplyUpdateEvent;
import com.zx.box.common.model.ShareDataVo;
import com.zx.box.common.model.SymbolKeyVo;
import com.zx.box.downloader.GameBo;

import java.util.ArrayList;

import kotlin.Triple;

/**
 * Implements the subject interface by delegation alone. The methods differ only in key string,
 * payload class name and declared payload type. To add an event, copy one method and change all
 * three, keeping the key identical to the string any other code uses for that event.
 */
public class BoxBusCommonEventRealSubject implements
        com.box.module_event.BoxBusCommonEventISubject {

    /**
     * Carries Long payloads under the comment-reply key. The post-comment event further down also
     * carries Long but under its own key, so values posted to one never reach observers of the
     * other.
     */
    @Override
    public Observable<Long> BBS_COMMENT_REPLY_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        // Starts as null so that any failure inside the try block leaves null as the method's
        // result.
        Observable<Long> realObservable = null;
        try {
            // The one-argument Class.forName also initializes the named class. For a core type
            // such as this it yields the same object as Long.class, so this step fails only if the
            // class cannot be found by name.
            Class<?> clazz = Class.forName("java.lang.Long");
            // The cast to Class<Long> is unchecked and erased at runtime, so it cannot detect a
            // mismatch between the loaded class and the declared payload type. Only the module
            // string and key string link this handle to publishers and subscribers.
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_comment_reply_event", (Class<Long>) clazz);
        } catch (Exception e) {
            // Catching Exception covers both the class lookup and anything thrown by the bus call.
            // The trace goes to standard error and execution falls through with realObservable
            // still null.
            e.printStackTrace();

        }
        // A null result means one of the steps above threw. Otherwise it is the handle the bus
        // returned for this module and key, on which the library's post and observe calls are
        // made.
        return realObservable;
    }

    /**
     * Boolean payload under its own key. The image-selection result event declared next uses a
     * separate key and carries ArrayList, so a request and its result travel on two distinct
     * channels.
     */
    @Override
    public Observable<Boolean> BBS_COMMENT_SELECT_IMG_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_comment_select_img_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Uses the raw ArrayList type, so neither the cast nor the bus checks element types. Observers
     * must cast each element, and a wrong element type fails there with ClassCastException rather
     * than here.
     */
    @Override
    public Observable<ArrayList> BBS_COMMENT_SELECT_IMG_RESULT_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ArrayList> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.util.ArrayList");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_comment_select_img_result_event", (Class<ArrayList>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The payload class lives in the project's model package and is named by a string literal. If
     * the class is renamed or moved, the import changes but this literal does not. Class.forName
     * would then throw, and the method would return null after printing the trace.
     */
    @Override
    public Observable<CommentUpdateEvent> BBS_COMMENT_UPDATE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<CommentUpdateEvent> realObservable = null;
        try {
            // The first call initializes CommentUpdateEvent, running any static initializers it
            // has, because the one-argument forName initializes the class it loads.
            Class<?> clazz = Class.forName("com.zx.box.common.model.CommentUpdateEvent");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_comment_update_event", (Class<CommentUpdateEvent>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The key adds a bbs_module prefix that the method name lacks, so search for the key string
     * rather than the method name when tracing publishers. The replace-fragment event below shares
     * this ForumInfoVo payload but uses a different key.
     */
    @Override
    public Observable<ForumInfoVo> BBS_COMMUNITY_INFO() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ForumInfoVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.bean.ForumInfoVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_module_community_info", (Class<ForumInfoVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Payload is the BBSModuleSwitch model object under the bbs_module_switch key.
     */
    @Override
    public Observable<BBSModuleSwitch> BBS_MODULE_SWITCH() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<BBSModuleSwitch> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.BBSModuleSwitch");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_module_switch", (Class<BBSModuleSwitch>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Long payload on the post-comment key, kept separate from the comment-reply channel above
     * even though both carry Long.
     */
    @Override
    public Observable<Long> BBS_POST_COMMENT_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Long> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Long");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_post_comment_event", (Class<Long>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Carries PostReleaseEvent objects; the class string and the generic type must name the same
     * class, since nothing here compares them.
     */
    @Override
    public Observable<PostReleaseEvent> BBS_POST_RELEASE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<PostReleaseEvent> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.PostReleaseEvent");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_post_release_event", (Class<PostReleaseEvent>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Carries PostUpdateEvent objects under the post-update key.
     */
    @Override
    public Observable<PostUpdateEvent> BBS_POST_UPDATE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<PostUpdateEvent> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.PostUpdateEvent");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_post_update_event", (Class<PostUpdateEvent>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The declared payload is PostUpdateFollowEvent while the key reads
     * bbs_post_user_update_event. Observers must register for PostUpdateFollowEvent, not
     * PostUpdateEvent.
     */
    @Override
    public Observable<PostUpdateFollowEvent> BBS_POST_USER_UPDATE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<PostUpdateFollowEvent> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.PostUpdateFollowEvent");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_post_user_update_event", (Class<PostUpdateFollowEvent>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Same ForumInfoVo payload as the community-info event but on the bbs_module_replace_fragment
     * key, so the two handles are independent.
     */
    @Override
    public Observable<ForumInfoVo> BBS_REPLACE_FRAGMENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ForumInfoVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.bean.ForumInfoVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_module_replace_fragment", (Class<ForumInfoVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Carries ReplyUpdateEvent objects, distinct from the comment-update channel that carries
     * CommentUpdateEvent.
     */
    @Override
    public Observable<ReplyUpdateEvent> BBS_REPLY_UPDATE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ReplyUpdateEvent> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.ReplyUpdateEvent");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_reply_update_event", (Class<ReplyUpdateEvent>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload; the key again carries the bbs_module prefix absent from the method name.
     */
    @Override
    public Observable<Boolean> BBS_SCROLL_TO_TOP() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_module_scroll_to_top", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The key is longer than the method name and reads bbs_module_show_default_community_fragment.
     * Any other use of this event must quote that full string.
     */
    @Override
    public Observable<Boolean> BBS_SHOW_DEFAULT_FRAGMENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "bbs_module_show_default_community_fragment", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under the key cp_back_fragment. The key's prefix differs from the method
     * name's, which matters when searching for matching publishers.
     */
    @Override
    public Observable<String> CLOUD_DEVICE_BACK_FRAGMENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "cp_back_fragment", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under cp_leave_channel, a key with the same short prefix as the one above.
     */
    @Override
    public Observable<String> CLOUD_DEVICE_LEAVE_CHANNEL() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "cp_leave_channel", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under cloud_phone_restart.
     */
    @Override
    public Observable<Boolean> CLOUD_PHONE_RESTART() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "cloud_phone_restart", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload, not ArrayList. It is a separate event from the comment image-selection
     * result event at the top, which uses its own key and type.
     */
    @Override
    public Observable<String> COMMENT_SELECT_IMG_RESULT_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "comment_select_img_result_event", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Carries String values under common_add_new_message_num, so observers receive text rather
     * than a numeric type.
     */
    @Override
    public Observable<String> COMMON_ADD_NEW_MESSAGE_NUM() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_add_new_message_num", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under common_clean_messages_unread_status.
     */
    @Override
    public Observable<String> COMMON_CLEAN_MESSAGES_UNREAD_STATUS() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_clean_messages_unread_status", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_exit_app.
     */
    @Override
    public Observable<Boolean> COMMON_EXIT_APP() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_exit_app", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload. The connect-status event declared next also carries Integer but on a
     * different key, so posting to one does not notify observers of the other.
     */
    @Override
    public Observable<Integer> COMMON_IM_CONNECTION_STATE_CHANGED() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_im_connection_state_changed", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under common_im_connect_status, independent of the connection-state-changed
     * channel above.
     */
    @Override
    public Observable<Integer> COMMON_IM_CONNECT_STATUS() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_im_connect_status", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under the key as written in the get call.
     */
    @Override
    public Observable<Boolean> COMMON_INIT_RONG_YUN_SDK() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_init_rong_yun_sdk", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload. The login event declared next carries String instead, so handlers for the
     * two cannot be swapped without changing their parameter type.
     */
    @Override
    public Observable<Boolean> COMMON_LOGIN_QQ() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_login_qq", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload, differing in type from the Boolean login event just above.
     */
    @Override
    public Observable<String> COMMON_LOGIN_WX() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_login_wx", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under common_orientation_changed.
     */
    @Override
    public Observable<Integer> COMMON_ORIENTATION_CHANGED() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_orientation_changed", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Payload GameVo comes from the common bean package, not the model package used by most other
     * event classes. The string must name that exact package or loading fails and null is
     * returned.
     */
    @Override
    public Observable<GameVo> COMMON_PLAY_CLOUD_GAME() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<GameVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.bean.GameVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_play_cloud_game", (Class<GameVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under common_recall_message.
     */
    @Override
    public Observable<String> COMMON_RECALL_MESSAGE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_recall_message", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_refer_gift_list.
     */
    @Override
    public Observable<Boolean> COMMON_REFER_GIFT_LIST() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_refer_gift_list", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_refresh_at_zero.
     */
    @Override
    public Observable<Boolean> COMMON_REFRESH_AT_ZERO() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_refresh_at_zero", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Long payload under common_refresh_my_team_list.
     */
    @Override
    public Observable<Long> COMMON_REFRESH_MY_TEAM_LIST() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Long> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Long");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_refresh_my_team_list", (Class<Long>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * ShareDataVo payload on the share-cancel key. The share-success event uses the same class on
     * a different key, so observers tell the two outcomes apart by which handle they observe.
     */
    @Override
    public Observable<ShareDataVo> COMMON_SHARE_CANCEL() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ShareDataVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.ShareDataVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_share_cancel", (Class<ShareDataVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload on its own share key.
     */
    @Override
    public Observable<Boolean> COMMON_SHARE_QQ() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_share_qq", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * ShareDataVo payload on the share-success key, paired with the share-cancel handle above.
     */
    @Override
    public Observable<ShareDataVo> COMMON_SHARE_SUCCESS() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ShareDataVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.ShareDataVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_share_success", (Class<ShareDataVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload on its own share key.
     */
    @Override
    public Observable<Boolean> COMMON_SHARE_WX() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_share_wx", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload on a key that extends the previous share key with a zone suffix. The two are
     * still separate channels.
     */
    @Override
    public Observable<Boolean> COMMON_SHARE_WX_ZONE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_share_wx_zone", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_third_party_login_event.
     */
    @Override
    public Observable<Boolean> COMMON_THIRD_PARTY_LOGIN_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_third_party_login_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_user_bind_phone.
     */
    @Override
    public Observable<Boolean> COMMON_USER_BIND_PHONE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_user_bind_phone", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_user_certificated.
     */
    @Override
    public Observable<Boolean> COMMON_USER_CERTIFICATED() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_user_certificated", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under common_visitor_login_event.
     */
    @Override
    public Observable<Boolean> COMMON_VISITOR_LOGIN_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "common_visitor_login_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under cp_auth_on_stop_sharing.
     */
    @Override
    public Observable<String> CP_AUTH_ON_STOP_SHARING() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "cp_auth_on_stop_sharing", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The key's final word is spelled differently from the method name. Any other code posting or
     * observing this event must use exactly the string passed here.
     */
    @Override
    public Observable<Boolean> CP_PAY_SUCCESS() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "cp_pay_sucees", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * PermissionTipVo payload from the common bean package, under
     * deal_permission_tip_dialog_with_tag.
     */
    @Override
    public Observable<PermissionTipVo> DEAL_PERMISSION_TIP_DIALOG_WITH_TAG() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<PermissionTipVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.bean.PermissionTipVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "deal_permission_tip_dialog_with_tag", (Class<PermissionTipVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under enter_cloud_phone.
     */
    @Override
    public Observable<String> ENTER_CLOUD_PHONE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "enter_cloud_phone", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under game_banner_main_color.
     */
    @Override
    public Observable<Integer> GAME_BANNER_MAIN_COLOR() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "game_banner_main_color", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under game_go_game_event.
     */
    @Override
    public Observable<Boolean> GAME_GO_GAME_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "game_go_game_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under game_jump_welfare_event.
     */
    @Override
    public Observable<Integer> GAME_JUMP_WELFARE_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "game_jump_welfare_event", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under game_recommend_white_theme.
     */
    @Override
    public Observable<Boolean> GAME_RECOMMEND_WHITE_THEME() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "game_recommend_white_theme", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under get_storage_permission_success.
     */
    @Override
    public Observable<Boolean> GET_STORAGE_PERMISSION_SUCCESS() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "get_storage_permission_success", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under hide_navigate_guide.
     */
    @Override
    public Observable<Boolean> HIDE_NAVIGATE_GUIDE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "hide_navigate_guide", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under login_event, separate from the fast-login and logout keys that follow.
     */
    @Override
    public Observable<Boolean> LOGIN_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "login_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * The key reverses the method name's word order to fast_login_event, so a search for
     * login_fast finds no matching publishers.
     */
    @Override
    public Observable<Boolean> LOGIN_FAST_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "fast_login_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under logout_event.
     */
    @Override
    public Observable<Boolean> LOGOUT_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "logout_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under mine_fan_all_read_event.
     */
    @Override
    public Observable<Boolean> MINE_FAN_ALL_READ_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "mine_fan_all_read_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Raw ArrayList payload. Element types are unchecked, and the result event declared next uses
     * a different key, so request and result do not share observers.
     */
    @Override
    public Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ArrayList> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.util.ArrayList");
            realObservable = BoxBusManager.getInstance().get("common_event", "mine_feedback_select_img_event", (Class<ArrayList>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Raw ArrayList payload on the feedback result key, kept apart from the selection request
     * channel above.
     */
    @Override
    public Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<ArrayList> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.util.ArrayList");
            realObservable = BoxBusManager.getInstance().get("common_event", "mine_feedback_select_img_result_event", (Class<ArrayList>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under mine_frame_not_used_event.
     */
    @Override
    public Observable<Boolean> MINE_FRAME_NOT_USED_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "mine_frame_not_used_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under news_reminder_event.
     */
    @Override
    public Observable<Integer> NEWS_REMINDER_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "news_reminder_event", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under permission_request.
     */
    @Override
    public Observable<Boolean> PERMISSION_REQUEST() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "permission_request", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under phone_bind_back_pressed.
     */
    @Override
    public Observable<Boolean> PHONE_BIND_BACK_PRESSED() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "phone_bind_back_pressed", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under prepare_play_event.
     */
    @Override
    public Observable<String> PREPARE_PLAY_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "prepare_play_event", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under show_main_new_local_vm_tip.
     */
    @Override
    public Observable<Boolean> SHOW_MAIN_NEW_LOCAL_VM_TIP() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "show_main_new_local_vm_tip", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under sign_in_event.
     */
    @Override
    public Observable<Boolean> SIGN_IN_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "sign_in_event", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * GameBo is the only payload here from the downloader package. That class must be loadable at
     * runtime, or forName throws and this handle comes back null.
     */
    @Override
    public Observable<GameBo> START_GAME() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<GameBo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.downloader.GameBo");
            realObservable = BoxBusManager.getInstance().get("common_event", "start_game", (Class<GameBo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under switch_cloud_device.
     */
    @Override
    public Observable<Boolean> SWITCH_CLOUD_DEVICE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "switch_cloud_device", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under switch_mine_page.
     */
    @Override
    public Observable<Boolean> SWITCH_MINE_PAGE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "switch_mine_page", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under switch_setting_page.
     */
    @Override
    public Observable<Boolean> SWITCH_SETTING_PAGE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "switch_setting_page", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Boolean payload under team_is_has_unread_message.
     */
    @Override
    public Observable<Boolean> TEAM_IS_HAS_UNREAD_MESSAGE() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Boolean> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Boolean");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_is_has_unread_message", (Class<Boolean>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Raw kotlin.Triple payload, which requires the Kotlin standard library at runtime. The three
     * component types are unchecked, so observers must cast first, second and third themselves.
     */
    @Override
    public Observable<Triple> TEAM_MEMBER_DROP_OUT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Triple> realObservable = null;
        try {
            Class<?> clazz = Class.forName("kotlin.Triple");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_member_drop_out", (Class<Triple>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload, the first of five keys sharing the team_type prefix. Each is a separate
     * channel with its own observers.
     */
    @Override
    public Observable<String> TEAM_TYPE_ADD_TEAM_MAIN_GAME() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_type_add_team_main_game", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under team_type_remove_team_main_game.
     */
    @Override
    public Observable<String> TEAM_TYPE_REMOVE_TEAM_MAIN_GAME() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_type_remove_team_main_game", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under team_type_update_team_cover.
     */
    @Override
    public Observable<String> TEAM_TYPE_UPDATE_TEAM_COVER() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_type_update_team_cover", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under team_type_update_team_introduction.
     */
    @Override
    public Observable<String> TEAM_TYPE_UPDATE_TEAM_INTRODUCTION() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_type_update_team_introduction", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * String payload under team_type_update_team_member_num, so observers receive text rather than
     * an Integer.
     */
    @Override
    public Observable<String> TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<String> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.String");
            realObservable = BoxBusManager.getInstance().get("common_event", "team_type_update_team_member_num", (Class<String>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under vm_cloud_choose_app_cmd_event.
     */
    @Override
    public Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "vm_cloud_choose_app_cmd_event", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under vm_cloud_phone_list_event.
     */
    @Override
    public Observable<Integer> VM_CLOUD_PHONE_LIST_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "vm_cloud_phone_list_event", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * CloudDeviceVo payload from the model package under vm_jump_cpc_event.
     */
    @Override
    public Observable<CloudDeviceVo> VM_JUMP_CPC_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<CloudDeviceVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.CloudDeviceVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "vm_jump_cpc_event", (Class<CloudDeviceVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * Integer payload under vm_my_feedback_event.
     */
    @Override
    public Observable<Integer> VM_MY_FEEDBACK_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<Integer> realObservable = null;
        try {
            Class<?> clazz = Class.forName("java.lang.Integer");
            realObservable = BoxBusManager.getInstance().get("common_event", "vm_my_feedback_event", (Class<Integer>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }

    /**
     * SymbolKeyVo payload. The key is vm_symbol_key, without the event suffix the method name
     * carries, and other code must use that shorter string.
     */
    @Override
    public Observable<SymbolKeyVo> VM_SYMBOL_KEY_EVENT() {
        final String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        Observable<SymbolKeyVo> realObservable = null;
        try {
            Class<?> clazz = Class.forName("com.zx.box.common.model.SymbolKeyVo");
            realObservable = BoxBusManager.getInstance().get("common_event", "vm_symbol_key", (Class<SymbolKeyVo>) clazz);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return realObservable;
    }
}
