package com.obvabex.briralix.feature_app_maker.core.domain.enums

import kotlinx.serialization.Serializable

/**
 * App fields that can no longer be edited once the app has been built.
 */
@Serializable
enum class AppLockedFieldsType {
    PACKAGE_NAME
}
