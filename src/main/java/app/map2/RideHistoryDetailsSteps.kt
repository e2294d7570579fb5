/*
 * Streams a download straight into the app's cache directory on the repository's dispatcher.
 */
package app.map2

import invoice.InvoiceRepository
import java.io.File
import kotlinx.coroutines.withContext

/** Downloads [url] into the app's cache under [name] (written from its caller, downloadInvoice). */
internal suspend fun InvoiceRepository.downloadFile(url: String, name: String): File = withContext(dispatcher) {
    val file = File(context.cacheDir, name)
    // use closes both streams even when the copy throws; outputStream truncates any file already
    // there.
    api.download(url).byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    file
}
