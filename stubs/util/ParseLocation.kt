// Stand-in for Stripe's text wrapper under the name the code imports (util.parseLocation): the message as text to show.
package util

fun String.parseLocation(): CharSequence = this
