/*
 * Picks one value from a single invoke body according to the index given at construction. Most
 * branches return kotlinx.serialization serializers: ones for text, image, click and badge props,
 * for ktor's WeekDay and Month, and for the sealed screen-route hierarchy and its object routes.
 * Other branches return values from short-named helpers, or fail with an error. Because the class
 * is a () -> Any?, it can be passed to anything that takes a zero-argument producer, such as lazy.
 * Visibility diagnostics are suppressed so that invoke can reach members that are not otherwise
 * accessible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializers

import app.nav.routes.AppDashboardRoute
import app.nav.routes.BriraLixScreen
import app.nav.routes.AuthState
import app.nav.routes.CreateApp
import app.nav.routes.CreateAppSerializer
import app.nav.routes.MainRoute
import app.nav.routes.Paywall
import app.nav.routes.PaywallSerializer
import app.nav.routes.PreviewApp
import app.nav.routes.PreviewAppSerializer
import app.nav.routes.UpcomingFeaturesRoute
import a0.x_2
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnitType
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose
import serialization.b0_2
import hd.D_2
import hd.G_2
import hd.w_2
import hd.z_2
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

// Shared body for many deferred values; the index selects which one is produced.
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DefaultsFactory(val index: Int) : () -> Any? {
    /**
     * Nothing is cached in this class, so every call runs the selected branch again.
     */
    override fun invoke(): Any? {
        // Indices 0 to 28 each have their own branch, and any other value, whether negative or
        // above 28, falls through to else.
        return when (index) {
            0 -> ACTextProps.decorationSerializer()
            1 -> ACTextProps.textAlignSerializer()
            2 -> ACTextProps.overflowSerializer()
            3 -> ACTextUnit.unitTypeSerializer()
            4 -> ACTextUnitType.createSerializer()
            // values() supplies every WeekDay constant in declaration order, alongside the fully
            // qualified enum name.
            5 -> b0_2.f("io.ktor.util.date.WeekDay", WeekDay.values())
            6 -> b0_2.f("io.ktor.util.date.Month", Month.values())
            7 -> CoilImageProps.imageTypeSerializer()
            8 -> CoilImageProps.contentScaleSerializer()
            9 -> EasyClickProps.createTypeSerializer()
            // The subclass array and the serializer array are parallel, so position i in one must
            // match position i in the other. For example, AppDashboardRoute pairs with an
            // ObjectSerializer and CreateApp pairs with CreateAppSerializer. Object routes have no
            // fields and use ObjectSerializer with no annotations, while CreateApp, Paywall and
            // PreviewApp use their own serializers. A new route has to be added to both arrays at
            // the same position.
            10 -> SealedClassSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens", BriraLixScreen::class, arrayOf<KClass<out BriraLixScreen>>(AppDashboardRoute::class, CreateApp::class, MainRoute::class, Paywall::class, PreviewApp::class, AuthState::class, UpcomingFeaturesRoute::class), arrayOf<KSerializer<out BriraLixScreen>>(ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.AppDashboard", AppDashboardRoute, arrayOf()), CreateAppSerializer, ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Main", MainRoute, arrayOf()), PaywallSerializer, PreviewAppSerializer, ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Root", AuthState, arrayOf()), ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.UpcomingFeatures", UpcomingFeaturesRoute, arrayOf())), arrayOf<Annotation>())
            // The serial names in branches 11, 13, 14 and 15 repeat the ones used inside branch
            // 10. Keeping them identical makes both paths produce the same names.
            11 -> ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.AppDashboard", AppDashboardRoute, arrayOf())
            12 -> b0_2.f("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose", CreateAppRoutePurpose.values())
            13 -> ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Main", MainRoute, arrayOf())
            14 -> ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Root", AuthState, arrayOf())
            15 -> ObjectSerializer("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.UpcomingFeatures", UpcomingFeaturesRoute, arrayOf())
            16 -> EasyBadgeProps.createTypeSerializer()
            17 -> x_2.t(null)
            18 -> x_2.t(false)
            19 -> x_2.t(null)
            20 -> x_2.t(false)
            21 -> x_2.t(false)
            22 -> x_2.t(true)
            // error throws IllegalStateException with this message, so index 23 never returns a
            // value.
            23 -> error("CompositionLocal LocalLifecycleOwner not present")
            24 -> NavigationBarProps.childSerializers()
            25 -> x_2.t(false)
            26 -> G_2.b
            27 -> z_2.b
            28 -> w_2.b
            else -> D_2.b
        }
    }
}
