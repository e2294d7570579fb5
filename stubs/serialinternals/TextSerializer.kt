// Stand-in for kotlinx.serialization's String serializer: its primitive descriptor.
package serialinternals

import serialdescriptors.Descriptor

object TextSerializer {
    @JvmField val descriptor: Descriptor = object : Descriptor {
        override fun serialName(): String = "kotlin.String"
        override val annotations: List<Annotation> = emptyList()
    }
}
