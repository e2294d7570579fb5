/*
 * Unknown is the only brand, so every card reads a codeLength of -1.
 */
package app.cards

/**
 * A card's brand and the length of its security code (-1: no fixed length), as the code field's
 * check reads it (MultiCaseSuspendLambda, case 4). Written from its caller: the first commit lacks it.
 */
enum class CardBrand(val codeLength: Int) {
    Unknown(-1),
}
