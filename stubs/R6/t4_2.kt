// Stand-in for AndroidX Navigation's NavHostFragment.findNavController under the minifier's name R6.t4_2.
package R6

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object t4_2 {
    /** The navigation controller of the graph that holds [fragment]. */
    @JvmStatic fun e(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
