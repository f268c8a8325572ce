package com.zx.box.common.util.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;
import androidx.datastore.rxjava2.RxDataStoreBuilder;

import io.reactivex.Single;

/**
 * RxJava2 结合DataStore，创建Preference与Proto数据源处理对象
 *
 * @param <T> 存储的数据类型
 */
public class DataStoreManager<T> {
    /**
     * 创建Preference DataStore 对象
     */
    private DataStore<Preferences> createPreferenceDataStore(Context context, String datastoreName) {
        return new RxPreferenceDataStoreBuilder(context, datastoreName).build();
    }

    /**
     * 创建Proto DataStore 对象
     */
    private DataStore<T> createProtoDataStore(Context context, String datastoreName, Serializer<T> serializer) {
        return new RxDataStoreBuilder<>(context, datastoreName, serializer).build();
    }

    /**
     * 获取Preference DataStore 同步方式
     */
    public T getPreference(Context context, String datastoreName, Preferences.Key<T> key) {
        // Blocks the calling thread until the first stored snapshot is read from disk. The key
        // must already hold a value: preferences.get returns null for an absent key, and an RxJava
        // 2 map cannot emit null.
        return RxDataStore
                .data(createPreferenceDataStore(context, datastoreName))
                .map(preferences -> preferences.get(key))
                .blockingFirst();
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
        RxDataStore.updateDataAsync(createPreferenceDataStore(context, dataStoreName), preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            // Preferences handed to the update are read-only, so changes go into a mutable copy,
            // and every other key in the file is carried over unchanged.
            mutablePreferences.set(key, newData);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 更新Proto DataStore 异步操作
     */
    public void updateProto(Context context, String dataStoreName, Serializer<T> serializer, T newData) {
        // Replaces the whole stored object with newData and ignores the current value t. The
        // returned Single is dropped, so callers cannot wait for or observe the write.
        RxDataStore.updateDataAsync(createProtoDataStore(context, dataStoreName, serializer), t -> Single.just(newData));
    }
}
