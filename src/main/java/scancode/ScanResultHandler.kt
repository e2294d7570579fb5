package scancode

/** The barcode analyzer as the merged result lambda reads it: onCodeScanned gets a scanned code's text and format ("qr" or "aztec"). Written from that caller. */
interface ScanResultHandler {
    val onCodeScanned: (String, String) -> Unit
}
