package com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppBarItemType
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to an enabled ICON item. dropDownItems holds
 * this same type, so menus can nest to any depth.
 */
@Serializable
data class AppBarItemProps(
    val modifier: DynamicModifier? = null,
    val itemType: AppBarItemType = AppBarItemType.ICON,
    val dropDownItems: List<AppBarItemProps> = emptyList(),
    val text: String? = null,
    val leadingIcon: CoilImageProps? = null,
    val trailingIcon: CoilImageProps? = null,
    val clickProps: EasyClickProps = EasyClickProps(),
    val enabled: Boolean = true,
)
