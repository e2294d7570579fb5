// Moshi's JsonReader.Options under the package the moshi-family adapters import.
package moshioptions

typealias Options = com.squareup.moshi.JsonReader.Options
