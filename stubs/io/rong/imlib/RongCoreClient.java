/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.RongCoreClient (IM service SDK, not served by Maven
 * Central). This is a stand-in, not the library: it connects to nothing, keeps no message store,
 * finds no messages and delivers none to the receive listeners it keeps.
 */
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener == null || receiveListeners.contains(listener)) {
            return false;
        }
        return receiveListeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return receiveListeners.remove(listener);
    }

    /** No local store: the query finds no messages. */
    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessagesCallback callback) {
        if (callback != null) {
            callback.onComplete(new ArrayList<Message>(), IRongCoreEnum.CoreErrorCode.SUCCESS);
        }
    }

    /** No local store and no connection: the message cannot be found. */
    public void getMessageByUid(String uid, IRongCoreCallback.ResultCallback<Message> callback) {
        if (callback != null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.NOT_CONNECTED);
        }
    }
}
