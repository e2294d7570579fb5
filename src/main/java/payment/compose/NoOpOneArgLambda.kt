package payment.compose

import app.cards.CardSection

/**
 * Lambda taking one argument that does nothing.
 */
val NoOpOneArgLambda: (CardSection) -> Unit = {}
