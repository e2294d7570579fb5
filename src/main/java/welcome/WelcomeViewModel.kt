package welcome

import androidx.lifecycle.ViewModel

/**
 * The Compose version's view model of this screen as its restart lambda hands it on
 * (unnamed.ComposableContentLambda); that caller reads none of its members. Written from it.
 */
class WelcomeViewModel : ViewModel()
