/*
 * Runs one of five unrelated jobs picked by kind, casting the five untyped slots to the types that
 * job needs, so the slot order must match the branch and a mismatch fails with ClassCastException.
 * Kind 0 publishes a camera conversion, kind 1 releases an AudioTrack and reports the outcome,
 * kind 2 reads one JSON field and wakes a waiting thread, kind 3 forwards to OverlayPresenter.a,
 * and any other kind builds a view hierarchy for a thread blocked on a latch.
 */
package R

import A.StringFormatter
import C.CameraInfo
import C.ThemeCache
import R6.ComposeScreensKt2
import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import camera.tasks.FrameListener
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.ILogger
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.c1_2
import java.net.HttpURLConnection
import java.net.URL
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BackgroundTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val simpleState = first as SimpleState
                val serializer = second as M.Serializer
                val camera = third as CameraInfo
                val resultHandler = fourth as S.ResultHandler?
                val theme = fifth as ThemeCache
                // Work happens only while this camera is still the current one, so a task queued
                // for a camera that has since been replaced does nothing; resultHandler must then
                // be non-null.
                if (camera == simpleState.currentCamera()) {
                    simpleState.result = serializer.convert(camera)
                    (StringFormatter.getOptionValue(resultHandler!!, S.ResultHandler.defaultOption) as Responder).respond(simpleState.result, theme)
                    simpleState.refresh()
                }
            }
            1 -> {
                val track = first as AudioTrack
                val listener = second as FrameListener?
                val handler = third as Handler?
                val hint = fourth as io.sentry.hints.i_2?
                val handle = fifth as com.onesignal.v_2
                val lock = X2.AudioPool.lock
                // Success and failure take the same steps: post status 0 or 1, call handle.f() and
                // drop one pool reference. The failure path then rethrows.
                try {
                    track.flush()
                    track.release()
                } catch (e1: Throwable) {
                    // The listener is told only if its handler's looper thread is still alive, and
                    // a non-null listener requires a non-null handler.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(X2.PostTask(listener, hint, 1))
                    }
                    handle.f()

                    // Whichever task drops the count to zero shuts down and clears the shared
                    // executor, and the lock keeps concurrent decrements from racing.
                    synchronized(X2.AudioPool.lock) {
                        if (--X2.AudioPool.refCount == 0) {
                            X2.AudioPool.executor.shutdown()
                            X2.AudioPool.executor = null
                        }
                    }
                    throw e1
                }
                if (listener != null && handler!!.looper.thread.isAlive) {
                    handler.post(X2.PostTask(listener, hint, 0))
                }
                handle.f()

                synchronized(X2.AudioPool.lock) {
                    if (--X2.AudioPool.refCount == 0) {
                        X2.AudioPool.executor.shutdown()
                        X2.AudioPool.executor = null
                    }
                }
            }
            2 -> {
                val url = first as URL
                val ref = second as Ref.ObjectRef<String?>
                val key = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val inputStream = connection.inputStream
                        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
                        // Reuses the reader if it is already buffered or wraps it with an
                        // 8192-char buffer, then reads the whole body as UTF-8 text.
                        val s = ComposeScreensKt2.readAllText((reader as? BufferedReader ?: BufferedReader(reader, 8192)))
                        connection.inputStream.close()
                        // A body that is not JSON throws into the catch, which leaves ref at its
                        // prior value.
                        ref.element = JSONObject(s).optString(key)
                    } catch (e1: Exception) {
                        val name = I5.a_2::class.java.name
                        val message = e1.message
                        val errorMessage = message
                        // Failures are only logged at debug level, with a fixed text when the
                        // exception has no message.
                        Log.d(name, errorMessage ?: "Error getting public key")
                    }
                } finally {
                    // Wake the thread waiting for the key, whatever the outcome
                    connection.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            3 -> {
                val presenter = first as OverlayPresenter
                val name = second as String
                val component = third as List<*>
                val visibility = fourth as Intercom.Visibility
                val activity = fifth as Activity
                OverlayPresenter.a(presenter, name, component, visibility, activity)
            }
            else -> {
                val ref = first as AtomicReference<Any?>
                val view = second as View
                val viewList = third as List<*>
                val latch = fourth as CountDownLatch
                val logger = fifth as ILogger
                try {
                    // The hierarchy's root list holds only the node built for view, and
                    // ViewHierarchyEventProcessor.b then works on that node with viewList.
                    val hierarchyChildren = ArrayList<Any?>(1)
                    val hierarchy = io.sentry.protocol.F_2("android_view_system", hierarchyChildren)
                    val node = ViewHierarchyEventProcessor.c(view)
                    hierarchyChildren.add(node)
                    ViewHierarchyEventProcessor.b(view, node, viewList)
                    // The hierarchy is stored before the latch is released, so the waiting thread
                    // reads a complete value; a failure here is only logged.
                    ref.set(hierarchy)
                    latch.countDown()
                } catch (e1: Throwable) {
                    logger.e(c1_2.ERROR, "Failed to process view hierarchy.", e1)
                }
            }
        }
    }
}
