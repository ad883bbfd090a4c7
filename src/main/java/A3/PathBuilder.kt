package A3

/** Compose's vector PathBuilder, as app/ui/screens/SectionLambda.kt names it. */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** The compiled default-arguments constructor call; the mask takes the defaults. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PathBuilder(defaults: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()

/** The same, by the name app/features/ComposeSwitchLambda.kt calls it. */
fun n_2(defaults: Int): PathBuilder = PathBuilder(defaults)
