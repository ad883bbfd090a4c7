package products

import kotlinx.serialization.Serializable

/** The route productLoadCoroutine opens. */
@Serializable
object ProductRequest

/** The route the purchase coroutines pop the back stack to on their way. */
@Serializable
object PurchaseOptions
