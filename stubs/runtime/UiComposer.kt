// Compose's Composer and ComposerImpl under the short names some compiled-form files import (runtime.UiComposer, runtime.UiComposerImpl).
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = H0.r_2
