package payment.compose

import app.support.QueryParams
import app.support2.Source

/**
 * Lambda taking two arguments that does nothing.
 */
val NoOpTwoArgLambda: (QueryParams, Source) -> Unit = { _, _ -> }
