package app.savecard

import androidx.lifecycle.ViewModel

/**
 * View model of the Compose version's save-card alert, written from its caller
 * (app.talmetra.FeedbackContentLambda, which only renders the alert for it): the first commit
 * lacks it and the alert's content.
 */
class SaveCardViewModel : ViewModel()
