// Stand-in for Compose UI's composition locals (CompositionLocalsKt) under the minifier's name, in the file's order:
// b LocalAutofill, c LocalAutofillTree, e LocalDensity, f LocalFocusManager, k LocalLayoutDirection,
// l LocalTextInputService, m LocalSoftwareKeyboardController; a is ProvideCommonCompositionLocals.
package p1

import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService

object q0_2 {
    @JvmField val b = LocalAutofill
    @JvmField val c = LocalAutofillTree
    @JvmField val e = LocalDensity
    @JvmField val f = LocalFocusManager
    @JvmField val k = LocalLayoutDirection
    @JvmField val l = LocalTextInputService
    @JvmField val m = LocalSoftwareKeyboardController

    /** ProvideCommonCompositionLocals(owner, uriHandler, content): runs the content (a composable of the composer and changed bits) under the view's locals. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(owner: y_2?, uriHandler: h0_2?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    }

    /** ProvideCommonCompositionLocals in the form that takes o1.q0_2 and p1.V0_2 (owner, uri handler, content): runs the content. */
    @JvmStatic fun a(owner: o1.q0_2?, uriHandler: V0_2?, content: Function2<androidx.compose.runtime.Composer, Int, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Both overloads just run the content with changed bits 0, while Compose's
        // ProvideCommonCompositionLocals first provides the owner's density, focus manager, layout
        // direction, URI handler and other locals.
        content(composer, 0)
    }
}
