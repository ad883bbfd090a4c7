package C

/** foundation-layout's row measure policy by its minified name (what `s0_2.a` returns). */
typealias u0_2 = androidx.compose.ui.layout.MeasurePolicy
