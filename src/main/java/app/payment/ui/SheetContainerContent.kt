/*
 * Composable body of a sheet button. It builds a full-width Box that centers a button whose shape,
 * border and colors come from the captured theme, bar and amount values. The button's inner
 * content is a remembered composable lambda over SheetButtonContent. The Box node is emitted by
 * hand through the composer, so every group start needs its matching end. onPress becomes the
 * button's own press handler, while onClick, state, label and primary travel into the inner
 * content.
 */
package app.payment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import app.components.Buttons
import app.content.SheetButtonContent

internal class SheetContainerContent(
    private val onPress: Function0<Unit>,
    private val enabled: Boolean,
    private val theme: FallbackState2,
    private val bar: Empty,
    private val amount: Long,
    private val label: String,
    private val state: RideViewModel2,
    private val primary: Boolean,
    private val onClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the masked bits equal 2 and the composer allows skipping. For
        // example, changed 2 gives 2 and 11 = 2, so the last output is reused. Changed 3 gives 3,
        // because bit 0 forces a run.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = Modifier.fillMaxWidth()

            // Box layout node centering the button
            composer.startReplaceableGroup(733328855)
            // Center alignment, with min constraints not propagated to the button.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.currentCompositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The node is created on first insertion and reused on later passes.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insert or when it changed since the last
            // pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The minimum height comes from a dimension resource and applies only when the parent
            // sets no minimum of its own.
            val buttonModifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(2131166200, composer, 0))
            // The corner radius and border width come from theme, and the border color comes from
            // bar.
            val shape = RoundedCornerShape(theme.cornerRadius)
            val border = BorderStroke(theme.borderWidth, bar.borderColor)
            // The captured amount fills both the enabled and the disabled container colors. The
            // default mask 10, binary 1010, marks the second and fourth parameters as defaulted,
            // so the two 0L content colors are replaced by library defaults.
            val buttonColors = ButtonDefaults.buttonColors(amount, 0L, amount, 0L, composer, 0, 10)
            // Wraps SheetButtonContent as a remembered, tracked composable lambda keyed to this
            // call site, so the button's content can recompose on its own.
            val content = composableLambda(composer, -775915190, true, SheetButtonContent(state, label, onClick, primary))
            Buttons.SheetButton(onPress, buttonModifier, enabled, shape, border, buttonColors, null, content, composer, 805306368, 280)

            // These ends close the content group, the node and the two outer groups in reverse
            // order of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
