// Stand-in for Hilt's @AndroidEntryPoint: marks an activity or fragment the application injects (read at run time).
package dagger.hilt.android

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AndroidEntryPoint
