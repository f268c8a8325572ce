/*
 * Caches one DataStore per file name in two static maps, one for Preferences stores and one for
 * proto stores, and offers blocking reads and fire-and-forget writes through the RxJava2 wrappers.
 * Every public method first calls the matching create method, which returns the cached store or
 * builds and registers it. The first call for a name opens the store, and later calls reuse it.
 */
package com.zx.box.common.util.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;
import androidx.datastore.rxjava2.RxDataStoreBuilder;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

/**
 * RxJava2 结合DataStore，创建Preference与Proto数据源处理对象
 *
 * @param <T> 存储的数据类型
 */
public class DataStoreManager<T> {
    // One store per file name: DataStore allows a single active instance for each file.
    private static final Map<String, DataStore<Preferences>> PREFERENCE_STORES = new HashMap<>();
    /**
     * This map is keyed only by file name and shared by every type argument, so a name must always
     * be used with one data type; otherwise the unchecked cast hands back a store of the wrong
     * type.
     */
    private static final Map<String, DataStore<?>> PROTO_STORES = new HashMap<>();

    /**
     * 创建Preference DataStore 对象
     */
    private DataStore<Preferences> createPreferenceDataStore(Context context, String datastoreName) {
        // Locking the map turns get-then-put into one step, so two threads asking for the same new
        // name cannot build two stores for one file.
        synchronized (PREFERENCE_STORES) {
            DataStore<Preferences> store = PREFERENCE_STORES.get(datastoreName);
            if (store == null) {
                // The application context stops the cached static store from holding on to an
                // Activity.
                store = new RxPreferenceDataStoreBuilder(context.getApplicationContext(), datastoreName).build();
                PREFERENCE_STORES.put(datastoreName, store);
            }
            return store;
        }
    }

    /**
     * 创建Proto DataStore 对象
     */
    @SuppressWarnings("unchecked")
    private DataStore<T> createProtoDataStore(Context context, String datastoreName, Serializer<T> serializer) {
        synchronized (PROTO_STORES) {
            DataStore<T> store = (DataStore<T>) PROTO_STORES.get(datastoreName);
            if (store == null) {
                // A later call with this name returns the cached store and ignores the serializer
                // passed to it.
                store = new RxDataStoreBuilder<>(context.getApplicationContext(), datastoreName, serializer).build();
                PROTO_STORES.put(datastoreName, store);
            }
            return store;
        }
    }

    /**
     * 获取Preference DataStore 同步方式
     */
    public T getPreference(Context context, String datastoreName, Preferences.Key<T> key) {
        // Blocks the calling thread until the first stored snapshot is read from disk. An absent
        // key yields null.
        return RxDataStore
                .data(createPreferenceDataStore(context, datastoreName))
                .blockingFirst()
                .get(key);
    }

    /**
     * 获取Proto DataStore 同步方式
     */
    public T getProto(Context context, String datastoreName, Serializer<T> serializer) {
        return RxDataStore
                .data(createProtoDataStore(context, datastoreName, serializer))
                .map(data -> data)
                .blockingFirst();
    }

    /**
     * 更新Preference DataStore 异步操作
     */
    public void updatePreference(Context context, String dataStoreName, Preferences.Key<T> key, T newData) {
        // The Single returned by updateDataAsync is dropped, so callers get no signal of
        // completion or failure.
        RxDataStore.updateDataAsync(createPreferenceDataStore(context, dataStoreName), preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            mutablePreferences.set(key, newData);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 更新Proto DataStore 异步操作
     */
    public void updateProto(Context context, String dataStoreName, Serializer<T> serializer, T newData) {
        // The current value t is ignored, and the whole stored object is replaced by newData.
        RxDataStore.updateDataAsync(createProtoDataStore(context, dataStoreName, serializer), t -> Single.just(newData));
    }
}
