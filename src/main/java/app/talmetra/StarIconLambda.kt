package app.talmetra

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.Colors

class StarIconLambda(
    val index: Int,
    val maxCount: Int,
) {

    // A star is filled while its 1-based position is within the rating.
    @Composable
    operator fun invoke() {
        // A fixed drawable id is used here, so the same icon is drawn for both states and only the
        // tint differs.
        Icon(
            painterResource(2131231226),
            null,
            tint = if (index + 1 <= maxCount) Colors.starFilled else Colors.starEmpty,
        )
    }
}
