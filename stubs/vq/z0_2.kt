// Stand-in for the coroutines' Dispatchers under an obfuscated name (vq.z0_2): b is the IO dispatcher that screens load their content on.
package vq

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object z0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
