// The serializers are built with the constructors that the serialization plugin emits.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth2

import androidx.compose.runtime.mutableStateOf
import app.auth.ui.AuthScreens
import app.paywall.NavigationInjector
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/**
 * Hands out one value per index: a fresh false-valued state, a serializer for the sealed
 * AuthScreens hierarchy or for one of its nine objects, or null after reading
 * NavigationInjector.instance. Every invoke builds a new object and nothing is cached, so a caller
 * that needs the same state or serializer twice must keep the first result itself.
 */
@OptIn(InternalSerializationApi::class)
class AuthNavGraphFactory(val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Indices 0 to 3, 15, 16 and every value outside 0 to 16 produce the same result, so
        // invoke with -1 or 99 returns a new MutableState holding false, exactly as index 0 does.
        return when (index) {
            0 -> {
                // Each call creates a separate MutableState starting at false; writing to one does
                // not affect states returned by earlier calls.
                mutableStateOf(false)
            }
            1 -> {
                mutableStateOf(false)
            }
            2 -> {
                mutableStateOf(false)
            }
            3 -> {
                mutableStateOf(false)
            }
            4 -> {
                // The instance is read and its value dropped; the branch returns null, so a caller
                // casting the result must allow for null here.
                NavigationInjector.instance
                null
            }
            5 -> {
                // The subclass array and the serializer array are paired by position, so both must
                // keep the same nine entries in the same order; the library rejects arrays of
                // different lengths. Each ObjectSerializer's serial name is what identifies that
                // object in encoded data, so changing one changes how that route is written and
                // read. The final empty array is the list of class annotations, of which there are
                // none.
                SealedClassSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens",
                    AuthScreens::class,
                    arrayOf<KClass<out AuthScreens>>(
                        AuthScreens.ChangePassword::class,
                        AuthScreens.ForgetPassword::class,
                        AuthScreens.MyAccount::class,
                        AuthScreens.OnBoarding::class,
                        AuthScreens.OnBoardingWithWebsiteUrl::class,
                        AuthScreens.Root::class,
                        AuthScreens.SignIn::class,
                        AuthScreens.SignUp::class,
                        AuthScreens.SplashScreen::class,
                    ),
                    arrayOf<KSerializer<out AuthScreens>>(
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ChangePassword",
                            AuthScreens.ChangePassword,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ForgetPassword",
                            AuthScreens.ForgetPassword,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.MyAccount",
                            AuthScreens.MyAccount,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoarding",
                            AuthScreens.OnBoarding,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoardingWithWebsiteUrl",
                            AuthScreens.OnBoardingWithWebsiteUrl,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.Root",
                            AuthScreens.Root,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignIn",
                            AuthScreens.SignIn,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignUp",
                            AuthScreens.SignUp,
                            emptyArray(),
                        ),
                        ObjectSerializer(
                            "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SplashScreen",
                            AuthScreens.SplashScreen,
                            emptyArray(),
                        ),
                    ),
                    emptyArray(),
                )
            }
            // Indices 6 to 14 each return a standalone ObjectSerializer for one object, in the
            // same order as the entries of index 5 and with the same serial names; decoding
            // through any of them yields the existing singleton rather than a new object, and the
            // empty array again means no annotations.
            6 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ChangePassword",
                    AuthScreens.ChangePassword,
                    emptyArray(),
                )
            }
            7 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.ForgetPassword",
                    AuthScreens.ForgetPassword,
                    emptyArray(),
                )
            }
            8 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.MyAccount",
                    AuthScreens.MyAccount,
                    emptyArray(),
                )
            }
            9 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoarding",
                    AuthScreens.OnBoarding,
                    emptyArray(),
                )
            }
            10 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.OnBoardingWithWebsiteUrl",
                    AuthScreens.OnBoardingWithWebsiteUrl,
                    emptyArray(),
                )
            }
            11 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.Root",
                    AuthScreens.Root,
                    emptyArray(),
                )
            }
            12 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignIn",
                    AuthScreens.SignIn,
                    emptyArray(),
                )
            }
            13 -> {
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SignUp",
                    AuthScreens.SignUp,
                    emptyArray(),
                )
            }
            14 -> {
                // SplashScreen, the last of the nine objects, matching the final entry of both
                // arrays in index 5.
                ObjectSerializer(
                    "com.obvabex.briralix.feature_auth.presentation.ui_main.nav_graphs.AuthScreens.SplashScreen",
                    AuthScreens.SplashScreen,
                    emptyArray(),
                )
            }
            // Indices 15 and 16 are spelled out but return the same fresh false state as the else
            // branch.
            15 -> {
                mutableStateOf(false)
            }
            16 -> {
                mutableStateOf(false)
            }
            else -> {
                mutableStateOf(false)
            }

        }
    }
}
