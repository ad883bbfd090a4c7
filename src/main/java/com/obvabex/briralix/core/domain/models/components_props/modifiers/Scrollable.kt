package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Fields missing from serialized input take these defaults; reverseScrolling defaults to true.
 */
@Serializable
data class Scrollable(
    val initial: Int = 0,
    val enabled: Boolean = true,
    val reverseScrolling: Boolean = true
) {
    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: Scrollable, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = Scrollable()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.initial != defaults.initial) {
                output.encodeIntElement(serialDesc, 0, self.initial)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 1, self.enabled)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.reverseScrolling != defaults.reverseScrolling) {
                output.encodeBooleanElement(serialDesc, 2, self.reverseScrolling)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            initial: Int,
            enabled: Boolean,
            reverseScrolling: Boolean,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): Scrollable {
            val defaults = Scrollable()
            return Scrollable(
                initial = if (seen and 0x1 != 0) initial else defaults.initial,
                enabled = if (seen and 0x2 != 0) enabled else defaults.enabled,
                reverseScrolling = if (seen and 0x4 != 0) reverseScrolling else defaults.reverseScrolling,
            )
        }
    }
}
