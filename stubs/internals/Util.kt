// Moshi's internal Util under the package some generated adapters import: the same object as com.squareup.moshi.internal.Util.
package internals

typealias Util = com.squareup.moshi.internal.Util
