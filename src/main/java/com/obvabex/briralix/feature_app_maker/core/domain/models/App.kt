/*
 * Holds one generated app's settings and build status as a serializable value, where every
 * property has a default so an App can be built from any subset. The link methods put taskId and
 * the zip name read from downloadUrl into fixed URL patterns, so both links depend on those two
 * fields.
 */
package com.obvabex.briralix.feature_app_maker.core.domain.models

import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.enums.AppLockedFieldsType
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Each construction without an id draws a new random UUID, while copy() keeps the existing id.
 */
@Serializable
data class App(
    val id: String = UUID.randomUUID().toString(),
    val taskId: String = "",
    val userId: String = "",
    val appName: String = "",
    val packageName: String = "",
    val userAgent: String = "",
    val iconBase64: String = "",
    val baseColor: String? = null,
    val progress: Float = -1f,
    val completed: Boolean = false,
    val error: Boolean = false,
    val unfinished: Boolean = false,
    val premium: Boolean = false,
    val premiumViaAdmob: Boolean = false,
    val expanded: Boolean = false,
    val downloadUrl: String? = null,
    val features: List<ClientAppFeatures> = ClientAppFeatures.DEFAULT_FEATURES,

    val lockedFields: List<AppLockedFieldsType> = listOf(),

    val progressConfig: ClientAppProgressBar = ClientAppProgressBar(ProgressBarType.CIRCULAR),

    val websiteUrl: String = "",
    val version: Int = 1,
    val briraLixVersion: Int? = null,

    val bottomNavProps: NavigationBarProps = NavigationBarProps(),
) {
    // Takes the value of the zip_file_name parameter in the download URL, without the ".zip" suffix
    private fun getZipFileName(): String? {
        // A null downloadUrl yields null here, which the link builders turn into an empty last
        // segment.
        return downloadUrl?.let {
            // Without "zip_file_name=" in the URL the result is null. Anything after ".zip"
            // is dropped; with no ".zip" the whole remainder is kept. Example:
            // "…?zip_file_name=shop.zip" gives "shop".
            it.split("zip_file_name=").getOrNull(1)
                ?.split(".zip")?.get(0)
        }
    }

    /**
     * Builds a new App from constants and defaults, ignoring this instance's properties, so each
     * call gets its own id.
     */
    fun sampleApp(): App {
        return App(
            appName = "hello22",
            packageName = "com.helloworld.helo2",
            features = ClientAppFeatures.SAMPLE_FEATURES,
            websiteUrl = "https://site.example"
        )
    }

    /**
     * Example: taskId "t1" and downloadUrl ending "zip_file_name=shop.zip" give
     * ".../creator/t1/shop"; with no zip name the link ends in "/".
     */
    fun makeCreatorLink(): String {
        return "https://builder.example/creator/%s/%s".format(
            taskId,
            getZipFileName() ?: ""
        )
    }

    /**
     * Same path rule as makeCreatorLink, under the download path.
     */
    fun makeDownloadLink(): String {
        return "https://builder.example/download/%s/%s".format(
            taskId,
            getZipFileName() ?: ""
        )
    }

    companion object {
        /**
         * Holds only PACKAGE_NAME; the constructor's lockedFields default is empty, so this list
         * is not applied automatically.
         */
        val DEFAULT_LOCKED_FIELDS = listOf(AppLockedFieldsType.PACKAGE_NAME)
    }
}
