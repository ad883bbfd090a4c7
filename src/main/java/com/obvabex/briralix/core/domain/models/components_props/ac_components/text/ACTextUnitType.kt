package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * Unit of an ACTextUnit value, named as Compose TextUnitType.
 */
@Serializable
enum class ACTextUnitType {
    Unspecified,
    Sp,
    Em
}
