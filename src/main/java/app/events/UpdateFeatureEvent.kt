package app.events

data class UpdateFeatureEvent(
    val feature: ClientAppFeatures
) : TaskAwaitKt() {
    /**
     * The feature is printed through its own toString.
     */
    override fun toString(): String = "UpdateFeature(feature=$feature)"
}
