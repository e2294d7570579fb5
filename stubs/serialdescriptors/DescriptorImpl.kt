// Stand-in for kotlinx.serialization's SerialDescriptorImpl (internal): a class descriptor with its elements' names and descriptors.
package serialdescriptors

class DescriptorImpl(
    private val name: String,
    val elementNames: Array<String>,
    val elementDescriptors: Array<Descriptor>,
    override val annotations: List<Annotation> = emptyList(),
) : Descriptor {
    override fun serialName(): String = name
}
