/*
 * Runs the syncer's process step; several TaxiRepository fetches hand it to ResponseFetcher.
 */
package app.taxi.repository

class FlushCoroutine(private val taxiRepository: TaxiRepository) {
	suspend fun run() {
		taxiRepository.syncer.process()
	}
}
