/*
 * Subclasses hash and print by their simple class name, or by an empty string when the class has
 * none.
 */
package descriptors

abstract class DescriptorBase  {
    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = this::class.simpleName ?: ""
}
