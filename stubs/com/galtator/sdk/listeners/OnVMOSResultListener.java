// Stand-in for com.galtator.sdk.listeners.OnVMOSResultListener, missing from the VM engine SDK
// (com.galtator): receives the result of an asynchronous VM request.
package com.galtator.sdk.listeners;

public interface OnVMOSResultListener<T> {

    void onResult(T result);
}
