/*
 * Two composable slot lambdas: one draws the word "arrow" as text, the other draws nothing.
 */
package app.belrevo

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The slots of the rental select location content (RentalSelectLambda): the back arrow of its title row and a row's trailing arrow (drawn, no text). */
object RentalSelectSlots {
    val backIcon: @Composable () -> Unit = { Text("arrow") }
    val arrowIcon: @Composable () -> Unit = {}
}
