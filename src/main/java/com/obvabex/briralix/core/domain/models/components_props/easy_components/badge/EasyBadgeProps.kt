package com.obvabex.briralix.core.domain.models.components_props.easy_components.badge

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.badge.EasyBadgeType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode. A badge without "enabled" decodes as
 * disabled, and "type" falls back to TEXT.
 */
@Serializable
data class EasyBadgeProps (
    val enabled: Boolean = false,
    val boxModifier: DynamicModifier? = null,
    val modifier: DynamicModifier? = null,
    val containerColor: String? = null,
    val contentColor: String? = null,
    val badgeText: ACTextProps? = null,
    val badgeIcon: CoilImageProps? = null,
    val type: EasyBadgeType = EasyBadgeType.TEXT
)
