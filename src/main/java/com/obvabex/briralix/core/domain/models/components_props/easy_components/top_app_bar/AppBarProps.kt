package com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty object decodes to an enabled bar with headlineType
 * NONE, no items, and null icons, image and text.
 */
@Serializable
data class AppBarProps(
    val enabled: Boolean = true,
    val modifier: DynamicModifier? = null,
    val navigationIcon: CoilImageProps? = null,
    val headlineImage: CoilImageProps? = null,
    val headlineText: ACTextProps? = null,
    val headlineType: AppHeadlineType = AppHeadlineType.NONE,
    val items: List<AppBarItemProps> = emptyList(),
)
