package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills any key missing from the input with
 * that default. An empty object therefore gives null text, clipped overflow, soft wrap, a minimum
 * of one line and no line limit.
 */
@Serializable
data class ACTextProps(
    val text: String? = null,
    val modifier: DynamicModifier = DynamicModifier(),
    val containerModifier: DynamicModifier? = null,
    val containerAlignment: PositionAlignment = PositionAlignment.TopStart,
    val fontSize: ACTextUnit = ACTextUnit(),
    val fontStyles: ACTextFontStyles? = null,
    val color: String? = null,
    val fontWeight: Int? = null,
    val letterSpacing: ACTextUnit = ACTextUnit(),
    val textDecoration: ACTextDecoration? = null,
    val textAlign: ACTextAlign? = null,
    val lineHeight: ACTextUnit? = null,
    val overflow: ACTextOverflow = ACTextOverflow.Clip,
    val softWrap: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE, // Default is no limit
    val minLines: Int = 1,
    val clickProps: EasyClickProps? = null

)
