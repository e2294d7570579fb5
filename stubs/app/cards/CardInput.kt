// Stand-in for Stripe's card number input (under the name the card steps use): the number as typed.
package app.cards

class CardInput(val number: String)
