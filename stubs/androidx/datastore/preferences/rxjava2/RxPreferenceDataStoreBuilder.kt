// Stand-in for androidx.datastore:datastore-preferences-rxjava2 (early API; no release of it is
// served): builds the Preferences DataStore <filesDir>/datastore/<name>.preferences_pb over the
// real datastore-preferences-core.
package androidx.datastore.preferences.rxjava2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStoreFiles
import java.io.File

class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {
    fun build(): DataStore<Preferences> {
        val file = File(File(context.applicationContext.filesDir, "datastore"), "$name.preferences_pb")
        return RxDataStoreFiles.get(file) { PreferenceDataStoreFactory.create { file } }
    }
}
