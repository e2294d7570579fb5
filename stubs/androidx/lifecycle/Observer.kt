// Stand-in for AndroidX lifecycle Observer: receives a LiveData's values.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
