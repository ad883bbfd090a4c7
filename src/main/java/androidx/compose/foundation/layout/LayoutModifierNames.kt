package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shim: foundation-layout's modifier functions by the minified file-class names app/maker/ui and
// app/features call (the compiled PaddingKt/SizeKt members).

/** padding(horizontal, vertical); p with the defaults mask (1 horizontal, 2 vertical left at 0). */
object a_2 {
    /** padding(all), as app/navbar/SettingsCardContent.kt calls it. */
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** The same with a whole number of dp, as app/features/ComposeSwitchLambda.kt calls it. */
    fun n(modifier: Modifier, all: Int): Modifier = n(modifier, all.toFloat())

    /** padding(all) of a Dp, as app/maker/ui/AppDetailsContent.kt calls it with its Dimens. */
    fun n(modifier: Modifier, all: androidx.compose.ui.unit.Dp): Modifier = modifier.padding(all)

    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    fun p(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** The same with a whole number of dp, as app/ui/screens/StepCardContent.kt calls it. */
    fun p(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier = p(modifier, horizontal, vertical.toFloat(), defaults)
}

/** size, width, fillMaxWidth(fraction). */
object c_2 {
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The same with a whole number of dp, as app/features/ComposeSwitchLambda.kt calls it. */
    fun k(modifier: Modifier, size: Int): Modifier = k(modifier, size.toFloat())

    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width of a Dp, as app/maker/ui/AppDetailsContent.kt calls it with its Dimens. */
    fun o(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier = modifier.width(width)

    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxSize(fraction), as app/website calls it. */
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** height, as app/website and app/ui/screens/StepCardContent.kt call it. */
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height of a Dp, as app/maker/ui/AppDetailsContent.kt calls it with its Dimens. */
    fun f(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier = modifier.height(height)
}
