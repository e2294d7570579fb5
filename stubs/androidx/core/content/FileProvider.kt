// Stand-in for AndroidX core's FileProvider: the content URI that shares a file of the app under the provider's authority.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

open class FileProvider {
    companion object {
        /**
         * Uses the file's raw path, not configured roots.
         */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority).path(file.path).build()
    }
}
