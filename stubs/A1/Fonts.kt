// Compose UI's Font(resId, weight) in a form that Java stand-ins can call (its style is a value class).
package A1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

fun font(resId: Int, weight: FontWeight?): Font = Font(resId, weight ?: FontWeight.Normal)
