// Stand-in for AndroidX ViewModel under its minified name, as compiled-form view models extend it.
package androidx.lifecycle

abstract class E0_2 : ViewModel()
