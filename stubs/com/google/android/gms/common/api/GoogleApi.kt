// Stand-in for Play services' GoogleApi client: runs a call's remote work on this device and answers a Task with its result.
package com.google.android.gms.common.api

import android.content.Context
import calls.ApiCall
import com.google.android.gms.tasks.Task

open class GoogleApi<O : Api.ApiOptions>(val context: Context, val api: Api<O>) {

    /** Runs [call] (method kind [method]) and answers its outcome; a failing remote call fails the task. */
    fun <R> execute(method: Int, call: ApiCall<Any, R>): Task<R> {
        val task = Task<R>()
        try {
            @Suppress("UNCHECKED_CAST")
            task.succeed(call.remoteCall?.run(this) as R?)
        } catch (e: Exception) {
            task.fail(e)
        }
        return task
    }
}
