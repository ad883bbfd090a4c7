/*
 * Serializes a ULongArray as a sequence of inline elements. Each element is encoded as a signed
 * long through toLong and decoded back through toULong, so the bit pattern survives the round
 * trip. For example, 2^63 is encoded as Long.MIN_VALUE.
 */
package serialization

import encoding.CompositeDecoder
import encoding.CompositeEncoder

/**
 * Serializer for [ULongArray]; each element is written as a long.
 */
public object LongArraySerializer :
    PrimitiveArraySerializer<ULong, ULongArray, LongArrayBuilder>(ULongSerializer) {

override fun ULongArray.size(): Int { return this.size }
override fun writeElement(
    decoder: CompositeDecoder,
    index: Int,
    builder: LongArrayBuilder
) {
    builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())
}
/**
 * The builder takes this array as its storage and its current length as size before
 * ensureCapacity(10) runs.
 */
override fun ULongArray.toBuilder(): LongArrayBuilder {
    return LongArrayBuilder().also {
        it.values = this
        it.size = this.size
        it.ensureCapacity(10)
    }
}

override fun empty(): ULongArray { return ULongArray(0) }

override fun writeContent(
    encoder: CompositeEncoder,
    value: ULongArray,
    size: Int
) {
    // Only the first size elements are written, at element indices 0 up to size - 1.
    for (i in 0 until size) {
        encoder.encodeInlineElement(descriptor, i).encodeLong(value[i].toLong())
    }
}
}
