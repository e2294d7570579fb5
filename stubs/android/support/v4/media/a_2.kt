// Stand-in for AndroidX dynamic-animation's FloatPropertyCompat under its minified name: d reads the animated value from the object, e writes it.
package android.support.v4.media

abstract class a_2 {
    abstract fun d(view: Any): Float
    abstract fun e(value: Float, view: Any)
}
