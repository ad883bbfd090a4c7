package E

/** Compose foundation's lazy list item scope, as app/ui/screens/SectionLambda.kt names it. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
