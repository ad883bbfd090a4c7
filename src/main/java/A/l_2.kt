package A

/** Compose foundation's MutableInteractionSource by its minified name. */
typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
