package com.obvabex.briralix.core.domain.models.components_props.coil

import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilContentScale
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty serialized object decodes: no url, crossfade on, no
 * progress bar, content scaled with FIT.
 */
@Serializable
data class CoilImageProps(
    val modifier: DynamicModifier? = null,
    val placeholderModifier: DynamicModifier? = null,
    val url: String? = null,
    val imageType: CoilImageType = CoilImageType.NORMAL,
    val crossFade : Boolean = true,
    val showProgressBar : Boolean = false,
    val contentDescription : String? =null,
    val contentScale: CoilContentScale = CoilContentScale.FIT,
)
