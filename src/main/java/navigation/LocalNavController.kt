package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The app maker graph's NavHostController, provided by the graph; null outside it. */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }
