/*
 * Declares a one-method callback that receives a single argument of type T.
 */
package com.cylara.acsdk.media;

public interface Callback2<T> {
    void invoke(T arg);
}
