/*
 * Stores the arguments for one of two composable contents and draws that content when invoked. The
 * six-argument constructor with a list and a vehicle type sets kind 1, and the constructor with
 * OptionsState sets kind 0. The untyped fields are shared slots whose meaning depends on kind, so
 * invoke casts them back in the branch that matches. Kind 0 delegates to OptionsSection. Any other
 * kind draws a rounded chip that can be toggled, with an optional icon, a localized label and a
 * dimming overlay when disabled.
 */
package app.payment.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.model.OptionsState
import app.settings.StringResources
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import java.util.Locale

/**
 * Content shared by two screens: [kind] 1 draws a selectable vehicle type chip,
 * [kind] 0 shows [OptionsSection].
 */
class PaymentMethodRowLambda {

    /**
     * Picks the branch in invoke: 0 means the options section, and every other value means the
     * chip. The constructors set only 0 or 1.
     */
    val kind: Int
    /**
     * Holds the selected-types list for kind 1 and the OptionsState for kind 0.
     */
    val value: Any?
    val key: String
    /**
     * In the chip this removes the click handler and adds the white overlay. For kind 0 it is
     * passed to OptionsSection unchanged.
     */
    val disabled: Boolean
    /**
     * Holds the toggle lambda for kind 1 and the MutableState selection for kind 0.
     */
    val callback: Any?
    val owner: Any?
    val extra: Any?

    constructor(
        list: List<String>,
        vehicleType: String,
        disabled: Boolean,
        onToggle: (String, Boolean) -> Unit,
        context: Context,
        strings: StringResources
    ) {
        // Kind 1 routes invoke to the chip branch, which reads value, callback, owner and extra
        // with these types.
        kind = 1
        value = list
        key = vehicleType
        this.disabled = disabled
        callback = onToggle
        owner = context
        extra = strings
    }

    /**
     * Each argument is stored in a slot that the chip constructor uses for a different type, so
     * kind must stay 0 here.
     */
    constructor(
        disabled: Boolean,
        state: OptionsState,
        selection: MutableState<*>,
        onClick: () -> Unit,
        title: String,
        subtitle: String
    ) {
        kind = 0
        this.disabled = disabled
        value = state
        callback = selection
        owner = onClick
        key = title
        extra = subtitle
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // The casts in each branch must match what the paired constructor stored. A mismatch fails
        // at composition time.
        when (kind) {
            0 -> {
                OptionsSection(
                    disabled,
                    value as OptionsState,
                    callback as MutableState<*>,
                    owner as () -> Unit,
                    key,
                    extra as String
                )
            }
            else -> {
                // These casts are unchecked. They hold only because the kind-1 constructor stored
                // exactly these types.
                val list = value as List<String>
                val onToggle = callback as (String, Boolean) -> Unit
                val context = owner as Context
                val strings = extra as StringResources
                Box {
                    // The chip counts as selected when the list contains an element equal to key.
                    // For example, list ["CAR", "VAN"] with key "VAN" is selected. The result is
                    // remembered and recomputed only when list or key changes.
                    val isSelected: Boolean = remember(list, key) { list.find { it == key } != null }
                    // A selected chip gets the primary colour at 18% alpha. An unselected chip
                    // gets palette09, converted to a packed ULong colour value.
                    val containerColor: Color =
                        if (isSelected) (AppTheme.colors.primary.copy(alpha = 0.18f))
                        else Color(AppColors.palette09.toULong())
                    // The clip comes before the background so the fill keeps the rounded corners.
                    // A click sends the key with the opposite of the current selection, so
                    // clicking a selected chip calls onToggle(key, false).
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(containerColor, RectangleShape)
                            .then(if (disabled) Modifier else Modifier.clickable { onToggle(key, !isSelected) })
                            .heightIn(min = 48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // the icon is looked up by name; 0 means there is no drawable for this type
                        val iconRes: Int = remember(context, key) {
                            // The resource name is built with Locale.ROOT so lowercasing does not
                            // depend on the device locale. For example, key "Van" looks up
                            // drawable "ic_van".
                            context.resources.getIdentifier(
                                "ic_" + key.lowercase(Locale.ROOT),
                                "drawable",
                                context.packageName
                            )
                        }
                        // When no drawable matches, only the text is shown and the row starts at
                        // the text padding.
                        if (iconRes > 0) {
                            // The icon and the text share the same selected and inactive colour
                            // rule.
                            val iconTint: Color =
                                if (isSelected) AppTheme.colors.primary
                                else AppColors.iconInactive
                            Icon(
                                painterResource(iconRes),
                                null,
                                Modifier.padding(start = 16.dp).size(20.dp),
                                tint = iconTint
                            )
                        }
                        // The label key follows the same lowercased pattern as the icon. For
                        // example, "Van" reads "vehicle_type_van".
                        val iconText: String = remember(strings, key) {
                            strings.getString("vehicle_type_" + key.lowercase(Locale.ROOT))
                        }
                        val textColor: Color =
                            if (isSelected) AppTheme.colors.primary
                            else AppColors.textInactive
                        // The label is kept to one line, so a long translation is cut rather than
                        // making the chip taller.
                        Text(
                            iconText,
                            Modifier.padding(start = 10.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 19.sp,
                            maxLines = 1
                        )
                    }
                    // The overlay is drawn after the Row inside the Box, so it sits on top.
                    // matchParentSize makes it cover exactly the chip's bounds.
                    if (disabled) {
                        Box(
                            Modifier
                                .matchParentSize()
                                .background(Color.White.copy(alpha = 0.5f), RectangleShape)
                        )
                    }
                }
            }
        }
    }

}
