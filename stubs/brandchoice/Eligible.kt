// Stand-in for Stripe's card brand choice eligibility (CardBrandChoiceEligibility.Eligible) under the name brandchoice.Eligible.
package brandchoice

class Eligible(val preferredNetworks: List<String> = emptyList())
