// Stand-in for Compose's compiled-form helpers under the name helpers.ComposerUtils: rememberSaveableStateHolder and Updater.set.
package helpers

import androidx.compose.runtime.Composer

object ComposerUtils {
    /** rememberSaveableStateHolder(): one holder kept in the composer's slot. */
    @JvmStatic fun rememberStateHolder(composer: Composer): lazylayout.SaveableStateHolder {
        val remembered = composer.rememberedValue()
        if (remembered is lazylayout.SaveableStateHolder) return remembered
        return lazylayout.SaveableStateHolder().also { composer.updateRememberedValue(it) }
    }

    /** Updater.set: keeps [value] in the composer's slot when it changed (the node's setter has no node to set here). */
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any?) {
        if (composer.rememberedValue() != value) composer.updateRememberedValue(value)
    }
}
