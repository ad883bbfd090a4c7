@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Shim: kotlinx-serialization-json's element serializers by their minified names, each with its
// descriptor as `b` (the deferred descriptors JsonElement's descriptor lists, by DefaultsFactory's
// cases 26-29: JsonPrimitive, JsonNull, JsonLiteral, JsonObject).

object G_2 {
    val b: SerialDescriptor get() = JsonPrimitive.serializer().descriptor
}

object z_2 {
    val b: SerialDescriptor get() = JsonNull.serializer().descriptor
}

object w_2 {
    val b: SerialDescriptor get() = JsonLiteralSerializer.descriptor
}

object D_2 {
    val b: SerialDescriptor get() = JsonObject.serializer().descriptor
}
