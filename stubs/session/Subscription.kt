// Stand-in for a listener registration handle under the name session.Subscription: closing it ends the registration.
package session

fun interface Subscription {
    fun close()
}
