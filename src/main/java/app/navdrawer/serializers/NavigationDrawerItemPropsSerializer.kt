/*
 * Converts NavigationDrawerItemProps to and from any kotlinx.serialization format. The descriptor
 * fixes seven optional elements at indices 0 to 6, and childSerializers, deserialize and the
 * class's write$Self all rely on that same order. Decoding walks the elements the format reports
 * and stores each into a local. It records each one in a bitmask, then passes the locals and the
 * mask to the class's serialization constructor so that unread fields fall back to their defaults.
 * Encoding opens the structure, lets write$Self emit the fields, and closes it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navdrawer.serializers

import app.modifier.serializers.DynamicModifierSerializer
import app.modifier.serializers.ShapeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import app.serialization.props.EasyClickPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serializers.ACTextPropsSerializer
import kotlinx.serialization.builtins.nullable
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer.NavigationDrawerItemProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers.EasyBadgePropsSerializer

object NavigationDrawerItemPropsSerializer : GeneratedSerializer<NavigationDrawerItemProps> {
    /**
     * The serial name is the class's full name and 7 is the element count. Each addElement call
     * takes the next index, so modifier is 0 and shape is 6, and passing true marks the element
     * optional so input may leave it out.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer.NavigationDrawerItemProps",  this, 7).apply {addElement("modifier", true)
            addElement("title", true)
            addElement("selected", true)
            addElement("icon", true)
            addElement("badge", true)
            addElement("clickProps", true)
            addElement("shape", true)
    }

    /**
     * Entries follow descriptor indices. Every element is nullable except selected, a plain
     * Boolean, and clickProps, whose serializer is not wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        DynamicModifierSerializer.nullable, ACTextPropsSerializer.nullable,
        BooleanSerializer, CoilImagePropsSerializer.nullable, EasyBadgePropsSerializer.nullable,
        EasyClickPropsSerializer, ShapeSerializer.nullable
    )

    /**
     * The class has no type parameters, so there are no serializers to supply.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    public override fun deserialize(decoder: Decoder): NavigationDrawerItemProps {
        // bit i is set once element i has been read
        var seen: Int = 0
        // These starting values are placeholders: when an element is absent its bit stays clear
        // and the constructor ignores the local.
        var modifier: DynamicModifier? = null
        var title: ACTextProps? = null
        var selected: Boolean = false
        var icon: CoilImageProps? = null
        var badge: EasyBadgeProps? = null
        var clickProps: EasyClickProps? = null
        var shape: Shape? = null

        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var isGlobalLoop: Boolean = true
        while (isGlobalLoop) {
            // Returns the index of the next element present, in whatever order the format reports
            // it, or -1 once the structure is exhausted.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    isGlobalLoop = false
                }

                0 -> {
                    // The current value goes in as previousValue, which the decoder may use if the
                    // same element arrives twice. The bit is set even when the decoded value is
                    // null.
                    modifier = composite.decodeNullableSerializableElement<DynamicModifier>(
                        descriptor, 0,
                        DynamicModifierSerializer,
                        modifier
                    )
                    seen = seen or 1
                }

                1 -> {
                    title = composite.decodeNullableSerializableElement<ACTextProps>(
                        descriptor, 1,
                        ACTextPropsSerializer,
                        title
                    )
                    seen = seen or 2
                }

                2 -> {
                    // Read as a primitive, so selected can never be null.
                    selected = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    icon = composite.decodeNullableSerializableElement<CoilImageProps>(
                        descriptor, 3,
                        CoilImagePropsSerializer,
                        icon
                    )
                    seen = seen or 8
                }

                4 -> {
                    badge = composite.decodeNullableSerializableElement<EasyBadgeProps>(
                        descriptor, 4,
                        EasyBadgePropsSerializer,
                        badge
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    // Unlike its neighbours, this uses the non-nullable read, matching the plain
                    // EasyClickPropsSerializer listed at index 5.
                    clickProps = composite.decodeSerializableElement<EasyClickProps>(
                        descriptor, 5,
                        EasyClickPropsSerializer,
                        clickProps
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    shape = composite.decodeNullableSerializableElement<Shape>(
                        descriptor, 6,
                        ShapeSerializer,
                        shape
                    )
                    seen = seen or 0x40
                }

                else -> {
                    // Any index other than -1 or 0 to 6 is not in the descriptor, so decoding
                    // stops with this exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Runs only after the loop ends, so the decoder can finish the structure; the trailing
        // null in the call below fills the constructor's marker parameter. Example: input holding
        // only title and selected gives seen = 2 or 4 = 6, so the other five fields take defaults.
        composite.endStructure(descriptor)
        // serialization constructor: fields missing from `seen` take their defaults
        return NavigationDrawerItemProps(
            seen, modifier, title, selected,
            icon, badge, clickProps, shape, null
        )
    }

    /**
     * beginStructure, write$Self and endStructure must run in this order, because write$Self
     * writes its elements into the composite opened here.
     */
    public override fun serialize(encoder: Encoder, value: NavigationDrawerItemProps) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        NavigationDrawerItemProps.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
