// Stand-in for ML Kit's barcode source: kind 0 holds a PrimaryBarcodeData payload, else a FallbackBarcodeData.
package decoding

class DecodedSource(val kind: Int, val payload: Any?)
