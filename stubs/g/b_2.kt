// Stand-in for AndroidX Activity's ActivityResultContract under the minifier's name (g.b_2).
package g

typealias b_2<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
