/*
 * Returns white for a highlighted card; otherwise it converts the palette's packed text colours to
 * Compose colours on each call.
 */
package theme

import androidx.compose.ui.graphics.Color

/*
 * The colours of a plan's (or pricing package's) name and price: white on a highlighted card,
 * else the app's primary and secondary text (app.ui.theme.AppColors' palette01 and palette02).
 * Written from their caller (app.plan.ui.PlanDetailsSection).
 */
fun primaryColor(highlighted: Boolean): Color = if (highlighted) Color.White else Color(app.ui.theme.AppColors.textPrimary.toULong())

fun secondaryColor(highlighted: Boolean): Color = if (highlighted) Color.White else Color(app.ui.theme.AppColors.textSecondary.toULong())
