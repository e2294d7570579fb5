// Stand-in for AndroidX DataStore Preferences' default migrations lambda under the minifier's name (x2.a_2): l gives no migrations for a context.
package x2

import android.content.Context

class a_2 : Function1<Context, List<Any?>> {
    override fun invoke(context: Context): List<Any?> = emptyList()

    companion object {
        @JvmField val l: a_2 = a_2()
    }
}
