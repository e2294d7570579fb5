/*
 * A suspend step that runs the repository syncer's process call and returns nothing.
 */
package app.taxi.repository

class SyncLocationCoroutine(private val taxiRepository: TaxiRepository) {
	suspend fun run() {
		// An unauthorised answer logs out through the syncer, as FlushCoroutine does for classes.
		taxiRepository.syncer.process()
	}
}
