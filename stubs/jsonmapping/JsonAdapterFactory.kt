// Stand-in for Moshi under the name jsonmapping.JsonAdapterFactory: the same stand-in as json.JsonAdapterFactory.
package jsonmapping

typealias JsonAdapterFactory = json.JsonAdapterFactory
