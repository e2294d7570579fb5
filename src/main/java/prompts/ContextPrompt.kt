/*
 * Reports whether fine location is granted: the context's permission result is compared with
 * PERMISSION_GRANTED, so both "denied" and "not yet asked" give false.
 */
package prompts

import android.content.Context
import android.content.pm.PackageManager

/**
 * The end-ride flows' location check (unnamed.DeferredTask; [code] 9 for the end-ride screen, 10
 * for the photo screen, both the same check): whether the rider granted fine location in [context].
 */
class ContextPrompt(private val context: Context, val code: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
}
