/*
 * Fetches the invoice URL through the repository as Invoice.pdf.
 */
package app.map2

suspend fun RideHistoryDetailsViewModel.downloadInvoice(invoiceUrl: String): Any? {
    return repository.downloadFile(invoiceUrl, "Invoice.pdf")
}
