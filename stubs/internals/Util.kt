// Moshi's internal Util under the package some generated adapters import: the same object as moshiinternal.Util.
package internals

typealias Util = moshiinternal.Util
