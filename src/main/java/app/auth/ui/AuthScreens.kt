/*
 * Declares the feature's routes as serializable singleton objects under one sealed parent, so
 * navigation can encode a route by its serial name and decode it back to the same object. The
 * explicit SerialName strings fix each route's encoded identity independently of this class's
 * actual package, app.auth.ui, so moving or renaming the Kotlin type leaves the encoded names
 * unchanged.
 */
package app.auth.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routes of the sign-in feature's navigation graph. The serial names are the ones that
 * app/auth2/AuthNavGraphFactory.kt builds its serializers with; Root is the graph itself and
 * SplashScreen its start.
 */
@Serializable
@SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens")
sealed class AuthScreens {
    /**
     * Each child's serial name is the parent's name plus a dot and its own name. Keep that pattern
     * when adding a route: names must be unique within the sealed hierarchy for polymorphic
     * decoding, and any change breaks lookups by the old name.
     */
    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ChangePassword")
    data object ChangePassword : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ForgetPassword")
    data object ForgetPassword : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.MyAccount")
    data object MyAccount : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoarding")
    data object OnBoarding : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoardingWithWebsiteUrl")
    data object OnBoardingWithWebsiteUrl : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.Root")
    data object Root : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignIn")
    data object SignIn : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignUp")
    data object SignUp : AuthScreens()

    @Serializable
    @SerialName("com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SplashScreen")
    data object SplashScreen : AuthScreens()
}
