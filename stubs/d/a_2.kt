// Stand-in for AndroidX Activity Compose's ActivityResultLauncherHolder under the minifier's name (d.a_2): the project's launcher.LauncherHolder holds that launcher.
package d

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias a_2<I> = launcher.LauncherHolder
