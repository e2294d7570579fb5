// Stand-in for Stripe's bottom sheet state under the minifier's name sa.r_2; nothing is animated here.
package sa

open class r_2
