package app.features

/**
 * A titled group of features.
 */
data class FeatureGroup(
    public val title: String,
    public val features: List<*>
)
