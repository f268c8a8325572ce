// Stand-in for com.cylara.acsdk.media.Callback, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; a one-method callback taking a value.
package com.cylara.acsdk.media;

public interface Callback<T> {
    void call(T data);
}
