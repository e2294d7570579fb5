// Stand-in for ML Kit's Barcode as the merged lambda reads it: source is its decoded source, format() its format code (256 QR, 4096 Aztec).
package scanning

import decoding.DecodedSource

class ScannedCode(val source: DecodedSource, private val formatCode: Int) {
    fun format(): Int = formatCode
}
