// Stand-in for Compose UI's platform locals: the host view provides the context, view, density and lifecycle; focus and keyboard calls do nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalConfiguration = compositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }
/**
 * Falls back to density 1, and LocalLayoutDirection to Ltr, while Compose throws when neither is
 * provided.
 */
val LocalDensity = staticCompositionLocalOf<Density> { Density(1f) }
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalInspectionMode = staticCompositionLocalOf { false }
/**
 * These are no-op defaults here, while Compose throws for a missing focus manager and gives null
 * for the keyboard controller.
 */
val LocalFocusManager = staticCompositionLocalOf<FocusManager> { object : FocusManager {} }
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> { object : SoftwareKeyboardController {} }
val LocalTextInputService = staticCompositionLocalOf<TextInputService?> { null }
val LocalAutofill = staticCompositionLocalOf<Autofill?> { null }
val LocalAutofillTree = staticCompositionLocalOf { AutofillTree() }

/** The platform locals under the name of the file that holds them, as compiled-form code reads them. */
object CompositionLocalsKt {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
}

interface SoftwareKeyboardController {
    fun show() {}
    fun hide() {}
}

fun Modifier.testTag(tag: String): Modifier = this
