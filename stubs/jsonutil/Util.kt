// Moshi's adapter helpers under the short name that generated adapters import.
package jsonutil

typealias Util = com.squareup.moshi.internal.Util
