/*
 * Kind 0 returns Unit and any other kind returns a new b9.e_2. Default is kind 0.
 */
package app.map2

import kotlin.jvm.internal.Lambda

class ViewModelFactory(val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        else -> b9.e_2()
    }

    companion object {
        @JvmField
        val Default = ViewModelFactory(0)
    }
}
