/*
 * Passes the key and the request's id to billing.fetch and returns its result as is.
 */
package app.profile

internal suspend fun pageLoadContinuation(repository: SystemBarsViewModel, key: String, request: PageRequest): Any? {
    return repository.billing.fetch(key, request.id)
}
