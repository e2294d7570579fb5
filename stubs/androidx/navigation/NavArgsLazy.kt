// Stand-in for AndroidX NavArgsLazy: reads a NavArgs class from the arguments through its static fromBundle(Bundle).
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle,
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() = cached ?: run {
            val fromBundle = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            @Suppress("UNCHECKED_CAST")
            (fromBundle.invoke(null, argumentProducer()) as Args).also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}
