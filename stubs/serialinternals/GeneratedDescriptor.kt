// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal): its elements' names and descriptors.
package serialinternals

import serialdescriptors.Descriptor

class GeneratedDescriptor(
    private val name: String,
    val names: Array<String>,
    private val elementDescriptors: Array<Descriptor>,
) : Descriptor {
    /**
     * Always empty, unlike the library's descriptor, which returns the class annotations pushed
     * into it.
     */
    override val annotations: List<Annotation> = emptyList()

    override fun serialName(): String = name

    fun elementDescriptorAt(index: Int): Descriptor = elementDescriptors[index]
}
