package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.navigation_drawer.EasyDrawerState
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Fields left out when decoding take these defaults: enabled false, gestureEnabled true,
 * initialState CLOSED, headlineType NONE and an empty items list. An empty object therefore
 * decodes with enabled false, no items, and no headline text or image.
 */
@Serializable
data class NavigationDrawerProps(
    val enabled: Boolean = false,
    val badge: EasyBadgeProps? = null,
    val gestureEnabled: Boolean = true,
    val initialState: EasyDrawerState = EasyDrawerState.CLOSED,
    val navModifier: DynamicModifier? = null,
    val modifier: DynamicModifier? = null,
    val headlineText: ACTextProps? = null,
    val headlineImage: CoilImageProps? = null,
    val headlineType: AppHeadlineType = AppHeadlineType.NONE,
    val items: List<NavigationDrawerItemProps> = emptyList(),
)
