// Stand-in for Lifecycle.State under the minifier's name androidx.lifecycle.B_2.
package androidx.lifecycle

typealias B_2 = Lifecycle.State
