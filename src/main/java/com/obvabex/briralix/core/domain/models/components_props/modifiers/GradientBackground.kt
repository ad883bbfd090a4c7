/*
 * Describes a gradient fill: a list of color strings, a radius, start, center and end points as
 * DimenValues, x and y ranges, a tile mode and a gradient type. The companion holds three
 * serialization helpers that share one element order of eleven indexes. These are the child
 * serializer array, a writer that skips any element still equal to its default, and invoke, which
 * rebuilds an instance from a seen bitmask in which bit i stands for index i.
 */
package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import app.modifier.serializers.DimenValuesSerializer

/**
 * Several defaults are not zero: radius, endX and endY start at positive infinity and center at
 * NaN on both axes. The writer compares against these exact values, so an infinite endX is left
 * out while an endX of 0f is written.
 */
@Serializable
data class GradientBackground(
    val colors: List<String> = emptyList(),
    val radius: Float = Float.POSITIVE_INFINITY,
    val start: DimenValues = DimenValues(),
    val center: DimenValues = DimenValues(Float.NaN, Float.NaN),
    val end: DimenValues = DimenValues(),
    val startX: Float = 0f,
    val endX: Float = Float.POSITIVE_INFINITY,
    val startY: Float = 0f,
    val endY: Float = Float.POSITIVE_INFINITY,
    val tileModes: GradientTileModes = GradientTileModes.Clamp,
    val type: GradientTypes = GradientTypes.Linear
) {
    /**
     * Each index in childSerializers, write and invoke must name the same property, so adding a
     * field means extending all three in step and giving it the next mask bit, 0x800.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { ListSerializer(String.serializer()) },
                lazy { Float.serializer() },
                lazy { DimenValuesSerializer },
                lazy { DimenValuesSerializer },
                lazy { DimenValuesSerializer },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { GradientTileModes.serializer() },
                lazy { GradientTypes.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: GradientBackground, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A fresh default instance is built on every call, so the comparisons below use the
            // constructor defaults as they stand.
            val defaults = GradientBackground()
            // List inequality is by content, so any empty list counts as the default and is
            // skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.colors != defaults.colors) {
                output.encodeSerializableElement(serialDesc, 0, ListSerializer(String.serializer()), self.colors)
            }
            // The float comparison here is IEEE, so a radius of positive infinity matches the
            // default and is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.radius != defaults.radius) {
                output.encodeFloatElement(serialDesc, 1, self.radius)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.start != defaults.start) {
                output.encodeSerializableElement(serialDesc, 2, DimenValuesSerializer, self.start)
            }
            // The center default holds NaN, so this check goes through DimenValues equality rather
            // than a plain float comparison.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.center != defaults.center) {
                output.encodeSerializableElement(serialDesc, 3, DimenValuesSerializer, self.center)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.end != defaults.end) {
                output.encodeSerializableElement(serialDesc, 4, DimenValuesSerializer, self.end)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.startX != defaults.startX) {
                output.encodeFloatElement(serialDesc, 5, self.startX)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.endX != defaults.endX) {
                output.encodeFloatElement(serialDesc, 6, self.endX)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.startY != defaults.startY) {
                output.encodeFloatElement(serialDesc, 7, self.startY)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.endY != defaults.endY) {
                output.encodeFloatElement(serialDesc, 8, self.endY)
            }
            // Enum entries compare by identity, so unless defaults are requested only an entry
            // other than Clamp is written here, and only one other than Linear below.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.tileModes != defaults.tileModes) {
                output.encodeSerializableElement(serialDesc, 9, GradientTileModes.serializer(), self.tileModes)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.type != defaults.type) {
                output.encodeSerializableElement(serialDesc, 10, GradientTypes.serializer(), self.type)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            colors: List<String>?,
            radius: Float,
            start: DimenValues?,
            center: DimenValues?,
            end: DimenValues?,
            startX: Float,
            endX: Float,
            startY: Float,
            endY: Float,
            tileModes: GradientTileModes?,
            type: GradientTypes?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): GradientBackground {
            // For seen 0x402, only radius and type come from the arguments and every other field
            // takes its default. A set bit whose nullable argument is null makes the !! throw
            // NullPointerException, so the caller must pass a value for each bit it sets.
            val defaults = GradientBackground()
            return GradientBackground(
                colors = if (seen and 0x1 != 0) colors!! else defaults.colors,
                radius = if (seen and 0x2 != 0) radius else defaults.radius,
                start = if (seen and 0x4 != 0) start!! else defaults.start,
                center = if (seen and 0x8 != 0) center!! else defaults.center,
                end = if (seen and 0x10 != 0) end!! else defaults.end,
                startX = if (seen and 0x20 != 0) startX else defaults.startX,
                endX = if (seen and 0x40 != 0) endX else defaults.endX,
                startY = if (seen and 0x80 != 0) startY else defaults.startY,
                endY = if (seen and 0x100 != 0) endY else defaults.endY,
                tileModes = if (seen and 0x200 != 0) tileModes!! else defaults.tileModes,
                type = if (seen and 0x400 != 0) type!! else defaults.type,
            )
        }
    }
}
