// Stand-in for AndroidX lifecycle's LifecycleOwner under the minifier's name.
package androidx.lifecycle

typealias O_2 = LifecycleOwner
