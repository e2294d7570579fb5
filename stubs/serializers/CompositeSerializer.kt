// Stand-in for kotlinx.serialization's TripleSerializer: the serializers of its three elements.
package serializers

class CompositeSerializer(
    val firstSerializer: TypedSerializer,
    val secondSerializer: Any,
    val thirdSerializer: Any,
)
