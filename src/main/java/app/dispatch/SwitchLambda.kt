/*
 * Packs many unrelated one-argument callbacks into one function type: the case index fixed at
 * construction picks the body that runs, and the captured object supplies that body's context.
 * Cases cover font request resolution, edit-command log lines, serial descriptor building,
 * navigation graph setup, channel and cache error handling, snapshot read tracking, type and
 * collection rendering, auth results and paywall content. Callers must pair each index with the
 * argument and captured types that its case casts to.
 */
package app.dispatch

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import app.auth2.FeatureItem
import app.cache.DiskCache
import app.nav.AppNavigator
import app.nav.composableDestination
import app.nav.event.NavigateEvent
import app.nav.event.NavigationEvent
import app.nav.routes.AppDashboardRoute
import app.nav.routes.AppNavScreenContent
import app.nav.routes.CreateApp
import app.nav.routes.MainRoute
import app.nav.routes.NavComposables
import app.nav.routes.Paywall
import app.nav.routes.PreviewApp
import app.nav.routes.UpcomingFeaturesRoute
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionPlan
import app.remote.Snapshot
import app.startup.SetupLambda
import app.ui.common.getCustomizationIcon
import app.ui.common.getDarkModeIcon
import app.ui.common.getLifetimeIcon
import app.ui.common.getNativeIcon
import app.ui.common.getSecurityIcon
import app.ui.common.getSpeedIcon
import app.ui.common.getSupportIcon
import app.ui.common.getUpdateIcon
import app.ui.compose.AuthResultCallback
import app.ui.compose.ComposeLambdaDispatcher
import app.ui.detail.GridItemContent
import app.ui.detail.ListItemAccessor
import com.obvabex.briralix.feature_auth.domain.models.UserData
import io.ktor.utils.io.ByteChannel
import java.io.IOException
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

// The third constructor argument is ignored.
class SwitchLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?, unused: Any?) : (Any?) -> Any? {

    /**
     * Alternate argument order with the captured object first; the ignored third argument is
     * passed as null.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, captured, null)

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // A mismatched index and captured type shows up as a ClassCastException inside the chosen
        // branch, not at construction.
        when (caseIndex) {
            0 -> {
                val request = p1 as FontRequest
                // Rebuilds the request with null as its first argument, keeping weight, style,
                // synthesis and the resource loader cache key, then resolves it through the
                // captured loader and returns the resolved value.
                val result = (captured as FontLoader)
                    .resolve(
                        FontRequest(
                            null,
                            request.fontWeight,
                            request.fontStyle,
                            request.fontSynthesis,
                            request.resourceLoaderCacheKey
                        )
                    )
                return result.value
            }

            1 -> {
                val g = p1 as EditCommand
                val b = captured as EditCommand
                // Marks the command identical to the captured one with " > " and pads others with
                // three spaces, so both prefixes are three characters wide and lines stay aligned
                // in a list of commands.
                val prefix = StringBuilder(if (b === g) " > " else "   ")
                // Commands carrying text report only its length and the cursor position, not the
                // text; e.g. committing "hello" with cursor 1 gives
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                val text = when (g) {
                    is CommitTextCommand ->
                        "CommitTextCommand(" +
                            "text.length=${g.annotatedString.text.length}, " +
                            "newCursorPosition=${g.newCursorPosition})"

                    is SetComposingRegionCommand -> g.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> g.toString()
                    is DeleteSurroundingTextCommand -> g.toString()

                    is SetSelectionCommand -> g.toString()

                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"

                    is DeleteAllCommand -> "DeleteAllCommand()"

                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(" +
                            "text.length=${g.annotatedString.text.length}, " +
                            "newCursorPosition=${g.newCursorPosition})"

                    else -> {
                        // Unrecognised subclasses fall back to their class simple name, which is
                        // null for anonymous classes.
                        val name = g::class.simpleName
                        "Unknown EditCommand: " +
                            (name ?: "{anonymous EditCommand}")
                    }
                }

                return prefix.append(text).toString()
            }

            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val b = captured as PolymorphicSerializer<*>
                // Describes a polymorphic value as two elements, a string "type" discriminator and
                // a contextual "value"; for a base class named Shape the value descriptor is named
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${b.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Replaces any annotations already on the builder with an empty list.
                builder.annotations = emptyList()
            }

            3 -> {
                val builder = p1 as NavGraphBuilder
                val route = captured as AppNavigator
                // Registers six destinations, each with the same four SetupLambda arguments; main
                // and dashboard take prebuilt content from NavComposables, while the other four
                // wrap AppNavScreenContent for the captured navigator with indices 0 to 3.
                val bg = NavComposables.mainScreen
                composableDestination(
                    builder,
                    MainRoute::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    bg
                )
                val bgState = NavComposables.dashboardScreen
                composableDestination(
                    builder,
                    AppDashboardRoute::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    bgState
                )
                composableDestination(
                    builder,
                    Paywall::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    composableLambdaInstance(-915979377, true, AppNavScreenContent(route, 0))
                )
                composableDestination(
                    builder,
                    CreateApp::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    composableLambdaInstance(10775376, true, AppNavScreenContent(route, 1))
                )
                composableDestination(
                    builder,
                    UpcomingFeaturesRoute::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    composableLambdaInstance(937530129, true, AppNavScreenContent(route, 2))
                )
                composableDestination(
                    builder,
                    PreviewApp::class,
                    SetupLambda(16), SetupLambda(14), SetupLambda(15), SetupLambda(13),
                    composableLambdaInstance(1864284882, true, AppNavScreenContent(route, 3))
                )
            }

            4 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val objectSerializer = captured as ObjectSerializer<*>
                // Descriptor annotations come straight from the object serializer, so the built
                // descriptor reports the serializer's annotations.
                builder.annotations = objectSerializer._annotations
            }

            5 -> {
                val i = p1 as Int
                // Renders one element of the captured descriptor as "name: serialName"; e.g.
                // element 0 named id whose descriptor is named kotlin.Int gives "id: kotlin.Int".
                return (captured as SerialDescriptor).getElementName(i) + ": " + captured.getElementDescriptor(i).serialName
            }

            6 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val r0 = captured as TripleSerializer<*, *, *>
                // Element names and order follow the triple's components, each using its own
                // serializer's descriptor.
                builder.element("first", r0.aSerializer.descriptor)
                builder.element("second", r0.bSerializer.descriptor)
                builder.element("third", r0.cSerializer.descriptor)
            }

            7 -> {
                val encoder = p1 as JsonElement
                val obj = captured as AbstractJsonTreeEncoder
                // Stores the encoded element under the tag at the top of the encoder's tag stack;
                // last() requires that stack to be non-empty.
                obj.putElement(encoder, obj.tagStack.last())
            }

            8 -> {
                val cause = p1 as Throwable?
                val channel = captured as ByteChannel
                // Only a failure closes the channel, handing it the cause; normal completion with
                // a null cause leaves it open, and a channel already closed for writing is left
                // alone.
                if (cause != null && !channel.isClosedForWrite) {
                    channel.close(cause)
                }
            }

            9 -> {
                val predicate = captured as SaveableHolder<*>
                // Without a registry every value counts as saveable; otherwise the registry
                // decides. The argument must be non-null for the cast.
                return predicate.registry?.canBeSaved(p1 as Any) ?: true
            }

            10 -> {
                val it = p1
                val maxQueueLength = captured as SnapshotStateObserver
                // Reads are ignored while the observer is paused; recording happens under the
                // observedScopeMaps lock, and both the current map and its current scope must be
                // set or the !! operators throw.
                if (!maxQueueLength.isPaused) synchronized(maxQueueLength.observedScopeMaps) {
                    val state = maxQueueLength.currentMap!!
                    val scope = state.currentScope!!
                    val token = state.currentToken
                    var reads = state.currentScopeReads
                    // First read for this scope: create its read map and register it.
                    if (reads == null) {
                        reads = MutableObjectIntMap()
                        state.currentScopeReads = reads
                        state.scopeToValues[scope] = reads
                    }
                    // Records the read object with the current token and scope in that scope's
                    // read map.
                    state.recordRead(it, token, scope, reads)
                }
            }

            11 -> {
                val o = p1 as KTypeProjection
                val _this_ = captured as TypeReference

                val variance = o.variance
                // A null variance is a star projection and renders as "*"; otherwise the type text
                // gets an in or out prefix as the variance requires, e.g. OUT over a type rendered
                // Foo yields "out Foo".
                val paramQualified = if (variance == null) "*" else {

                    val argument = o.type
                    // TypeReference arguments render through asString(true); any other type falls
                    // back to its toString().
                    val type = (argument as? TypeReference)?.asString(true) ?: argument.toString()

                    when (variance) {
                        KVariance.INVARIANT -> type
                        KVariance.IN -> "in $type"
                        KVariance.OUT -> "out $type"
                    }
                }

                return paramQualified
            }

            12 -> {
                val cache = captured as DiskCache
                val it = p1 as IOException
                // The IOException is absorbed: only the cache's journal error flag is set and
                // nothing is rethrown.
                cache.hasJournalErrors = true
            }

            13 -> {
                val lambda = captured as ComposableLambda
                val content = p1 as LazyListScope
                // Adds exactly one item to the lazy list, whose content delegates to the captured
                // composable through ComposeLambdaDispatcher.
                content.item(
                    content = composableLambdaInstance(669116728, true, ComposeLambdaDispatcher(lambda, 10))
                )
            }

            14 -> {
                val callback = captured as AuthResultCallback
                // The snapshot is converted to UserData; a null result reports failure with a
                // fixed message and no method, otherwise success with no message and the user's
                // method field.
                val response = (p1 as Snapshot).getValue(UserData::class.java)
                if (response == null) {
                    callback.invoke(false, "Something Went Wrong", null)
                } else {
                    callback.invoke(
                        true,
                        null,
                        response.method
                    )
                }
            }

            15 -> {
                val callback = captured as Function3<Any?, Any?, Any?, *>
                // The argument is only cast and otherwise ignored; the callback always receives
                // true, false and null.
                p1 as Void?
                callback.invoke(true, false, null)
                return Unit
            }

            16 -> {
                // A collection that contains itself prints "(this Collection)" for that element
                // instead of recursing into its own toString; a null element prints "null".
                return if (p1 === (captured as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            17 -> {
                val map = captured as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Builds "key=value" for one entry, substituting "(this Map)" wherever key or
                // value is the map itself; e.g. key "a" whose value is the map gives "a=(this
                // Map)".
                return StringBuilder().run {
                    val any = if (entry.key === map) "(this Map)" else entry.key
                    append("${any}")
                    append('=')
                    val any2 = if (entry.value === map) "(this Map)" else entry.value
                    append("${any2}")
                }.toString()
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val _this_ = captured as Navigator<NavDestination>
                val event = p1 as NavBackStackEntry

                val impl = event.impl
                // A back stack entry without a destination maps to null.
                val id = event.destination ?: return null
                val args = impl.arguments

                // Null from navigate also yields null for this entry. If the navigator returns the
                // same destination the existing entry is reused; a different destination gets a
                // new entry whose arguments merge that destination's defaults into the original
                // ones.
                val diff = _this_.navigate(id, args, null, null) ?: return null

                return if (diff == id) event else {
                    _this_.state.createBackStackEntry(
                        diff,
                        diff.addInDefaultArgs(impl.arguments)
                    )
                }
            }

            // Forwards the chosen plan to the captured paywall view model.
            19 -> {
                (captured as PaywallViewModel).selectPlan(p1 as SubscriptionPlan)
            }

            20 -> {
                with(captured as ColorScheme) {
                    val item = p1 as LazyGridScope
                    // Eight feature cards whose icon tints cycle tertiary, primary, secondary,
                    // error twice, all read from the captured color scheme.
                    val list = listOf(
                        FeatureItem(
                            icon = getLifetimeIcon(),
                            title = "Lifetime Access",
                            description = "One-time payment, forever access to all features",
                            iconTint = tertiary
                        ),
                        FeatureItem(
                            icon = getSpeedIcon(),
                            title = "Lightning Fast",
                            description = "Convert your website into an app in minutes",
                            iconTint = primary
                        ),
                        FeatureItem(
                            icon = getCustomizationIcon(),
                            title = "Full Customization",
                            description = "Custom colors, splash screen, and progress bars",
                            iconTint = secondary
                        ),
                        FeatureItem(
                            icon = getDarkModeIcon(),
                            title = "Smart Features",
                            description = "Dark mode, offline cache, and pull-to-refresh",
                            iconTint = error
                        ),
                        FeatureItem(
                            icon = getSecurityIcon(),
                            title = "100% Safe & Secure",
                            description = "Industry-standard security practices",
                            iconTint = tertiary
                        ),
                        FeatureItem(
                            icon = getNativeIcon(),
                            title = "Native Experience",
                            description = "Edge-to-edge display and smooth animations",
                            iconTint = primary
                        ),
                        FeatureItem(
                            icon = getUpdateIcon(),
                            title = "Auto Updates",
                            description = "App stays in sync with your website",
                            iconTint = secondary
                        ),
                        FeatureItem(
                            icon = getSupportIcon(),
                            title = "Premium Support",
                            description = "24/7 dedicated customer support",
                            iconTint = error
                        )
                    )

                    // The item count is the list size, and ListItemAccessor and GridItemContent
                    // are both built over the same list.
                    item.items(
                        list.size,
                        null,
                        ListItemAccessor(6, list),
                        composableLambdaInstance(699646206, true, GridItemContent(list, 3))
                    )
                }
            }

            else -> {
                // Any index not matched above lands here, and the captured event must be a
                // NavigateEvent or the cast throws; its navOptions block is applied to the
                // supplied options builder.
                val event = captured as NavigationEvent
                val scope = p1 as NavOptionsBuilder
                val m3ComponentRegistry = (event as NavigateEvent).navOptions
                m3ComponentRegistry.invoke(scope)
            }
        }
        // Side-effect cases without their own return end here and yield Unit.
        return Unit
    }
}
