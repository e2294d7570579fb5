// Stand-in for Okio's BufferedSource under the minifier's name qe.l_2: hands on to the real Okio source; j0 is readIntLe.
package qe

import okio.BufferedSource

class l_2(private val source: BufferedSource) {
    fun readByte(): Byte = source.readByte()
    fun j0(): Int = source.readIntLe()
}
