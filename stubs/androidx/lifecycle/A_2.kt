// Stand-in for AndroidX lifecycle's LifecycleOwner under the minifier's name androidx.lifecycle.A_2.
package androidx.lifecycle

typealias A_2 = androidx.lifecycle.LifecycleOwner
