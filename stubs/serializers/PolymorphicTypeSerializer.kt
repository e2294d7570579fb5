// Stand-in for kotlinx.serialization's PolymorphicSerializer: its base class and annotations.
package serializers

class PolymorphicTypeSerializer(
    val baseClass: Any,
    val annotations: List<Annotation> = emptyList(),
)
