/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (IM service SDK, not served by Maven
 * Central). This is a stand-in, not the library: it connects to nothing. connect() fails, sending
 * and recalling fail with "not connected", local queries find nothing (no conversations, no history,
 * no unread messages), and no message or status change is ever delivered.
 */
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> registeredTypes = new ArrayList<>();
    private static String appKey;
    private static OnRecallMessageListener recallListener;
    private static ConnectionStatusListener connectionStatusListener;
    private boolean reconnectKickEnable;

    public enum ErrorCode {
        NOT_CONNECTED(-1, "IM service not available (stand-in: not connected)"),
        UNKNOWN(-2, "unknown");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        SERVICE_UNAVAILABLE(-1), UNKNOWN(-2);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        if (types != null) {
            registeredTypes.addAll(types);
        }
    }

    /** There is no IM server to reach: the connection fails every time. */
    public static void connect(String token, ConnectCallback callback) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        }
        if (callback != null) {
            callback.onError(ConnectionErrorCode.SERVICE_UNAVAILABLE);
        }
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public void setReconnectKickEnable(boolean enable) {
        reconnectKickEnable = enable;
    }

    public void logout() {
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (callback == null) {
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.FAILED);
        callback.onError(message, ErrorCode.NOT_CONNECTED);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (callback != null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        }
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        if (callback != null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        }
    }

    /** No local store: there is no history. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<Message>());
        }
    }

    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        if (callback != null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<Conversation>());
        }
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (callback != null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (callback != null) {
            callback.onSuccess(0);
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (callback != null) {
            callback.onSuccess(0);
        }
    }

    /** Nothing is ever unread here, so clearing succeeds. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
