// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl under the minifier's name: w sets light navigation bar icons, u tells whether they are light.
package T6

abstract class Z4_2 {
    abstract fun w(light: Boolean)
    abstract fun u(): Boolean
}
