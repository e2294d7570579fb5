/*
 * Wraps a one-argument delegate and converts data before or after calling it, with kind fixed at
 * construction choosing the conversion. Kinds 0–7 replace one axis of an IntSize or IntOffset with
 * the delegate's numeric result. Kinds 19–24 wrap a domain value in an event object before
 * forwarding it. Other kinds scale long values, flatten a key/value list into a map, unwrap
 * activity results or check a copied Throwable. Kinds 13 and 14 update shared R0.p_2 fields,
 * always while holding the R0.p_2.b lock.
 */
package app.flow6

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.viewbinding.ViewBinding
import app.entries.Entry
import app.events.EntryPrimaryEvent
import app.events.EntrySecondaryEvent
import app.events.FilterEvent
import app.events.SelectionEvent
import app.events.SortOptionEvent
import app.filter.Filter
import app.outcome.Cancelled
import app.outcome.Completed
import app.outcome.Failed
import app.outcome.OnCancelled
import app.outcome.OnCompleted
import app.outcome.OnFailed
import app.outcome.Outcome
import app.selection.Selection
import app.sorting.SortOption

/** Lambdas that adapt their argument before or after calling [delegate]; [kind] selects which one runs. */
class MappingLambda(
    @JvmField val delegate: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The id is read and incremented inside one synchronized block, so concurrent calls get
     * distinct ids. For example, if d is 4, this session gets id 4 and d becomes 5.
     */
    private fun createSession(p1: Any?): R0.g_2 {
        val state = p1 as R0.n_2
        val id: Int
        synchronized(R0.p_2.b) { id = R0.p_2.d++ }
        return R0.g_2(id, state, delegate)
    }

    /**
     * Kinds 4 and 6 put the delegate's result for the width on x and set y to 0; the others put
     * the result for the height on y and set x to 0. For example, width 300 mapped to -300 gives
     * IntOffset(-300, 0).
     */
    fun mapOffsetToScroll(size: IntSize): IntOffset {
        return when (kind) {
            4 -> IntOffset((delegate.invoke(size.width) as Number).toInt(), 0)
            5 -> IntOffset(0, (delegate.invoke(size.height) as Number).toInt())
            6 -> IntOffset((delegate.invoke(size.width) as Number).toInt(), 0)
            else -> IntOffset(0, (delegate.invoke(size.height) as Number).toInt())
        }
    }

    /**
     * Kinds 0 and 2 replace the width and keep the height; the others replace the height and keep
     * the width. The delegate must return a Number.
     */
    fun mapOffsetFromScroll(size: IntSize): IntSize {
        return when (kind) {
            0 -> IntSize((delegate.invoke(size.width) as Number).toInt(), size.height)
            1 -> IntSize(size.width, (delegate.invoke(size.height) as Number).toInt())
            2 -> IntSize((delegate.invoke(size.width) as Number).toInt(), size.height)
            else -> IntSize(size.width, (delegate.invoke(size.height) as Number).toInt())
        }
    }

    /**
     * Only the height is passed to the delegate, and its result is discarded.
     */
    fun dispatchOffset(size: IntSize) {
        delegate.invoke(size.height)
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> mapOffsetFromScroll(p1 as IntSize)
            1 -> mapOffsetFromScroll(p1 as IntSize)
            2 -> mapOffsetFromScroll(p1 as IntSize)
            3 -> mapOffsetFromScroll(p1 as IntSize)
            4 -> mapOffsetToScroll(p1 as IntSize)
            5 -> mapOffsetToScroll(p1 as IntSize)
            6 -> mapOffsetToScroll(p1 as IntSize)
            7 -> mapOffsetToScroll(p1 as IntSize)
            // Kind 8 passes the long value through unchanged, because the inner when matches kind
            // 8.
            8 -> {
                val longValue = (p1 as Number).toLong()
                when (kind) {
                    8 -> delegate.invoke(longValue)
                    else -> delegate.invoke(longValue / 1000000L)
                }
            }
            9 -> {
                Q1.f_2.q(p1)
                throw NullPointerException()
            }
            // Kind 11 takes the inner else branch and divides by 1,000,000 with truncation, so
            // 2,500,000 reaches the delegate as 2.
            11 -> {
                val longValue = (p1 as Number).toLong()
                when (kind) {
                    8 -> delegate.invoke(longValue)
                    else -> delegate.invoke(longValue / 1000000L)
                }
            }
            12 -> {
                // Alternating key/value list turned into a map.
                val list = p1 as List<*>
                // The LinkedHashMap keeps the pairs in list order. A repeated key keeps its first
                // position but takes the later value, and null keys are allowed.
                val map = LinkedHashMap<String?, Any?>()
                // A list of odd length throws IllegalStateException before any entry is added, so
                // the read of i + 1 never goes past the end.
                check(list.size % 2 == 0) { "non-zero remainder" }
                var i = 0
                while (i < list.size) {
                    map[list[i] as String?] = list[i + 1]
                    i += 2
                }
                delegate.invoke(map)
            }
            13 -> createSession(p1)
            14 -> {
                val state = p1 as R0.n_2
                // The delegate builds the snapshot. Under the same lock as kind 13, R0.p_2.c is
                // then replaced by its t result applied to the snapshot's d value, and the
                // snapshot is returned.
                val snapshot = delegate.invoke(state) as R0.i_2
                synchronized(R0.p_2.b) {
                    R0.p_2.c = R0.p_2.c.t(snapshot.d())
                }
                snapshot
            }
            15 -> {
                val scope = p1 as b1.e_2
                // The delegate runs before a is called on the same scope object.
                delegate.invoke(scope)
                (scope as o1.J_2).a()
                Unit
            }
            17 -> {
                val view = p1 as View
                // A view with no tag under that key passes null to the delegate instead of
                // failing.
                delegate.invoke(view.getTag(2131361938) as ViewBinding?)
                Unit
            }
            18 -> {
                val view = p1 as View
                delegate.invoke(view.getTag(2131361938) as ViewBinding?)
                Unit
            }
            19 -> {
                delegate.invoke(SelectionEvent(p1 as Selection))
                Unit
            }
            20 -> {
                delegate.invoke(FilterEvent(p1 as Filter))
                Unit
            }
            21 -> {
                delegate.invoke(SortOptionEvent(p1 as SortOption))
                Unit
            }
            22 -> {
                delegate.invoke(EntryPrimaryEvent(p1 as Entry))
                Unit
            }
            23 -> {
                delegate.invoke(EntrySecondaryEvent(p1 as Entry))
                Unit
            }
            24 -> {
                val outcome = p1 as Outcome
                // Any Outcome other than these three sends nothing to the delegate.
                if (outcome is Completed) {
                    delegate.invoke(OnCompleted)
                } else if (outcome is Failed) {
                    delegate.invoke(OnFailed(outcome.value))
                } else if (outcome is Cancelled) {
                    delegate.invoke(OnCancelled)
                }
                Unit
            }
            25 -> {
                val data = (p1 as ActivityResult).data
                if (data != null) {
                    // A result with null data never reaches the delegate.
                    delegate.invoke(data)
                }
                Unit
            }
            26 -> {
                // Keeps the copy only if it carries the original message.
                val e = p1 as Throwable
                // Any exception from the delegate or from the cast gives null. A copy is kept when
                // its message equals the original's or equals e.toString(), so "timeout" and
                // "java.io.IOException: timeout" both pass for an IOException with message
                // "timeout".
                runCatching {
                    val e1 = delegate.invoke(e) as Throwable
                    if (e.message != e1.message && e1.message != e.toString()) null else e1
                }.getOrNull()
            }
            27 -> {
                delegate.invoke(p1 as String?)
                Unit
            }
            28 -> {
                dispatchOffset(p1 as IntSize)
                Unit
            }
            else -> {
                // Kinds 10 and 16, and any kind above 28, also end up here.
                dispatchOffset(p1 as IntSize)
                Unit
            }
        }
    }
}
