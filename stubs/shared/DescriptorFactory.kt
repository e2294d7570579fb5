// Stand-in for kotlinx.serialization's buildSerialDescriptor: a descriptor of the given name, kind and type parameters.
package shared

import serialdescriptors.Descriptor
import serialdescriptors.DescriptorImpl

object DescriptorFactory {
    @JvmStatic fun build(serialName: String, kind: Any, typeParameters: Array<Descriptor>): Descriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        // kind and typeParameters go unused, unlike buildSerialDescriptor.
        return DescriptorImpl(serialName, emptyArray(), emptyArray())
    }
}
