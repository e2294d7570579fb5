// Stand-in for kotlinx.serialization's ObjectSerializer: the object's class annotations.
package serialinternals

class SingletonSerializer(val classAnnotations: List<Annotation> = emptyList())
