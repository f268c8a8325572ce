// Stand-in for androidx.datastore:datastore-rxjava2 (early static-helper API; no release of it is
// served): RxJava 2 views of a DataStore's data and updates.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object RxDataStore {

    /**
     * Every stored value, the current one first, then each change.
     */
    @JvmStatic
    fun <T : Any> data(dataStore: DataStore<T>): Flowable<T> =
        Flowable.create({ emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    dataStore.data.collect { emitter.onNext(it) }
                    emitter.onComplete()
                } catch (e: CancellationException) {
                    // disposed
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                }
            }
            emitter.setCancellable { job.cancel() }
        }, BackpressureStrategy.LATEST)

    /**
     * Starts the update at once (transform gets the current value, its Single gives the new one);
     * the returned Single ends with the stored value.
     */
    @JvmStatic
    fun <T : Any> updateDataAsync(dataStore: DataStore<T>, transform: Function<T, Single<T>>): Single<T> {
        val single = Single.fromCallable {
            runBlocking { dataStore.updateData { transform.apply(it).blockingGet() } }
        }.subscribeOn(Schedulers.io()).cache()
        single.subscribe({}, { it.printStackTrace() })
        return single
    }
}
