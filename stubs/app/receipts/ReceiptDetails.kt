// Stand-in for a receipt's details (app.receipts.ReceiptDetails): its id, its receipt and its info (number, date, amount, currency, method, status), and whether it is enabled.
package app.receipts

class ReceiptInfo(val number: String?, val date: String?, val amount: String?, val currency: String?, val method: String?, val status: String?)

class ReceiptDetails(val id: String?, val receipt: String?, val receiptInfo: ReceiptInfo?, val enabled: Boolean?)
