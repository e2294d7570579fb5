/*
 * Wraps a KeyBuilder and hands every TypeDescriptor member to it except serialName; two instances
 * are equal only when their wrapped builder and class both match.
 */
package descriptors

import kotlin.reflect.KClass

class ContextDescriptor(keyBuilder: KeyBuilder, private val kClass: KClass<*>) :
    TypeDescriptor by keyBuilder {

    private val descriptor = keyBuilder

    /**
     * For example, a builder named "List" and the class String give "List<String>".
     */
    override val serialName: String = "${descriptor.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean {
        if (other !is ContextDescriptor) return false

        return descriptor == other.descriptor && other.kClass == kClass
    }

    override fun hashCode(): Int {
        return kClass.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $descriptor)"
    }
}
