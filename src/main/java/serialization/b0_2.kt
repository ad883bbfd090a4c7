@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Shim: kotlinx-serialization's enum serializer factory by its minified name (`f`: the serial
// name and the values in declaration order).
object b0_2 {
    fun <T : Enum<T>> f(serialName: String, values: Array<T>): KSerializer<T> = createSimpleEnumSerializer(serialName, values)
}
