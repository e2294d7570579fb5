package app.flow4

import android.util.Log
import catalog.NamedItem
import combine.CombinedFlow
import items.ListItem
import kotlinx.coroutines.flow.FlowCollector
import model.StreamSource
import model.TextResolver
import state.SessionState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Several flow operator lambdas sharing one class; [it] selects which body runs.
 */
class SessionFlowLambda(
    private val it: Int,
    completion: Continuation<Any?>?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Each selector value casts the two untyped arguments to the types its branch expects, so
     * arguments of other types for that selector fail with a ClassCastException. For example,
     * selector 23 takes p1 as a String and resolves it with the TextResolver in p2.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (it) {
            0 -> replaceScoped(p1 as ScopedValue, p2 as ScopedValue)
            1 -> readStoredSession(p1 as FlowCollector<Any?>, p2 as Throwable)
            3, 5 -> filterMapByKeys(p1 as Map<Any?, Any?>, p2 as Set<Any?>)
            7, 9 -> {
                val excluded = p1 as Set<Any?>
                startFilteredList(p2 as List<Any?>, excluded)
            }
            14 -> lastOrDefault(p1 as List<Any?>, p2 as ListItem)
            // Selectors 16, 18 and 20 reach the two-argument invoke overload below, which reads p2
            // as a list of stream sources.
            16, 18, 20 -> invoke(p1 as FlowCollector<Any?>, p2)
            23 -> {
                val text = p1 as String
                (p2 as TextResolver).resolve(text)
            }
            // Any selector not listed in this when falls through to filterByQuery.
            2, 4, 6, 8, 10, 11, 12, 13, 15, 17, 19, 21, 22, 24, 25, 26, 27, 28 ->
                startWithArgs(p1 as FlowCollector<Any?>, p2 as Array<Any?>)
            else -> filterByQuery(p1 as List<Any?>, p2 as String)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun startWithArgs(collector: FlowCollector<Any?>, args: Array<Any?>): Any? {
        return when (it) {
            // The cast chooses the overload: Array<Boolean> resolves to the runFlowBody that emits
            // whether any element is true.
            2 -> runFlowBody(collector, args as Array<Boolean>)
            4, 6, 10 -> {
                // Merges the pair lists into one map; a later pair wins for a repeated key, so
                // [(a,1)] and [(a,2)] give {a=2}.
                collector.emit((args as Array<List<Pair<Any?, Any?>>>).toList().flatten().toMap())
                Unit
            }
            12, 15, 24 -> {
                collector.emit(Bd.s_2.c0(Bd.o_2.Y0(args)))
                Unit
            }
            // With the untyped array, selector 13 reaches the runFlowBody that emits the arguments
            // as a list.
            13 -> runFlowBody(collector, args)
            22 -> emitJoined(collector, args)
            26 -> emitFirstNonNull(collector, args)
            else -> {
                // Remaining selectors flatten the lists in array order, so [[1,2],[3]] becomes
                // [1,2,3].
                collector.emit((args as Array<List<Any?>>).toList().flatten())
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        // The selector decides which stream each source contributes, and each case passes a
        // different second argument to CombinedFlow.
        val sources = value as List<StreamSource>
        val combined = when (it) {
            16 -> CombinedFlow(sources.map { source -> source.details().stream() }.toList().toTypedArray(), 8)
            18 -> CombinedFlow(sources.map { source -> source.primaryStream() }.toList().toTypedArray(), 10)
            else -> CombinedFlow(sources.map { source -> source.secondaryStream() }.toList().toTypedArray(), 11)
        }
        // The continuation, combined flow and collector go to one call; if it returns the
        // suspension marker the coroutine suspends, otherwise execution goes straight on to return
        // Unit.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            kotlin.jvm.internal.D_2.i0(continuation, combined, collector)
        }
        return Unit
    }

    suspend fun filterMapByKeys(
        source: Map<Any?, Any?>,
        excluded: Set<Any?>
    ): Map<Any?, Any?> {
        return when (it) {
            3 -> runFlowBody(source, excluded)
            else -> runFlowBody(source, excluded)
        }
    }

    suspend fun startFilteredList(
        source: List<Any?>,
        excluded: Set<Any?>
    ): Any? {
        return when (it) {
            7 -> runFlowBody(source, excluded)
            else -> runFlowBody(source, excluded)
        }
    }

    // Cancels the previous value's job and keeps the new value.
    private fun replaceScoped(previous: ScopedValue, next: ScopedValue): ScopedValue {
        (previous.scope.job as Yd.i0_2).g(null)
        return next
    }

    /**
     * Gives the default when the list is empty or its last element is null; a last element that is
     * not a ListItem throws on the cast.
     */
    private fun lastOrDefault(source: List<Any?>, default: ListItem): ListItem {
        return (source.lastOrNull() as ListItem?) ?: default
    }

    private suspend fun runFlowBody(
        collector: FlowCollector<Any?>,
        value: Array<Any?>
    ): Any? {
        collector.emit(value.toList())
        return Unit
    }

    private suspend fun runFlowBody(
        source: Map<Any?, Any?>,
        excluded: Set<Any?>
    ): Map<Any?, Any?> {
        // LinkedHashMap keeps the source order of the kept entries; an empty excluded set copies
        // every entry.
        val result = LinkedHashMap<Any?, Any?>()
        for (entry in source.entries) {
            if (!excluded.contains(entry.key)) {
                result[entry.key] = entry.value
            }
        }
        return result
    }

    // Last element of the list that is not in the excluded set, or null.
    private fun runFlowBody(
        source: List<Any?>,
        excluded: Set<Any?>
    ): Any? {
        // Scans from the end, so [a,b,c] with excluded {c} gives b; an empty or fully excluded
        // list gives null.
        return source.lastOrNull { item -> !excluded.contains(item) }
    }

    private suspend fun runFlowBody(
        collector: FlowCollector<Any?>,
        value: Array<Boolean>
    ): Any? {
        // The loop stops at the first true element; an empty array emits false.
        var hit = false
        for (item in value) {
            if (item) {
                hit = true
                break
            }
        }
        collector.emit(hit)
        return Unit
    }

    private suspend fun emitFirstNonNull(
        collector: FlowCollector<Any?>,
        value: Array<Any?>
    ): Any? {
        // Emits null when the array is empty or holds only nulls.
        var result: Any? = null
        for (item in value) {
            if (item != null) {
                result = item
                break
            }
        }
        collector.emit(result)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun filterByQuery(
        source: List<Any?>,
        query: String
    ): Any? {
        // An empty query returns the input list itself, without filtering or copying.
        if (query.isEmpty()) {
            return source
        }
        val language = Locale.getDefault()
        // Plus signs are removed and both sides are lowercased in the default locale, so the query
        // "+Ab" matches a name containing "ab".
        val normalizedQuery = query.replace("+", "", false).lowercase(language)
        val result = ArrayList<Any?>()
        for (item in source) {
            // An item is kept when either the NamedItem's name or the paired string contains the
            // normalized query.
            val pair = item as Pair<NamedItem, String>
            if (!pair.first.name.lowercase(language).contains(normalizedQuery, false)
                && !pair.second.lowercase(language).contains(normalizedQuery, false)
            ) {
                continue
            }
            result.add(item)
        }
        return result
    }

    private suspend fun emitJoined(
        collector: FlowCollector<Any?>,
        value: Array<Any?>
    ): Any? {
        // No separator is used and nulls become text, so ["a", null, 1] emits "anull1".
        collector.emit(value.joinToString(""))
        return Unit
    }

    private suspend fun readStoredSession(
        collector: FlowCollector<Any?>,
        value: Throwable
    ): Any? {
        // After logging, the error is replaced by a SessionState built with true, so the flow
        // continues with that value instead of failing.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", value)
        collector.emit(SessionState(true))
        return Unit
    }
}
