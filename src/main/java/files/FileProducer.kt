/*
 * Builds the preferences file's path on each call, from the application context rather than the
 * context passed in.
 */
package files

import android.content.Context
import java.io.File

/**
 * Names the file of the app's preferences data store: datastore/settings.preferences_pb in the
 * app's files folder. The int is the compiled lambda's switch id and selects nothing here.
 */
class FileProducer(private val context: Context, kind: Int) : () -> File {
    /**
     * Each call returns a new File object for the same path, whichever context the producer was
     * given.
     */
    override fun invoke(): File =
        File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
}
