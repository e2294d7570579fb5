// Stand-in for AndroidX Room's CoroutinesRoom: a query's result as a Flow, run again whenever the database changes.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object CoroutinesRoom {
    /** Emits [callable]'s result now and again after each change of [db] (the tables are not told apart). */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        callbackFlow {
            // The query runs on the notifying thread and inTransaction is ignored, where Room uses
            // its query executor and, when asked, a transaction.
            val observer = { trySend(callable.call()); Unit }
            db.addObserver(observer)
            send(callable.call())
            awaitClose { db.removeObserver(observer) }
        }
}
