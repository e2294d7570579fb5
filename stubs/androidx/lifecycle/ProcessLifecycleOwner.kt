// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process): the app process's lifecycle, created once the process runs.
package androidx.lifecycle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    /**
     * The state stays CREATED here, unlike AndroidX, which moves to STARTED and RESUMED as the
     * app's activities come to the foreground.
     */
    private val registry = LifecycleRegistry(this).also { it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }

    override val lifecycle: Lifecycle get() = registry

    companion object {
        private val instance by lazy { ProcessLifecycleOwner() }

        @JvmStatic
        fun get(): LifecycleOwner = instance
    }
}
