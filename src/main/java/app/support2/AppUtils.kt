/*
 * Independent helpers with no shared state: logging gated by a fixed tag, string interleaving, a
 * shared string flow built from a chain of wrapper stages, animator padding, and Set-style
 * hashing, equality and bulk removal. Also included is lenient "%s" formatting that never fails on
 * a throwing toString().
 */
package app.support2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Log
import app.units.CommonUtils
import app.flow4.SessionFlowBuilder
import app.flow4.SessionFlowHandler
import app.flow4.SessionFlowLambda
import app.flow4.SessionFlowMapper
import app.flow4.SessionFlowSharer
import app.flow4.SessionFlowSingleton
import app.flow4.SessionFlowStarter
import app.flows.FleetFlow
import app.flows.FleetFlowMerge
import app.flows.FleetFlowWrapper
import app.flows.SharedFleetFlow
import app.flows.SharingStartedPolicy
import app.flows.WrappedFlow
import app.navigation.typecast.WorkScope
import app.streams.SessionFlowCollector
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.D_2

fun logVerbose(msg: String) {
    // Log.isLoggable reads the level set for this tag, so the message is dropped unless verbose
    // logging is enabled for it.
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", msg)
    }
}

// Alternates the characters of both strings; the first may be at most one character longer.
fun interleave(first: String, second: String): String {
    val diff: Int = first.length - second.length
    // For example, "abc" and "xy" give "axbyc", while "ab" and "abc" fail with
    // IllegalArgumentException.
    require(!(diff < 0 || diff > 1)) { "Invalid input received" }
    val mergedApkEntries = StringBuilder(first.length + second.length)
    for (i in first.indices) {
        mergedApkEntries.append(first[i])
        // When first is one character longer, its last character is appended with no partner.
        if (second.length > i) {
            mergedApkEntries.append(second[i])
        }
    }
    return mergedApkEntries.toString()
}

fun logWarning(msg: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", msg)
    }
}

fun toFlow(
    delegator: FleetFlow<String>,
    scope: WorkScope
): SharedFleetFlow<String> {
    // Each stage wraps the previous one, so values from delegator pass through the builder,
    // FlowFactory, the mapper and the wrappers in that order. Only the final merged flow is shared
    // in scope, under the default sharing policy.
    val lambda = SessionFlowStarter(null, scope, 0)
    val se = SessionFlowSingleton.instance
    val flow = SessionFlowBuilder(delegator, lambda, null)
    val flow2 = FlowFactory.fromBlock(flow)

    val mapper = SessionFlowLambda(0, null)
    val flow3 = SessionFlowMapper(flow2, mapper, null)
    val critical = WrappedFlow(flow3)
    val collector = SessionFlowCollector(critical, 2)
    val sharer = SessionFlowSharer(2, null)
    val m = FleetFlowMerge(sharer, collector)
    val config = SessionFlowHandler(null, null, 0)
    val merge = FleetFlowWrapper(m, config)
    val started = SharingStartedPolicy.defaultPolicy

    return D_2.C0(merge, scope, started, 1)
}

fun playTogetherWithPadding(animatorSet: AnimatorSet, animatorsList: ArrayList<Animator>) {
    // For animators with delay 100 and duration 200 and with delay 0 and duration 250, the maximum
    // end is 300.
    var maxAnimatorDuration: Long = 0
    for (animator in animatorsList) {
        maxAnimatorDuration = maxOf(
            maxAnimatorDuration,
            animator.startDelay + animator.duration
        )
    }
    // A 0-to-0 animator changes nothing and only runs for the longest end time. It is inserted at
    // index 0 of the caller's list, which is mutated.
    val padding = ValueAnimator.ofInt(0, 0)
    padding.duration = maxAnimatorDuration
    animatorsList.add(0, padding)
    animatorSet.playTogether(animatorsList)
}

fun setHashCode(set: Set<*>): Int {
    // Sums member hashes, counting null as 0, so the result does not depend on order; overflow
    // wraps silently.
    var hashCode = 0
    val iterator: Iterator<Any?> = set.iterator()
    while (iterator.hasNext()) {
        val member = iterator.next()
        hashCode += member?.hashCode() ?: 0
    }
    return hashCode
}

fun format(
    template: String, vararg args: Any?
): String {
    // The cast lets each argument be replaced in place by its string form.
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>

    // replace every argument by its string form, tolerating a failing toString()
    for (index in args.indices) {
        val arg = args[index]
        args[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Builds a class-name@identity-hash string, which cannot call the failing
                // toString().
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                CommonUtils.builderOf("<", objectToString, " threw ").append(e.javaClass.name).append(">").toString()
            }
        }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * args.size)
    var templateStart = 0
    var i: Int
    var placeholderStart = 0
    i = placeholderStart
    // For example, format("%s + %s", 1) yields "1 + %s" because the loop stops once the arguments
    // run out. format("x=%s", 1, 2) yields "x=1 [2]".
    while (i < args.size) {
        placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

fun setEquals(set: Set<*>, `object`: Any?): Boolean {
    if (set === `object`) {
        return true
    }
    if (`object` is Set<*>) {
        // Equal sizes plus containsAll in one direction suffice for sets. A collection that
        // rejects null or foreign element types by throwing is treated as unequal.
        return try {
            set.size == `object`.size && set.containsAll(`object`)
        } catch (ignored: NullPointerException) {
            false
        } catch (ignored: ClassCastException) {
            false
        }
    }
    return false
}

fun removeAllElements(target: MutableSet<Any?>, toBeRemoved: Collection<*>): Boolean {
    var toBeRemoved = toBeRemoved
    if (toBeRemoved is CountedSet<*>) {
        toBeRemoved = toBeRemoved.distinctElements()
    }
    var changed = false
    // a larger set is cheaper to query than to iterate
    if (toBeRemoved is Set<*> && toBeRemoved.size > target.size) {
        // Removal goes through the iterator so target is not modified behind the loop.
        val iterator = target.iterator()
        while (iterator.hasNext()) {
            if (toBeRemoved.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        return changed
    }
    for (element in toBeRemoved) {
        // The non-short-circuit or makes every element get removed; the result is true if any
        // removal happened, and duplicates are harmless.
        changed = changed or target.remove(element)
    }
    return changed
}
