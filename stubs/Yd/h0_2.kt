// Stand-in for kotlinx.coroutines' Job key under the minifier's name Yd.h0_2 (a is Job.Key).
package Yd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object h0_2 {
    @JvmField val a: CoroutineContext.Key<Job> = Job
}
