// Stand-in for com.privilin.hmcp.business.TransferHelper, missing from the cloud-gaming SDK (com.privilin): the message channel to the app running on the cloud device. With no session it never connects: connect reports onConnect(false).
package com.privilin.hmcp.business;

public class TransferHelper {

    public interface Callback {
        void onConnect(boolean connected);

        void onClose();

        void onTextMessage(String text);

        void onBinaryMessage(byte[] bytes);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void connect() {
        if (callback != null) {
            callback.onConnect(false);
        }
    }

    public boolean isConnected() {
        return false;
    }

    /** Sends to the cloud app; false, as there is no connection. */
    public boolean send(byte[] data) {
        return false;
    }
}
