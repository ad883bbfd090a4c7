package C

/** Box's measure policy by the minified name app/features/ComposeSwitchLambda.kt calls it. */
object q_2 {
    /** Box(modifier) with no content, in its compiled form. */
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens.emit(composer) { androidx.compose.foundation.layout.Box(modifier) }

    fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        BoxLayoutFactory.measurePolicy(alignment, propagateMinConstraints)
}
