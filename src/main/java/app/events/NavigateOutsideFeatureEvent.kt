/*
 * Navigation event to a FeatureRoute; hashCode and toString vary only with route.
 */
package app.events

data class NavigateOutsideFeatureEvent(
    val route: FeatureRoute
) : TaskAwaitKt() {
    override fun hashCode(): Int = route.hashCode() * 961 + false.hashCode()

    override fun toString(): String = "NavigateOutsideFeature(route=$route, popUpTo=null, inclusive=false)"
}
