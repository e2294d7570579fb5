package t5

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController as navController

/** The fragment's nav controller (androidx.navigation.fragment.findNavController). */
fun Fragment.findNavController(): NavController = navController()
