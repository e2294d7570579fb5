// Moshi's JsonReader.Options under the name some generated adapters import.
package options

typealias JsonOptions = com.squareup.moshi.JsonReader.Options
