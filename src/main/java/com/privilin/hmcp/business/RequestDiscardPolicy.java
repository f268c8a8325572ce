/*
 * Lets only one request per tag be in flight: a new request whose tag is already in the map is
 * dropped, and a response frees the tag for the next one.
 */
package com.privilin.hmcp.business;

import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.volley.RequestQueue;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Description:丢弃已存在的，查询请求策略
 */
public class RequestDiscardPolicy implements RequestPolicy {
    private final static String TAG = "RequestDiscardPolicy";

    /**
     * Removing the tag on response is what lets a later request with the same tag be sent; without
     * it every repeat would be dropped.
     */
    @Override
    public void onGetResponse(ConcurrentHashMap<String, CharsetJsonRequest> requestTagMap, RequestQueue requestQueue, String requestTag) {
        if (requestTagMap != null && requestTagMap.containsKey(requestTag)) {
            LogUtils.i(TAG, "requestTag==mRequestTagMap remove requestTag==" + requestTag);
            requestTagMap.remove(requestTag);
        }
    }

    @Override
    public void onPostRequest(ConcurrentHashMap<String, CharsetJsonRequest> requestTagMap, RequestQueue requestQueue, CharsetJsonRequest request, String requestTag) {
        if (requestQueue != null && requestTagMap != null && request != null) {
            if (requestTagMap.containsKey(requestTag)) {
                LogUtils.i(TAG, "requestTag==mRequestTagMap already has requestTag==" + requestTag);
            } else {
                LogUtils.i(TAG, "requestTag==mRequestTagMap and mRequestQueue add requestTag==" + requestTag);
                requestTagMap.put(requestTag, request);
                requestQueue.add(request);
            }
        } else {
            // If the queue, the map or the request is null, the call only logs; nothing is queued
            // or tracked.
            LogUtils.i(TAG, "requestTag==mRequestTagMap=" + requestTagMap + "=mRequestQueue=" + requestQueue + "==request=" + request);
        }

    }
}
