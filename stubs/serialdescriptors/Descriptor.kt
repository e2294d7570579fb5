// Stand-in for kotlinx.serialization's SerialDescriptor in the minifier's compiled form (serialName() its getter); its internals are not public API.
package serialdescriptors

/**
 * Unlike the library's SerialDescriptor, no kind, nullability or per-element accessors are
 * declared here.
 */
interface Descriptor {
    fun serialName(): String
    val annotations: List<Annotation>
}
