// Stand-in for AndroidX Lifecycle: marker for objects that watch a lifecycle.
package androidx.lifecycle

interface LifecycleObserver
