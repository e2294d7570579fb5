// Stand-in for the Compose version's subscription row style under the minifier's name Dg.SubscriptionItemStyle: its callers read no member.
package Dg

class SubscriptionItemStyle
