/*
 * Renders a dropdown selector driven by a DropDownState. The collapsed field shows the title at
 * the selected index, and tapping it opens a Material DropdownMenu with one header row per item.
 * Choosing a row calls select on the state and closes the menu. Whether the popup is open is held
 * locally in boxExpanded, while the selection and current item are read from flows with
 * collectAsState. Tiny states render a one-line hint, and the others render a label above the
 * text.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

@Composable
fun DropDownMenu(
    dropDownState: DropDownState,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    enabled : Boolean = true
) {
    // Starts as null before the flow emits, so DropDownItem gets a null icon and skips its label
    // until then.
    val item = dropDownState.currentItem.collectAsState(null)
    // Falls back to index 0 before the first emission, so the first title shows at start.
    val selectedIndex = dropDownState.selected.collectAsState(0)
    val items = dropDownState.items
    // A single fixed item cannot be switched, so the menu never opens
    val onlyOne = items.size == 1 && dropDownState.isClickable
    // Gates both the click handler and the accent color, so a caller passing expanded = false gets
    // a field that cannot open.
    val expand = (expanded && !onlyOne)
    // Records whether the popup is actually open, whereas expand only permits opening; remember
    // keeps it across recompositions.
    var boxExpanded by remember {
        mutableStateOf(false)
    }

    val text = dropDownState.titles.getTitle(selectedIndex.value)
    val interactionSource = remember { MutableInteractionSource() }

    // Uses the accent when the field can open; otherwise uses the text field's label color for a
    // disabled, non-error field.
    val color =
        if (expand) LocalAppColors.current.accent
        else TextFieldDefaults.textFieldColors()
            .labelColor(false, false, interactionSource).value

    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopStart)
            .background(LocalAppColors.current.background, RectangleShape)
            .then(modifier)
    ) {
        // canFocus = false keeps this box out of focus traversal even though clickable would
        // otherwise make it focusable.
        Box(
            modifier = Modifier
                .focusProperties { canFocus = false }
                .clickable(enabled = expand, onClickLabel = stringResource(2132018128)) {
                    boxExpanded = true
                }
                .testTag("DropDown:" + if (dropDownState.isTiny) "tiny" else "normal")
        ) {
            // By position, onlyOne fills DropDownHint's enabled and enabled fills its selected, so
            // the trailing icon appears only when onlyOne is false and enabled is true.
            if (dropDownState.isTiny) {
                DropDownHint(
                    text,
                    color, onlyOne, enabled
                )
            } else {
                // The same positional mapping applies here, so the trailing icon needs onlyOne
                // false and enabled true, and expand sets the label highlight.
                DropDownItem(
                    item.value, expand,
                    text, color, onlyOne,
                    enabled
                )
            }
        }
        // Opens from boxExpanded rather than expand, and a dismiss request resets it.
        DropdownMenu(
            expanded = boxExpanded,
            onDismissRequest = { boxExpanded = false },
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .width(MenuWidth.dp)
                // At most about nine items high
                .heightIn(max = MenuItemHeight.dp * 8.9f)
        ) {
            // The items are only counted here, and each row's text comes from titles by index.
            items.forEachIndexed { index, _ ->
                DropDownHeader(
                    dropDownState.titles.getTitle(index),
                    index == selectedIndex.value,
                    color
                ) {
                    dropDownState.select(index)
                    // Closing after select keeps the popup from staying open once a choice is
                    // made.
                    boxExpanded = false
                }
            }
        }
    }
}

/**
 * A menu row at least MenuItemHeight tall, where enabled marks the selected row with bold primary
 * text and a check icon, and the other rows use the given color.
 */
@Composable
fun DropDownHeader(
    text: String,
    enabled: Boolean,
    color: Color,
    expand: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = MenuItemHeight.dp)
            .clickable { expand() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes 80% of the row, leaving room for the 24 dp check icon.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 13.dp)
                .fillMaxWidth(0.8f),
            color = if (enabled) MaterialTheme.colors.primary else color,
            fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal
        )
        if (enabled) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * The collapsed field for non-tiny states: an optional label from a string resource id, the text,
 * and a trailing icon when enabled is false and lineVisible is true.
 */
@Composable
fun DropDownItem(
    icon: Int?,
    selected: Boolean,
    text: String,
    color: Color,
    enabled: Boolean,
    lineVisible: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp)
        ) {
            icon?.let {
                DropDownLabel(stringResource(it), highlighted = selected)
            }
            // Limited to 90% width so the trailing icon column still fits.
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = text,
                    color = color
                )
            }
        }
        if (!enabled && lineVisible)
            Column(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Icon(
                    painter = painterResource(2131231955),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color
                )
            }
    }
}

/**
 * The compact form: the text plus an optional icon tinted with the theme's icon color instead of
 * the passed color.
 */
@Composable
fun DropDownHint(
    text: String,
    color: Color,
    enabled: Boolean,
    selected: Boolean
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color
        )
        if ((!enabled && selected)) Icon(
            painter = painterResource(2131231955),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.icon
        )
    }
}

/**
 * Plain floats in dp units, converted with .dp where they are used.
 */
val MenuWidth = 280f
val MenuItemHeight = 48f
