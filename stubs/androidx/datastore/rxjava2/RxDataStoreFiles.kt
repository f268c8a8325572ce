// Part of the stand-in for androidx.datastore:datastore-rxjava2 (early static-helper API; no
// release of it is served): one DataStore per file, kept for the process, as DataStore requires.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import java.io.File

internal object RxDataStoreFiles {
    private val stores = HashMap<String, DataStore<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(file: File, create: () -> DataStore<T>): DataStore<T> =
        stores.getOrPut(file.absolutePath) { create() } as DataStore<T>
}
