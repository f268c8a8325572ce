/*
 * Keeps one request per tag in flight and, for each tag, holds only the newest request that
 * arrives meanwhile, sending it once a response frees that tag. The waiting map is static, so all
 * instances share it. onPostRequest must run before onGetResponse because only onPostRequest
 * creates that map.
 */
package com.privilin.hmcp.business;

import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.volley.RequestQueue;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description:请求已存在时暂存新请求，待前一请求响应后再发送
 */
public class RequestWaitPolicy implements RequestPolicy {
    private final static String TAG = "RequestWaitPolicy";
    /**
     * Waiting requests by tag, at most one per tag; created lazily in onPostRequest.
     */
    private static ConcurrentHashMap<String, CharsetJsonRequest> tempMap;

    @Override
    public void onGetResponse(ConcurrentHashMap<String, CharsetJsonRequest> requestTagMap, RequestQueue requestQueue, String requestTag) {
        if (requestTagMap != null && requestTagMap.containsKey(requestTag)) {
            LogUtils.i(TAG, "requestTag==mRequestTagMap remove requestTag==" + requestTag);
            requestTagMap.remove(requestTag);
        }
        // send waiting requests whose tag is no longer in flight
        if (!tempMap.isEmpty()) {
            for (Iterator<String> iterator = tempMap.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                // Example: A with tag 12010 is in flight, then B and C arrive and C replaces B. On
                // A's response the tag is removed above, so C is queued and tracked here.
                if (!requestTagMap.containsKey(key)) {
                    LogUtils.i(TAG, "requestTag==add reqeust to mRequestQueue from tempMap==key is" + key);
                    requestQueue.add(tempMap.get(key));
                    requestTagMap.put(key, tempMap.get(key));
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onPostRequest(ConcurrentHashMap<String, CharsetJsonRequest> requestTagMap, RequestQueue requestQueue, CharsetJsonRequest request, String requestTag) {
        if (requestQueue != null && requestTagMap != null && request != null) {
            if (null == tempMap) {
                tempMap = new ConcurrentHashMap<String, CharsetJsonRequest>();
            }
            // The waiting map is checked before the in-flight map, so a waiting request is
            // replaced even if its tag has since been freed. It stays waiting until some later
            // onGetResponse drains it.
            if (tempMap.containsKey(requestTag)) {
                LogUtils.i(TAG, "requestTag==tempMap already has requestTag then replace it=" + requestTag);
                tempMap.replace(requestTag, request);
            } else {
                if (requestTagMap.containsKey(requestTag)) {
                    LogUtils.i(TAG, "requestTag==mRequestTagMap already has requestTag then put it in tempMap=" + requestTag);
                    tempMap.put(requestTag, request);
                } else {
                    LogUtils.i(TAG, "requestTag==mRequestTagMap and mRequestQueue add requestTag==" + requestTag);
                    requestTagMap.put(requestTag, request);
                    requestQueue.add(request);
                }
            }
        } else {
            LogUtils.i(TAG, "requestTag==mRequestTagMap=" + requestTagMap + "=mRequestQueue=" + requestQueue + "==request=" + request);
        }

    }
}
