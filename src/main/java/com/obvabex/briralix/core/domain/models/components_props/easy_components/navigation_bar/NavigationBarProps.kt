package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Building this without an id draws a fresh random UUID, so decoding data that lacks an id gives a
 * new id on every decode.
 */
@Serializable
data class NavigationBarProps(
    val id: String = UUID.randomUUID().toString(),

    val modifier: DynamicModifier? = null,

    val enabled: Boolean = false,

    val defaultIconSize: Float? = 24f,

    val containerColor: String? = null,
    val contentColor: String? = null,

    val tonalElevation: Float = 0f,
    val alwaysShowLabel: Boolean = true,

    val items: List<NavigationBarItemProps> = emptyList(),

    val itemColors: NavigationBarItemColorSchemes = NavigationBarItemColorSchemes(),
    val itemsTextSize: Float? = null,
)
