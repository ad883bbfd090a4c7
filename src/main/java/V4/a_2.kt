package V4
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures

/**
 * A feature row's item by its minified name, with the members the features files read: its
 * title (a, app/features/SettingsRowContent.kt) and its feature key (d,
 * app/features/FeatureGroupItem.kt; app/account/SwitchLambda.kt kind 7 calls it `feature`).
 */
data class a_2(val a: String, val d: ClientAppFeatures)
