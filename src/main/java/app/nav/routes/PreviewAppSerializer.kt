/*
 * Encodes and decodes the PreviewApp route as a structure with a single optional boolean element,
 * showBuildButton, under a fixed serial name. The descriptor marks the element optional,
 * childSerializers supplies the Boolean serializer, and deserialize and serialize bracket their
 * element work with beginStructure and endStructure.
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

object PreviewAppSerializer : GeneratedSerializer<PreviewApp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.PreviewApp", this, 1).apply {
            addElement("showBuildButton", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): PreviewApp {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var showBuildButton = false
        while (reading) {
            // The loop ends when decodeElementIndex returns -1; element 0 is read as a boolean and
            // recorded in bit 0x1 of seen, while an unexpected index raises UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    showBuildButton = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The bit decides which constructor runs: a missing element gives PreviewApp() with its
        // declared default, and a present element gives the decoded value, even when that value is
        // false.
        return if ((seen and 0x1) != 0) PreviewApp(
            showBuildButton = showBuildButton
        ) else PreviewApp()
    }

    override fun serialize(encoder: Encoder, value: PreviewApp) {
        val showBuildButton = value.showBuildButton
        val nightModePeriods = descriptor
        val output = encoder.beginStructure(nightModePeriods)
        val name = PreviewApp.Companion
        // True is written unconditionally, while false is emitted only when
        // shouldEncodeElementDefault allows it, so PreviewApp(showBuildButton = true) always
        // carries the element and false may leave the structure empty.
        if (output.shouldEncodeElementDefault(nightModePeriods, 0) || showBuildButton) {
            output.encodeBooleanElement(nightModePeriods, 0, showBuildButton)
        }
        output.endStructure(nightModePeriods)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
