package C

/** Box's measure policy by the minified name app/features/ComposeSwitchLambda.kt calls it. */
object q_2 {
    fun d(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        BoxLayoutFactory.measurePolicy(alignment, propagateMinConstraints)
}
