package gw

import kotlinx.coroutines.flow.Flow

/**
 * The app's stored preferences as the open-app observer reads them: it waits for stored values
 * with a session token before asking the server for the open-app settings.
 */
interface AppPreferencesRepository<P : AppPreferencesRepository.Stored> {

    /** One reading of the stored values. */
    interface Stored {
        /** The session token, empty when nobody is signed in. */
        fun token(): String
    }

    /** The stored values, again on each change. */
    fun preferences(): Flow<P>
}
