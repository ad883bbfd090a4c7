/*
 * Converts the Paywall route to and from a structure with one optional boolean element,
 * saveUnfinished, under a fixed serial name. The descriptor declares that element,
 * childSerializers supplies its Boolean serializer, and deserialize and serialize handle the
 * element between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.nav.routes

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaywallSerializer : GeneratedSerializer<Paywall> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Paywall", this, 1).apply {
            addElement("saveUnfinished", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): Paywall {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var saveUnfinished = false
        while (reading) {
            // Indices are read until -1 marks the end; index 0 sets bit 0x1 in seen, and any other
            // index throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    saveUnfinished = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // If the element never appeared, Paywall() is built so its own default applies; for
        // example, an empty structure gives Paywall(), while saveUnfinished: false gives
        // Paywall(saveUnfinished = false).
        return if ((seen and 0x1) != 0) Paywall(
            saveUnfinished = saveUnfinished
        ) else Paywall()
    }

    override fun serialize(encoder: Encoder, value: Paywall) {
        val saveUnfinished = value.saveUnfinished
        val nightModePeriods = descriptor
        val output = encoder.beginStructure(nightModePeriods)
        val name = Paywall.Companion
        // A true value is always written; false is written only when the format asks for defaults,
        // so in a format that skips them Paywall(saveUnfinished = false) encodes as an empty
        // structure.
        if (output.shouldEncodeElementDefault(nightModePeriods, 0) || saveUnfinished) {
            output.encodeBooleanElement(nightModePeriods, 0, saveUnfinished)
        }
        output.endStructure(nightModePeriods)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
