/*
 * Wraps each loyalty call as a no-argument suspend function object that holds the
 * LoyaltyRepository, so a caller can pass a fetch and its unauthorised fallback around as plain
 * values. Both fetches build their request bodies when they are invoked, not when they are
 * constructed, taking the zone from TimeZone.getDefault().id. Both fallbacks do the same thing:
 * they call the repository's stateCollector.onRefresh.
 */
package repository

import java.util.TimeZone
import kotlin.coroutines.Continuation
import tormevan.rider.data.loyalty.JoinLoyaltyLevelBody
import tormevan.rider.data.loyalty.JoinLoyaltyLevelResponse
import tormevan.rider.data.loyalty.LoyaltyBody
import tormevan.rider.data.loyalty.LoyaltyResponse

// The loyalty view model's requests (written from their callers, LoyaltyViewModel and its collectPoints step).
// Each [continuation] is the compiled lambda's own, unused here.

/** Fetches the rider's loyalty levels (user/loyalty) in the device's time zone. */
class LoyaltyFetch(private val repository: LoyaltyRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend () -> LoyaltyResponse {
    /**
     * The zone id is read on every invoke, so a change to the device zone reaches the next fetch.
     * For example, "Europe/Vienna" is sent as it stands.
     */
    override suspend fun invoke(): LoyaltyResponse = repository.api.fetchLoyalty(LoyaltyBody(TimeZone.getDefault().id))
}

/** Joins the loyalty level [levelId] (user/loyalty/join) in the device's time zone. */
class PointsFetch(private val repository: LoyaltyRepository, private val levelId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend () -> JoinLoyaltyLevelResponse {
    /**
     * levelId is sent unchanged alongside the zone id. No range or existence check is made on it
     * here.
     */
    override suspend fun invoke(): JoinLoyaltyLevelResponse =
        repository.api.joinLoyaltyLevel(JoinLoyaltyLevelBody(levelId, TimeZone.getDefault().id))
}

/** An unauthorised answer to the loyalty fetch: the rider is logged out. */
class LoyaltyFallback(private val repository: LoyaltyRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend () -> Unit {
    /**
     * Does exactly what PointsFallback does; the two differ only in type.
     */
    override suspend fun invoke() = repository.stateCollector.onRefresh()
}

/** An unauthorised answer to the join request: the rider is logged out. */
class PointsFallback(private val repository: LoyaltyRepository, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = repository.stateCollector.onRefresh()
}
