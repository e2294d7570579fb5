// Stand-in for AndroidX Core's ContextCompat API 30 helper under the minifier's name (F.g_2): b is the context's attribution tag, a the context made for a tag.
package F

import android.content.Context

object g_2 {
    @JvmStatic fun b(context: Context): String? = context.attributionTag
    @JvmStatic fun a(context: Context, attributionTag: String): Context = context.createAttributionContext(attributionTag)
}
