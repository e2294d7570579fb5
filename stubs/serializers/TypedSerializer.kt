// Stand-in for kotlinx.serialization's KSerializer as the minified descriptors read it: its descriptor.
package serializers

import serialdescriptors.Descriptor

interface TypedSerializer {
    val descriptor: Descriptor
}
