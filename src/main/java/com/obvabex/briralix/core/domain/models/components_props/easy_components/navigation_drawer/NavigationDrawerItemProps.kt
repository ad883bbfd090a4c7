package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a serialized item may leave out any field. Missing optional
 * parts decode as null, while clickProps always holds an EasyClickProps instance and is never
 * null.
 */
@Serializable
data class NavigationDrawerItemProps(
    val modifier: DynamicModifier? = null,
    val title: ACTextProps? = null,
    val selected: Boolean = false,
    val icon: CoilImageProps? = null,
    val badge: EasyBadgeProps? = null,
    val clickProps: EasyClickProps = EasyClickProps(),
    val shape: Shape? = null,
)
