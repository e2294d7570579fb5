/*
 * Composable content for a C_2 scope that emits nothing. It skips to the group end only when
 * changed masked with 81 equals 16 and the composer is skipping.
 */
package photo

import androidx.compose.runtime.Composer
import o0.C_2

internal class PhotoSkipLambda : Function3<C_2, Composer, Int, Unit> {
    override fun invoke(scope: C_2, composer: Composer, changed: Int) {
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    companion object {
        @JvmField internal val instance: PhotoSkipLambda = PhotoSkipLambda()
    }
}
