/*
 * Carries one build request to the server; every field has a default, and
 * BriraLixRequestDtoSerializer reads and writes it.
 */
package app.maker.dto

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.serialization.Serializable

/**
 * Each default here must match the start value in the serializer's deserialize and the default
 * check in its serialize.
 */
@Serializable(with = BriraLixRequestDtoSerializer::class)
data class BriraLixRequestDto(
    val app_name: String = "",
    val features: List<String> = emptyList(),
    val icon_base64: String = "",
    val package_name: String = "",
    val user_id: String = "",
    val version: Int = 1,
    val website_url: String = "",
    val user_agent: String = "",
    val navigation_bar: NavigationBarProps = NavigationBarProps()
)
