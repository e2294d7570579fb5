/*
 * Builds a selectable item card in Compose: drawItemCard wraps a tile surface in a BadgedBox whose
 * badge slot shows a badge chosen by the kind's ordinal, plus a check badge when the card is
 * selected. The remove badge and the confirmation dialog share one saveable Boolean that
 * drawItemCard owns. The badge sets it to true, and either dialog button sets it back to false.
 * Badge colours come from the current theme and are checked with ColorUtils.isLight so each icon
 * contrasts with its fill.
 */
package app.payment.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.ItemKind
import color.ColorUtils
import dialog.ConfirmDialog
import tile.ItemTileContent

val scrimColor = Color(0x99000000)
val primaryTint = Color.White
val lightTint = Color(0xFFE5E5EA)
val darkTint = Color(0xFF525252)
val topSpacing = 12.dp

@Composable
fun drawBadgeIcon(contentDescription: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // When the theme value is light, the circle is filled with lightTint and the icon is tinted
    // with scrimColor; otherwise the fill is darkTint and the icon is white. The variable named
    // color is the fill and backgroundColor is the tint.
    val isLight = ColorUtils.isLight(z0.m0_2.a.current.b())
    val color = if (isLight) lightTint else darkTint
    val backgroundColor = if (isLight) scrimColor else primaryTint
    // FixedScale(0.6f) draws the drawable at 60 percent of its own size inside the 20 dp circle
    // instead of fitting it to the circle.
    Image(
        painter = painterResource(R.drawable.ic_drag_indicator_24dp),
        contentDescription = contentDescription,
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(color, RectangleShape)
            .clickable(onClick = onClick),
        contentScale = FixedScale(0.6f),
        colorFilter = ColorFilter.tint(backgroundColor)
    )
}

@Composable
fun drawItemCard(
    widthFraction: Float,
    isSelected: Boolean,
    kind: ItemKind,
    enabled: Boolean,
    index: Int,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    badgeRes: Int? = null,
    label: String = "",
    subtitle: String = "",
    description: String,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    onRemove: (() -> Unit)? = null,
    hint: String = "",
    secondary: String = "",
    onDetails: () -> Unit
) {
    // The value is taken from selected only on first composition, so later changes to selected are
    // ignored, and rememberSaveable keeps it across configuration changes. drawItemContent gets
    // this same state object, so tapping the remove badge sets it to true and opens the dialog
    // below.
    val mode = rememberSaveable { mutableStateOf(selected) }

    // A disabled card is drawn at 60 percent opacity, but the alpha modifier does not block its
    // clicks.
    val alpha = if (enabled) 1.0f else 0.6f
    val modifier2 = androidx.compose.foundation.layout.d_2.o(modifier.padding(top = topSpacing), widthFraction).alpha(alpha)

    // Arguments are passed by position with different meanings: isSelected becomes the badge's
    // enabled flag, mode its tint, onRemove its onClick, and hint and secondary its label and
    // description.
    BadgedBox(
        badge = { drawItemContent(isSelected, kind, mode, onRemove, hint, secondary) },
        modifier = modifier2,
        content = { drawItemSurface(isSelected, enabled, index, tint, label, onDetails) }
    )
    // The dialog needs the open flag and a Removable kind. If onClick is null, no dialog appears
    // and mode stays true.
    if (mode.value && kind == ItemKind.Removable) {
        if (onClick != null) {
            ConfirmDialog(
                subtitle,
                description,
                stringResource(R.string.rename),
                stringResource(R.string.dtx_close),
                true,
                {
                    // The flag is reset before the callback runs, so the dialog leaves composition
                    // on the next pass whatever onClick does.
                    mode.value = false
                    onClick()
                },
                { mode.value = false }
            )
        }
    }
}

@Composable
fun drawRemoveBadge(contentDescription: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The fill comes from the current theme value, and the icon is black on a light fill and white
    // on a dark one.
    val backgroundColor = z0.m0_2.a.current.c()
    val isLight = ColorUtils.isLight(backgroundColor)
    val color = if (isLight) Color.Black else Color.White
    // The remove_badge test tag lets UI tests find this badge.
    Image(
        painter = painterResource(R.drawable.ic_close_24dp),
        contentDescription = contentDescription,
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(backgroundColor, RectangleShape)
            .clickable(onClick = onClick)
            .testTag("remove_badge"),
        colorFilter = ColorFilter.tint(color)
    )
}

@Composable
fun drawCheckBadge(modifier: Modifier = Modifier) {
    // This uses the same contrast rule as the remove badge, applied to a 24 dp circle that holds a
    // 12 dp icon.
    val iconTint = if (ColorUtils.isLight(z0.m0_2.a.current.g())) Color.Black else Color.White
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(z0.m0_2.a.current.g(), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(R6.k0_2.a(), null, Modifier.size(12.dp), iconTint)
    }
}

@Composable
fun drawItemContent(
    enabled: Boolean,
    kind: ItemKind,
    tint: MutableState<Boolean>,
    onClick: (() -> Unit)? = null,
    label: String = "",
    description: String = ""
) {
    // The badge is chosen by enum ordinal, so reordering the ItemKind constants changes which
    // badge appears. Ordinal 1 draws the remove badge that opens the dialog, ordinal 2 draws the
    // badge that calls onClick, and 0 or any other ordinal draws nothing.
    when (kind.ordinal) {
        0 -> {}
        1 -> drawRemoveBadge(label, { tint.value = true }, Modifier.offset((-14).dp, 1.dp))
        2 -> drawBadgeIcon(description, { onClick?.invoke() }, Modifier.offset((-14).dp, 1.dp))
        else -> {}
    }

    if (enabled) {
        // The check badge shares the badge slot with the kind badge and sits 58 dp lower. It is
        // drawn only when enabled is true, which drawItemCard fills with isSelected.
        drawCheckBadge(Modifier.offset((-18).dp, 58.dp))
    }
}

@Composable
fun drawItemSurface(
    isSelected: Boolean,
    enabled: Boolean,
    index: Int,
    tint: Color?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same isSelected value goes to the surface and to ItemTileContent, and the tile receives
    // onClick as its tap handler.
    R6.D0_2.f(
        modifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.d_2.g(modifier, 64.dp).padding(horizontal = 6.dp),
            1.0f
        ),
        selected = isSelected,
        content = {
            ItemTileContent(label, isSelected, enabled, onClick, index, tint)
        }
    )
}
