// Stand-in for the getters and the Result-erased resume that compiled-form code of app.flow6 calls on Kotlin's own types (Kotlin source names them as properties and Result).
package app.flow6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** CoroutineContext.Element.key as the getter compiled code calls. */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.Element.getKey(): CoroutineContext.Key<CoroutineContext.Element> = key as CoroutineContext.Key<CoroutineContext.Element>

/** Job.parent as the getter compiled code calls. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun Yd.i0_2.getParent(): Yd.i0_2? = parent as Yd.i0_2?

/** resumeWith(Result.success(value)) as compiled code calls it (Result is erased there). */
fun Continuation<Unit>.resumeWith(value: Unit) = resume(value)

/** Unit's instance as compiled code reads it (Ad.x_2.a). */
val Unit.a: Unit get() = this

/** ExitTransitionImpl's data under its minified name. */
val f0_2.c: androidx.compose.animation.TransitionData get() = data

/** TransitionData.hold: the stand-in's transitions never hold the content after they end. */
val androidx.compose.animation.TransitionData.e: Boolean get() = false
