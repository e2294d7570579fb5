package app.support2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

/** Suspends for [millis] milliseconds. */
suspend fun delayFor(millis: Long) = delay(millis)

/** A long-lived scope on [dispatcher]; a failing child does not cancel its siblings. */
fun createMainScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

/** The app's version name, as its package declares it. */
fun versionName(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
