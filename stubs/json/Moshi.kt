// Moshi under the package other generated adapters import: the same readable names as package ka.
package json

typealias Moshi = ka.Moshi
typealias JsonAdapter<T> = ka.JsonAdapter<T>
typealias JsonReader = ka.JsonReader
typealias JsonWriter = ka.JsonWriter
