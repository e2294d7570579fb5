package app.navigation2

private suspend fun SendFalseCollector(host: NavigationHost) {
    // Suspends while the buffered result channel is full.
    host.resultChannel.send(false)
}
