/*
 * Composable content lambda that ignores its ButtonContent argument and shows WrongEmailAlert.
 */
package app.wrongemail.nav

import navigation.ButtonContent
import app.support2.WrongEmailAlert
import androidx.compose.runtime.Composable

object NavBuilderFn : (ButtonContent) -> Unit {
    @Composable
    override operator fun invoke(it: ButtonContent) {
        WrongEmailAlert()
    }
}
