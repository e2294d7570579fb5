/*
 * Suspends until a false result fits into the host's buffered result channel.
 */
package app.navigation2

suspend fun SendFalseCollector(host: NavigationHost) {
    host.resultChannel.send(false)
}
