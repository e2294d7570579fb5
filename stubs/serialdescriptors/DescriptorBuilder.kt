// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: element (the static form of element$default) adds a named element.
package serialdescriptors

class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<Descriptor>()

    fun build(): DescriptorImpl =
        DescriptorImpl(serialName, elementNames.toTypedArray(), elementDescriptors.toTypedArray(), annotations)

    companion object {
        // Unlike the library's element, this takes no element annotations or optional flag, so
        // none are kept.
        @JvmStatic fun element(builder: DescriptorBuilder, elementName: String, descriptor: Descriptor) {
            require(elementName !in builder.elementNames) { "Element with name '$elementName' is already registered in ${builder.serialName}" }
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
