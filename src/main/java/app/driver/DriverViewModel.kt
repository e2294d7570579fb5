package app.driver

import androidx.lifecycle.ViewModel

/**
 * View model of the Compose version's driver screen, written from its caller
 * (app.talmetra.FeedbackContentLambda, which only renders the screen for it): the first commit
 * lacks it and the screen's content.
 */
class DriverViewModel : ViewModel()
