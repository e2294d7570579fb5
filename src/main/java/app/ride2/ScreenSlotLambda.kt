/*
 * Holds small composable slots chosen by id_, plus a (String, Boolean) callback form that does
 * nothing. Ids 0, 3 and 4 draw one tinted icon, id 2 calls showSelector, and every other id,
 * including the companion's ids 1 and 5, composes nothing.
 */
package app.ride2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import app.ui.theme.AppColors
import app.maxmotion.gourban.app.R
import app.resources.LocalizedStrings
import theme.AppTheme
import util.showSelector

class ScreenSlotLambda(
    private val id_: Int,
) : (String, Boolean) -> Unit {

    // Item toggle callback; ignores the event.
    override fun invoke(p1: String, p2: Boolean) {
    }

    /**
     * Dispatch runs on every composition; the companion has no id-2 instance, so slotTwo is
     * reached only through an instance built with id_ = 2.
     */
    @Composable
    operator fun invoke() {
        when (id_) {
            0 -> slotZero()

            2 -> slotTwo()

            3 -> slotThree()

            4 -> slotFour()

            else -> {}
        }
    }

    @Composable
    private fun slotZero() {
        val painter = painterResource(R.drawable.ic_bolt)
        Icon(
            painter = painter,
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color(AppColors.palette05.toULong())
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun slotTwo() {
        val defaultValue = DefaultValueProvider.nullProvider
        val current = LocalDensity.current
        val expanded = SheetValue.Expanded
        // A fresh sheet state is created on each composition, starting expanded with the partially
        // expanded stop skipped, using the current density.
        val current2 = SheetState(
            skipPartiallyExpanded = true,
            density = current,
            initialValue = expanded
        )
        val bundle = LocalizedStrings.stringBundle
        val defaultValue2 = listOf("SCOOTER", "BIKE", "CAR")
        val defaultValue3 = listOf("SCOOTER")
        val secondSlot = ScreenSlotLambda.secondSlot
        val defaultValue4 = DefaultValueProvider.firstDefault
        // Arguments are positional: two type lists, the full SCOOTER, BIKE, CAR list and one
        // holding only SCOOTER, and secondSlot as a callback whose two-argument invoke ignores
        // every call.
        showSelector(
            defaultValue,
            current2,
            bundle,
            defaultValue2,
            false,
            defaultValue3,
            secondSlot,
            defaultValue4,
            true,
            UserPredicateLambda.firstPredicate,
            true,
            UserPredicateLambda.secondPredicate
        )
    }

    @Composable
    private fun slotThree() {
        val painter = painterResource(R.drawable.ic_mic)
        // Mic and stop icons take the theme's content colour, unlike slot zero's fixed palette
        // colour.
        val contentColor = AppTheme.colors.content
        Icon(
            painter = painter,
            contentDescription = null,
            tint = contentColor
        )
    }

    @Composable
    private fun slotFour() {
        val painter = painterResource(R.drawable.ic_stop)
        val contentColor = AppTheme.colors.content
        Icon(
            painter = painter,
            contentDescription = null,
            tint = contentColor
        )
    }

    companion object {
        val firstSlot = ScreenSlotLambda(id_ = 0)
        val secondSlot = ScreenSlotLambda(id_ = 1)
        val thirdSlot = ScreenSlotLambda(id_ = 3)
        val fourthSlot = ScreenSlotLambda(id_ = 4)
        val fifthSlot = ScreenSlotLambda(id_ = 5)
    }
}
