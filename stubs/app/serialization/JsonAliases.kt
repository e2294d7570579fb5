// Moshi's factory (stubs/json) under the name some view models import.
package app.serialization

typealias JsonAdapterFactory = json.JsonAdapterFactory
