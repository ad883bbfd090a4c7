/*
 * Maps BriraLixRequestDto to and from any kotlinx.serialization format through one descriptor with
 * nine optional elements. The order of the addElement calls fixes indices 0 to 8, and
 * childSerializers, deserialize and serialize all use those indices, so adding or moving a field
 * means changing all four places together. Reading starts every field at its data class default
 * and overwrites only the keys that are present. Writing leaves out any field still at its default
 * unless the format asks for defaults.
 */
package app.maker.dto

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import app.serial.NavigationBarPropsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BriraLixRequestDtoSerializer : GeneratedSerializer<BriraLixRequestDto> {
    /**
     * The true passed to each addElement marks the element optional, so a missing key never raises
     * MissingFieldException. The 9 given to the constructor must equal the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.data.dto.BriraLixRequestDto", this, 9).apply {
            addElement("app_name", true)
            addElement("features", true)
            addElement("icon_base64", true)
            addElement("package_name", true)
            addElement("user_id", true)
            addElement("version", true)
            addElement("website_url", true)
            addElement("user_agent", true)
            addElement("navigation_bar", true)
        }

    /**
     * Returned in descriptor index order; the list and navigation bar entries must be the same
     * serializers that deserialize and serialize pass for indices 1 and 8.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ListSerializer(String.serializer()),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        NavigationBarPropsSerializer
    )

    override fun deserialize(decoder: Decoder): BriraLixRequestDto =
        decoder.decodeStructure(descriptor) {
            // These start values repeat the constructor defaults, so a key missing from the input
            // still gets its usual value; for example, no version key leaves version at 1, as in
            // BriraLixRequestDto().
            var appName = ""
            var features = emptyList<String>()
            var iconBase64 = ""
            var packageName = ""
            var userId = ""
            var version = 1
            var websiteUrl = ""
            var userAgent = ""
            var navigationBar = NavigationBarProps()

            while (true) {
                // Indices arrive in the order the keys appear in the input, not in declaration
                // order; each index picks its field's typed decode call, and an index outside 0 to
                // 8 ends decoding with UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> appName = decodeStringElement(descriptor, 0)
                    1 -> features = decodeSerializableElement(
                        descriptor, 1, ListSerializer(String.serializer()), features
                    )
                    2 -> iconBase64 = decodeStringElement(descriptor, 2)
                    3 -> packageName = decodeStringElement(descriptor, 3)
                    4 -> userId = decodeStringElement(descriptor, 4)
                    5 -> version = decodeIntElement(descriptor, 5)
                    6 -> websiteUrl = decodeStringElement(descriptor, 6)
                    7 -> userAgent = decodeStringElement(descriptor, 7)
                    8 -> navigationBar = decodeSerializableElement(
                        descriptor, 8, NavigationBarPropsSerializer, navigationBar
                    )
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }

            // Arguments are positional, so they must follow the constructor's parameter order.
            BriraLixRequestDto(
                appName, features, iconBase64, packageName, userId,
                version, websiteUrl, userAgent, navigationBar
            )
        }

    /**
     * Each field is written only when shouldEncodeElementDefault says the format wants defaults or
     * when the value differs from its default. For example, with Json set up without
     * encodeDefaults, version 1 writes no version key and version 2 writes one.
     */
    override fun serialize(encoder: Encoder, value: BriraLixRequestDto) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.app_name != "") {
                encodeStringElement(descriptor, 0, value.app_name)
            }
            // Compared by list equality, so any empty list counts as the default and is skipped.
            if (shouldEncodeElementDefault(descriptor, 1) || value.features != emptyList<String>()) {
                encodeSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.features)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.icon_base64 != "") {
                encodeStringElement(descriptor, 2, value.icon_base64)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.package_name != "") {
                encodeStringElement(descriptor, 3, value.package_name)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.user_id != "") {
                encodeStringElement(descriptor, 4, value.user_id)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.version != 1) {
                encodeIntElement(descriptor, 5, value.version)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.website_url != "") {
                encodeStringElement(descriptor, 6, value.website_url)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.user_agent != "") {
                encodeStringElement(descriptor, 7, value.user_agent)
            }
            // Builds a fresh NavigationBarProps() and relies on its equals to decide whether the
            // bar is still at its default.
            if (shouldEncodeElementDefault(descriptor, 8) || value.navigation_bar != NavigationBarProps()) {
                encodeSerializableElement(descriptor, 8, NavigationBarPropsSerializer, value.navigation_bar)
            }
        }
    }

    /**
     * Empty because BriraLixRequestDto has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
