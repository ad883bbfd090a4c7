package com.obvabex.briralix.feature_app_maker.core.data.dto.icons.models

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import kotlinx.serialization.Serializable
import model.IconItem

/** One icon as the icon search service lists it. */
@Serializable
data class IconDto(val name: String, val url: String)

/** The icon search service's answer: success flag, message when it fails, the icons found. */
@Serializable
data class IconSearchResponseDto(
    val success: Boolean,
    val message: String? = null,
    val icons: List<IconDto> = emptyList(),
)

/** The found icons as the icon picker shows them, in the style they were searched in. */
fun IconSearchResponseDto.toIconModels(style: IconStyle): List<IconItem> =
    icons.map { IconItem(it.name, it.url, style) }
