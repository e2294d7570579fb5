// Stand-in for AndroidX Activity's ActivityResultLauncher under the minifier's name (d.l_2).
package d

typealias l_2<I> = androidx.activity.result.ActivityResultLauncher<I>
