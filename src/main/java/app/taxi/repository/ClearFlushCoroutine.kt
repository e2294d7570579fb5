/*
 * Runs the syncer's process step; fetchDriverInfo hands it to ResponseFetcher.
 */
package app.taxi.repository

class ClearFlushCoroutine(private val taxiRepository: TaxiRepository) {
	suspend fun run() {
		taxiRepository.syncer.process()
	}
}
