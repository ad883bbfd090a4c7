package app.serializers

import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilContentScale
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.badge.EasyBadgeType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextAlign
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextDecoration
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextOverflow
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnitType
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.serialization.KSerializer
import app.serial.NavigationBarItemPropsSerializer
import kotlinx.serialization.builtins.ListSerializer

// The deferred child serializers DefaultsFactory's cases hand out, by the names it calls them:
// each is the serializer of the field its name says (the props' `$childSerializers` entries).

fun ACTextProps.Companion.decorationSerializer(): KSerializer<ACTextDecoration> = ACTextDecoration.serializer()

fun ACTextProps.Companion.textAlignSerializer(): KSerializer<ACTextAlign> = ACTextAlign.serializer()

fun ACTextProps.Companion.overflowSerializer(): KSerializer<ACTextOverflow> = ACTextOverflow.serializer()

fun ACTextUnit.Companion.unitTypeSerializer(): KSerializer<ACTextUnitType> = ACTextUnitType.serializer()

/** The enum's own serializer, as its companion's cached one is made. */
fun ACTextUnitType.Companion.createSerializer(): KSerializer<ACTextUnitType> = ACTextUnitType.serializer()

fun CoilImageProps.Companion.imageTypeSerializer(): KSerializer<CoilImageType> = CoilImageType.serializer()

fun CoilImageProps.Companion.contentScaleSerializer(): KSerializer<CoilContentScale> = CoilContentScale.serializer()

fun EasyClickProps.Companion.createTypeSerializer(): KSerializer<EasyClickType> = EasyClickType.serializer()

fun EasyBadgeProps.Companion.createTypeSerializer(): KSerializer<EasyBadgeType> = EasyBadgeType.serializer()

/** The items' list serializer, the one child of the bar that is built rather than a builtin. */
fun NavigationBarProps.Companion.childSerializers(): KSerializer<*> = ListSerializer(NavigationBarItemPropsSerializer)
