// Stand-in for Compose UI's semantics block under the names semantics.PropertyReceiver/PropertyHolder/applyProperty: the block runs on the receiver.
package semantics

typealias PropertyReceiver = SemanticsScope

class PropertyHolder(val value: (PropertyReceiver) -> Unit)

fun applyProperty(receiver: PropertyReceiver, properties: (PropertyReceiver) -> Unit) = properties(receiver)
