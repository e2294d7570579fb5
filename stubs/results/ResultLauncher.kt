// Stand-in for AndroidX Activity's ActivityResultLauncher under the name results.ResultLauncher: the launcher stand-in.
package results

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
