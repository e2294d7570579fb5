/*
 * Base decoder that acts as both the single-value and the composite decoder, reading only byte,
 * short, int and long, which subclasses supply. Boolean, float, double, char, string and enum
 * reads throw a DecodeException through throwUntypedError unless a subclass overrides them.
 * Structures and inline values return this same instance, so element reads ignore descriptor and
 * index and fall through to the single-value methods. Nested deserializers are handed this decoder
 * too, so every level reads from the same state.
 */
package app.support2

import app.codec.CompositeDecoder
import app.codec.Decoder
import descriptors.TypeDescriptor
import app.schema.SchemaTag
import app.units.DecodeException
import app.units.Deserializer
import app.units.TypedDeserializer

abstract class AbstractValueDecoder : Decoder, CompositeDecoder {

    /**
     * The Nothing return type means any override must also throw, which the defaults below rely
     * on.
     */
    open fun throwUntypedError(): Nothing =
        throw DecodeException("${this::class} can't retrieve untyped values")

    override fun decodeBoolean(): Boolean = throwUntypedError()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = throwUntypedError()

    override fun decodeDouble(): Double = throwUntypedError()

    override fun decodeChar(): Char = throwUntypedError()

    override fun decodeString(): String = throwUntypedError()

    override fun decodeEnum(descriptor: TypeDescriptor): Int = throwUntypedError()

    override fun decodeInline(descriptor: TypeDescriptor): Decoder = this

    /**
     * Returning this keeps nested reads on one cursor; for the same reason endStructure has
     * nothing to close.
     */
    override fun beginStructure(descriptor: TypeDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: TypeDescriptor) {}

    override fun decodeBooleanElement(descriptor: TypeDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeIntElement(descriptor: TypeDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: TypeDescriptor, index: Int): Long = decodeLong()

    override fun decodeFloatElement(descriptor: TypeDescriptor, index: Int): Float = decodeFloat()

    override fun decodeDoubleElement(descriptor: TypeDescriptor, index: Int): Double = decodeDouble()

    override fun decodeStringElement(descriptor: TypeDescriptor, index: Int): String = decodeString()

    override fun isNullableSupported() = true

    override fun decodeByteElement(schema: SchemaTag, index: Int): Byte = decodeByte()

    override fun decodeShortElement(schema: SchemaTag, index: Int): Short = decodeShort()

    /**
     * Goes through decodeChar, so it throws unless a subclass overrides decodeChar.
     */
    override fun decodeCharElement(schema: SchemaTag, index: Int): Char = decodeChar()

    override fun decodeInlineElement(
        schema: SchemaTag,
        index: Int
    ): Decoder {
        // The element descriptor is looked up only to be passed to decodeInline, which returns
        // this by default.
        return decodeInline(schema.getElementDescriptor(index))
    }

    override fun <T> deserializeWith(deserializer: Deserializer<T>): T {
        return deserializer.deserialize(this)
    }

    override fun <T> decodeSerializableElement(
        descriptor: TypeDescriptor,
        index: Int,
        deserializer: TypedDeserializer<T>,
        previousValue: T?
    ): T? {
        // With the default isNullableSupported() of true this always deserializes; only if a
        // subclass returns false does a non-nullable element yield null. previousValue is ignored
        // in both branches.
        return if (deserializer.descriptor.isNullable || isNullableSupported()) deserializeWith(deserializer) else null
    }

    override fun <T> decodeSerializableValueElement(
        descriptor: TypeDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T {
        return deserializeWith(deserializer)
    }
}
