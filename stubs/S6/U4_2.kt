// Stand-in for compiled helpers under the minifier's name S6.U4_2: F hands on to Compose UI's Modifier.testTag;
// p is hilt-navigation-compose's createHiltViewModelFactory(owner) (the owner's default factory, the app's graph),
// I is viewModel(class, owner, key, factory, extras): the view model of that class in the owner's store; e shows a form's content.
package S6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object U4_2 {
    @JvmStatic fun F(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /**
     * Gives the owner's default factory as is, or null, where the library puts a Hilt factory
     * around it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun p(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    @JvmStatic fun <VM : ViewModel> I(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
                                      extras: CreationExtras, composer: Composer): VM =
        viewModel(modelClass, owner, key, factory, extras, composer)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content; composer, changed bits, defaults): the content (a compiled-form composable of its scope) while visible. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(visible: Boolean?, modifier: Modifier?, enter: androidx.compose.animation.EnterTransition?, exit: androidx.compose.animation.ExitTransition?,
                     label: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.animation.AnimatedVisibility(visible == true, modifier ?: Modifier) {
            when (content) {
                is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>)(this, androidx.compose.runtime.currentComposer, 0)
                else -> (content as Function2<Any?, Any?, Any?>)(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** An outside container (state, settings, content; composer, changed bits): runs the content. */
    @JvmStatic fun h(state: y0.l_2?, settings: y0.j_2?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
