// Stand-in for com.telribex.client.api.IRequestListener, missing from the ISV cloud-phone client SDK
// (com.telribex): the outcome of an upload request.
package com.telribex.client.api;

public interface IRequestListener {

    void onSuccess(String response);

    void onFailure(int code, String message);
}
