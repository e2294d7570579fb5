/*
 * Runs the syncer's process step; cancelScheduledRide hands it to ResponseFetcher.
 */
package app.taxi.repository

class ClearSyncCoroutine(private val taxiRepository: TaxiRepository) {
	suspend fun run() {
		taxiRepository.syncer.process()
	}
}
