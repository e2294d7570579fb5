// Stand-in for AndroidX ContextCompat: resource, permission and executor helpers over Context.
package androidx.core.content

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.concurrent.Executor

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic
    fun getMainExecutor(context: Context): Executor = context.mainExecutor
}
