// Moshi's factory and builder (stubs/json, stubs/serialization) under the names some view models import.
package app.serial

typealias JsonAdapterFactory = json.JsonAdapterFactory
typealias JsonBuilder = serialization.JsonBuilder
