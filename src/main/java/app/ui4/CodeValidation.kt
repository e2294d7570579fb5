/*
 * Models the security-code check's outcomes as a sealed set: three data-free objects and two
 * results that carry a message string id, so a when over them can be exhaustive.
 */
package app.ui4

/**
 * What the card's security code field says of the text typed (MultiCaseSuspendLambda, case 4):
 * empty, valid, not the length its brand asks, too short or of a wrong length (with the message's
 * string id). Written from its caller: the first commit lacks it.
 */
sealed interface CodeValidationResult

object EmptyValidationResult : CodeValidationResult

object ValidResult : CodeValidationResult

object LengthMismatchResult : CodeValidationResult

class TooShortResult(val messageId: Int) : CodeValidationResult

class InvalidLengthResult(val messageId: Int) : CodeValidationResult
