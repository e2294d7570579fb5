// Moshi's internal Util under the minifier's package ma, as generated adapters import it by its own name: an alias of the real one.
package ma

typealias Util = com.squareup.moshi.internal.Util
