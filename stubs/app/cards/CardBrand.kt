// Stand-in for Stripe's CardBrand (under the name the card fields use): each brand's security-code length, -1 where it has no fixed one.
package app.cards

enum class CardBrand(val codeLength: Int) {
    Visa(3),
    MasterCard(3),
    AmericanExpress(4),
    Discover(3),
    JCB(3),
    DinersClub(3),
    UnionPay(3),
    CartesBancaires(3),
    Unknown(-1),
}
