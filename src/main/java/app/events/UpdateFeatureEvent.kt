/*
 * Event carrying a ClientAppFeatures value, with a readable toString.
 */
package app.events

import com.obvabex.briralix.core.domain.enums.ClientAppFeatures

data class UpdateFeatureEvent(
    val feature: ClientAppFeatures
) : TaskAwaitKt() {
    override fun toString(): String = "UpdateFeature(feature=$feature)"
}
