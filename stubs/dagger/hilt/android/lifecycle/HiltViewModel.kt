// Stand-in for Hilt's @HiltViewModel: marks a view model the application's factory builds.
package dagger.hilt.android.lifecycle

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HiltViewModel
