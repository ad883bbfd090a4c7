/*
 * Declares the primitive, enum, inline, null and nested-value writes an encoder must provide, plus
 * beginStructure and beginCollection for composite values. Only encodeNullableSerializableValue
 * has a body, and it is built from encodeNull and encodeSerializableValue.
 */
package encoding

import app.serialization.NavDescriptorHolder
import descriptors.SerialDescriptor
import modules.SerializersModule

public interface Encoder {
    public val serializersModule: SerializersModule

    public fun encodeBoolean(value: Boolean)

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeChar(value: Char)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)

    public fun encodeDouble(value: Double)

    public fun encodeString(value: String)

    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    public fun encodeInline(descriptor: SerialDescriptor): Encoder

    public fun encodeNull()

    public fun <T> encodeSerializableValue(serializer: NavDescriptorHolder<T>, value: T)

    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun beginCollection(descriptor: SerialDescriptor,collectionSize: Int): CompositeEncoder

    /**
     * When the descriptor is non-nullable, a null value becomes a single encodeNull call and a
     * non-null value goes to encodeSerializableValue unchanged. When the descriptor is nullable,
     * that null check is skipped.
     */
    public fun <T : Any> encodeNullableSerializableValue(serializer: NavDescriptorHolder<T>, value: T?) {
        if (serializer.descriptor.isNullable) {
            // A nullable descriptor lets the serializer write null itself
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as NavDescriptorHolder<T?>, value)
            return
        }
        if (value == null) encodeNull() else {
            encodeSerializableValue(serializer, value)
        }
    }
}
