// Stand-in for Compose runtime's SkippableUpdater (the updater a layout's modifier content takes) under the name app.runtime.ApplierLambda.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

class ApplierLambda(composer: Composer) : SkippableUpdater<ComposeUiNode>(composer)
