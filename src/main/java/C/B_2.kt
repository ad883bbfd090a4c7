package C

/** foundation-layout's ColumnScope by its minified name (the colour picker card's scope). */
typealias B_2 = androidx.compose.foundation.layout.ColumnScope

/** foundation-layout's PaddingValues by its minified name (a screen body's padding). */
typealias n0_2 = androidx.compose.foundation.layout.PaddingValues
