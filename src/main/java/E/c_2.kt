package E

/** Compose foundation's lazy list item scope by its minified name (app/features/SwatchListItem.kt's receiver). */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
