/*
 * Collects floats in a growable FloatArray whose first size slots hold data. build returns a copy
 * trimmed to size, and values must be assigned before any call.
 */
package serialization

@Suppress("ArrayInDataClass")
class FloatArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var values: FloatArray
    var size: Int = 0

    override fun build(): FloatArray = values.copyOf(size)

    override fun ensureCapacity(requested: Int) {
        if (values.size < requested) {
            // Capacity at least doubles. For example, with 10 slots a request for 11 grows to 20,
            // while a request for 50 grows to 50.
            val newSize = values.size * 2
            values = values.copyOf(if (requested > newSize) requested else newSize)
        }
    }

    override fun position() = size
}
