// AndroidX activity's OnBackPressedCallback under the minifier's name app.ui3.h_2.
package app.ui3

typealias h_2 = androidx.activity.OnBackPressedCallback
