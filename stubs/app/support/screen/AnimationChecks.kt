// Stand-in for Compose's Animation.isFinishedFromNanos.
package app.support.screen

object AnimationChecks {
    @JvmStatic
    fun isFinishedAt(animation: TargetBasedAnimation, playTimeNanos: Long): Boolean = playTimeNanos >= animation.durationNanos
}
