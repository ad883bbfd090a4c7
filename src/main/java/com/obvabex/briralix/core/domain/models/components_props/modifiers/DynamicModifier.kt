package com.obvabex.briralix.core.domain.models.components_props.modifiers

import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode input that leaves any field out,
 * and that field takes the default shown here. Changing a default changes how stored modifiers
 * lacking that field are read.
 */
@Serializable
data class DynamicModifier(
    // Size //
    val width: Float = -1f,
    val height: Float = -1f,
    val blur: Float? = null,
    val shadow: Float = 0f,
    val weight: Float? = null,

    // Color //
    val backgroundColor: String? = null,

    // Complex Values //
    val backgroundShape: Shape = Shape(),
    val backgroundGradient: GradientBackground? = null,
    val offset: DimenValues = DimenValues(),
    val absoluteOffset: DimenValues = DimenValues(),
    val absolutePadding: FourValues = FourValues(),
    val padding: FourValues = FourValues(),
    val margin: FourValues = FourValues(),
    val scale: DimenValues = DimenValues(1f, 1f),
    val border: Border = Border(),
    val clippingShape: Shape? = null,
    val alignment: PositionAlignment? = null,
    val horizontalScroll: Scrollable? = null,
    val verticalScroll: Scrollable? = null,

    // Fill //
    val fillMaxWidth: Float? = null,
    val fillMaxHeight: Float? = null,
    val fillMaxSize: Float? = null,

    // Other //
    val wrapContent: WrapContent? = null,
    val animateContentSize: Boolean = true,
)
