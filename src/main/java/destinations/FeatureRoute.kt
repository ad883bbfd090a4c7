package destinations

import kotlinx.serialization.Serializable

/**
 * The route NavigateOutsideFeatureEvent leaves the app maker for (CreateAppActionLambda case 3).
 * No file says which screen it opens, so no graph has a destination for it.
 */
@Serializable
object FeatureRoute
