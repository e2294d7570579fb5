// Moshi's JsonReader.Options under the package json, as some generated adapters import it: an alias of the real one.
package json

typealias Options = com.squareup.moshi.JsonReader.Options
