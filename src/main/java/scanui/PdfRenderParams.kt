package scanui

import java.io.File

/**
 * How far an invoice's download has come (written from its caller, InvoiceFileIntentFactory): the
 * file once saved, the pages done of all, and whether it is complete.
 */
data class PdfRenderParams(val file: File? = null, val current: Int = 0, val total: Int = 0, val completed: Boolean = false)
