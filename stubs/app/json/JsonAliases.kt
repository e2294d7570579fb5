// Moshi's factory and builder (stubs/json, stubs/serialization) under the names some view models import.
package app.json

typealias JsonAdapterFactory = json.JsonAdapterFactory
typealias JsonBuilder = serialization.JsonBuilder
typealias AdapterConfig = serialization.JsonBuilder
