// Stand-in for ML Kit's barcode data of its bundled decoder: rawBytes are the code's bytes.
package shared

class PrimaryBarcodeData(val rawBytes: ByteArray?)
