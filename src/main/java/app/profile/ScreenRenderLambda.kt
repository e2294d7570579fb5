/*
 * Composable render slots chosen by an index. Indexes 0 to 2 draw nothing and only let the
 * composer skip the group. Every other index renders the profile content with fixed sample values
 * and no-op callbacks. Every call casts the composer argument, so callers must pass a UiComposer,
 * and the skip check needs a UiComposerImpl.
 */
package app.profile

import inputs.InputValue
import runtime.UiComposer
import runtime.UiComposerImpl
import state.ScreenStatus
import ui.ProfileComposables

class ScreenRenderLambda(val index: Int) : (Any, Int) -> Unit {
    override fun invoke(composer: Any, flags: Int) {
        val composer = composer as UiComposer
        // Any index above 2 falls into the sample content branch, not only the three named preview
        // instances.
        when (index) {
            0, 1, 2 -> {
                // Nothing to draw; the group is only skipped when the composer allows it.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            else -> {
                // The mask 0xb must leave only bit 1 set, and the composer must also report
                // skipping. Only then is the content left out and the call returns early.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every argument is a fixed sample: loaded status, an empty string, a placeholder
                // phone number, ignoring mappers and no-op actions. Nothing the preview does can
                // change state. The three trailing integers are passed through as given.
                ProfileComposables.profileContent(
                    ScreenStatus.LOADED,
                    false,
                    false,
                    false,
                    EmptyActionLambda.noOpBack,
                    "",
                    SettingsMapper.ignoreEmail,
                    InputValue(),
                    SettingsMapper.ignoreText,
                    "+000 00000000",
                    true,
                    true,
                    SettingsMapper.ignoreToggle,
                    true,
                    false,
                    true,
                    EmptyActionLambda.noOpDeleteAccount,
                    true,
                    EmptyActionLambda.noOpLogout,
                    EmptyActionLambda.noOpDeleteCard,
                    EmptyActionLambda.noOpDocumentVerification,
                    EmptyActionLambda.noOpSave,
                    EmptyActionLambda.noOpLegalDocuments,
                    EmptyActionLambda.noOpLanguage,
                    composer,
                    907767224,
                    920350134,
                    3510,
                )
            }
        }
    }

    companion object {
        /**
         * Indexes 0 to 2 are the empty slots that never call profileContent.
         */
        val emptyContent = ScreenRenderLambda(0)
        val emptyHeader = ScreenRenderLambda(1)
        val emptyFooter = ScreenRenderLambda(2)

        // The previews of the dialog's parts (written from their caller, ProfileDialogComposables): the content with its sample values.
        @JvmField val previewTablet = ScreenRenderLambda(3)
        @JvmField val previewDark = ScreenRenderLambda(4)
        @JvmField val previewDefault = ScreenRenderLambda(5)
    }
}
