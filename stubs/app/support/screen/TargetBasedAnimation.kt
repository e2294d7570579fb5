// Stand-in for Compose's TargetBasedAnimation: a value at each play time up to its target.
package app.support.screen

class TargetBasedAnimation(val targetValue: Any?, val durationNanos: Long, private val valueAtTime: (Long) -> Any?) {
    fun valueAt(playTimeNanos: Long): Any? = if (playTimeNanos >= durationNanos) targetValue else valueAtTime(playTimeNanos)
}
