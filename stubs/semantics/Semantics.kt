// Stand-in for Compose UI's semantics under the readable names semantics.*: a scope keeps the properties set on it, nothing reads them.
package semantics

/** A semantics property receiver (SemanticsPropertyReceiver): keeps the values set by key. */
open class SemanticsScope {
    val values = HashMap<Any, Any?>()
}

/** A semantics configuration, which holds actions as well. */
class SemanticsConfig : SemanticsScope() {
    fun put(key: Any, value: Any?) {
        values[key] = value
    }
}

/** A semantics property key; setValue sets it on a scope. */
class SemanticsKey<T>(val name: String) {
    fun setValue(scope: SemanticsScope, value: T) {
        scope.values[this] = value
    }
}

/** A progress bar's value within its range and its steps (ProgressBarRangeInfo). */
class ProgressInfo(val current: Float, val range: ranges.FloatRange, val steps: Int)

/** A scroll axis's value and maximum, read when asked (ScrollAxisRange). */
class AxisRange(val value: () -> Any, val maxValue: () -> Any, val reverseScrolling: Boolean)

/** An action with its label (AccessibilityAction). */
class LabeledAction(val label: String?, val action: Any?)

object SemanticsKeys {
    @JvmField val progress = SemanticsKey<ProgressInfo>("ProgressBarRangeInfo")
    @JvmField val groupFlag = SemanticsKey<Boolean>("IsTraversalGroup")
    @JvmField val expandedRange = SemanticsKey<AxisRange>("VerticalScrollAxisRange")
    @JvmField val collapsedRange = SemanticsKey<AxisRange>("HorizontalScrollAxisRange")
}

object SemanticsActionKeys {
    @JvmField val scroll = "ScrollBy"
}
