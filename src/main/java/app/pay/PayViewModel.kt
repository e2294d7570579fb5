package app.pay

import androidx.lifecycle.ViewModel

/**
 * View model of the Compose version's pay screen, written from its caller
 * (app.talmetra.FeedbackContentLambda, which only renders the screen for it): the first commit
 * lacks it and the screen's content.
 */
class PayViewModel : ViewModel()
