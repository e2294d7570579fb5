// Stand-in for AndroidX navigation-fragment-ktx: findNavController() for fragments.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
