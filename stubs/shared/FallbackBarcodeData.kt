// Stand-in for ML Kit's barcode data of its fallback decoder: rawBytes are the code's bytes.
package shared

class FallbackBarcodeData(val rawBytes: ByteArray?)
