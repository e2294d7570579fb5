// Moshi under the package some data classes and their adapters import: aliases of the real Moshi's types.
package moshi

typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias JsonReader = com.squareup.moshi.JsonReader
typealias Moshi = com.squareup.moshi.Moshi
