/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreCallback (IM service SDK). This is a
 * stand-in, not the library: the callback types of the stand-in core client.
 */
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    /** Result of a local message query. */
    interface IGetMessagesCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode errorCode);
    }
}
