/*
 * Ignores the given Context and returns u_2.a; INSTANCE is a shared stateless instance.
 */
package startup

import Bd.u_2
import android.content.Context

public class ContextCallback : Function1<Context, Any> {
    override fun invoke(context: Context): Any {
        return u_2.a
    }

    companion object {
        @JvmField
        val INSTANCE: ContextCallback = ContextCallback()
    }
}
