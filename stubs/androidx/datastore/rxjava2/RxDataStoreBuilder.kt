// Stand-in for androidx.datastore:datastore-rxjava2 (early static-helper API; no release of it is
// served): builds a DataStore of [T] in <filesDir>/datastore/<name> over the real datastore-core.
package androidx.datastore.rxjava2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File

class RxDataStoreBuilder<T>(
    private val context: Context,
    private val fileName: String,
    private val serializer: Serializer<T>
) {
    fun build(): DataStore<T> {
        val file = File(File(context.applicationContext.filesDir, "datastore"), fileName)
        return RxDataStoreFiles.get(file) { DataStoreFactory.create(serializer = serializer) { file } }
    }
}
