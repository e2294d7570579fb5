// Stand-in for AndroidX lifecycle's CreationExtras: what a view-model factory builds with; the stand-in's factories need none.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    /** No extras. */
    object Empty : CreationExtras()
}
