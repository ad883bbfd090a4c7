package app.format

/** An image's format, as app/startup/ActionLambda.kt (kind 2) names the config's. */
typealias ImageType = com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType
