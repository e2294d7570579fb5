// Stand-in for Moshi.Builder under the name jsonsetup.JsonBuilder: the same stand-in as serialization.JsonBuilder.
package jsonsetup

typealias JsonBuilder = serialization.JsonBuilder
