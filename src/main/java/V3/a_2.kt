package V3

/**
 * A feature's key by its minified name (app/features/FeatureGroupItem.kt). The first commit's
 * app/account/SwitchLambda.kt kind 7 calls it AppFeature (ALLOW_DOWNLOADS,
 * OPEN_DOWNLOAD_LINK_EXTERNALLY): the app's features, ClientAppFeatures.
 */
typealias a_2 = com.obvabex.briralix.core.domain.enums.ClientAppFeatures
