// kotlinx.serialization's JsonElement under the merged lambda's name.
package json

typealias JsonNode = kotlinx.serialization.json.JsonElement
