/*
 * Content of an animated switch keyed on a Boolean error flag. It emits a full-width Box with 8 dp
 * horizontal padding and fills it with either an action banner or a text banner. The Box node is
 * built by hand: the measure policy, composition locals and composite key hash are pushed through
 * Updater calls, inside start and end group calls that must stay balanced. On error, BannerAction
 * is wired to onClick. Otherwise BannerText shows the captured text for a RideState and a string
 * resource for any other state.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class MessageBannerContent(
    private val state: RideViewModel2,
    private val text: String,
    private val onClick: Function0<Unit>,
    private val enabled: Boolean
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, error: Boolean, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)

        // Box layout node aligned to the top start
        composer.startReplaceableGroup(733328855)
        // TopStart alignment with propagateMinConstraints false, so the child is not forced up to
        // the box's minimum constraints.
        val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.currentCompositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val skippableUpdate = materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A layout node is created only on first insertion; on recomposition the existing node is
        // reused in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered copy, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableUpdate(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Each branch opens a group with its own key, so Compose keeps the state of the two
        // branches apart when error flips.
        if (error) {
            composer.startReplaceableGroup(1174817886)
            BannerAction(BoxScopeInstance, onClick, composer, 6)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1174817973)
            composer.startReplaceableGroup(1174818046)
            // For a RideState, the captured text is shown and the third BannerText argument is
            // false. For any other state, a resource string is shown and that argument is true.
            val isRideState = state is RideState
            val text2 = if (isRideState) {
                this.text
            } else {
                stringResource(2132018263, composer, 0)
            }
            composer.endReplaceableGroup()
            BannerText(BoxScopeInstance, text2, !isRideState, enabled, composer, 6)
            composer.endReplaceableGroup()
        }

        // The closing calls mirror the openings in reverse: the content group, then the node, then
        // the two outer groups. Dropping or reordering one leaves the composer's group stack
        // unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
