// Stand-in for kotlinx.coroutines' Job under the minifier's name Yd.i0_2: a Job whose g(cause) cancels it.
package Yd

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

interface i0_2 : Job {
    fun g(cause: CancellationException?) = cancel(cause)
}
