/*
 * Collects startup and wiring callbacks behind one single-argument function type, with kind
 * choosing what invoke does to p1. Kinds 1 to 4 register singleton definitions and extra bound
 * types; kinds 5, 21 to 28 and the else branch configure an HttpClient, its plugins and JSON
 * options. Kinds 10 to 20 compute half-size slide offsets and build fade-and-slide transitions,
 * and kind 0 records when the review flow launched. Several kinds construct other kinds and hand
 * them to library builders, so renumbering one kind breaks its users in this class.
 */
package app.startup

import android.util.Log
import android.webkit.ConsoleMessage
import androidx.compose.animation.a_2
import androidx.compose.animation.core.tween
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsService
import app.briralix.ResponseValidationBlock
import app.definitions.Definition
import app.definitions.DefinitionBinding
import app.definitions.DefinitionKind
import app.http.TransformInterceptor
import app.json.JsonOptions
import app.modules.Module
import app.naming.ClassNames
import app.plugins.PluginHooks
import app.plugins.ResponseParseInterceptor
import app.plugins.SendHookHandler
import app.plugins.SetupHookHandler
import app.providers.AnalyticsProvider
import app.providers.InstanceProvider
import app.repository.AppDataSource
import app.repository.AppRepository
import app.scopes.Scopes
import app.store.PreferenceStore
import app.store.SingleFactory
import app.transitions.AnimationData
import app.transitions.EnterAnimation
import app.transitions.ExitAnimation
import app.transitions.SlideEffect
import app.transitions.SlideOffsetLambda
import app.transitions.Transitions
import app.util.Extensions
import com.obvabex.briralix.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.serialization.kotlinx.json.json
import kotlin.reflect.KClass

/**
 * kind is fixed at construction; invoke casts p1 to the type its branch expects, so a wrong
 * argument fails with ClassCastException.
 */
class SetupLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * The activity is dropped; only kind 0 is kept.
     */
    constructor(@Suppress("UNUSED_PARAMETER") activity: MainActivity) : this(0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Read before the when for every kind, though only kinds 1 and 4 use it.
        val rootQualifier = Scopes.rootQualifier
        return when (kind) {
            0 -> {
                Log.d("MainActivity", "Review flow launched successfully")
                // Stored as a decimal string of epoch milliseconds, so any reader must parse it
                // back to a Long.
                val now = System.currentTimeMillis().toString()
                // The !! throws NullPointerException if the store holds no preferences yet, so
                // this must run after they are set.
                val preferences = PreferenceStore.preferences!!
                val editor = preferences.edit()
                editor.putString("last_review_time", now)
                editor.apply()
                Unit
            }
            1 -> {
                // Kind 1: registers three root singletons: AnalyticsManager, also given
                // AnalyticsService through kind 2; AnalyticsLogger, which kind 3 adds again as a
                // secondary type; and FirebaseAnalytics with no options step. Each factory is
                // registered before its options are applied.
                val module = p1 as Module
                val bindService = SetupLambda(2)
                val managerProvider = InstanceProvider(0)
                val singleton = DefinitionKind.Singleton
                val managerDefinition = Definition(rootQualifier, AnalyticsManager::class, managerProvider, singleton)
                val managerFactory = SingleFactory(managerDefinition)
                module.register(managerFactory)
                Extensions.applyOptions(DefinitionBinding(module, managerFactory), bindService)
                val bindLogger = SetupLambda(3)
                val loggerProvider = InstanceProvider(1)
                val loggerDefinition = Definition(rootQualifier, AnalyticsLogger::class, loggerProvider, singleton)
                val loggerFactory = SingleFactory(loggerDefinition)
                module.register(loggerFactory)
                Extensions.applyOptions(DefinitionBinding(module, loggerFactory), bindLogger)
                val analyticsProvider = AnalyticsProvider(0, 0.toByte())
                val analyticsDefinition =
                    Definition(rootQualifier, FirebaseAnalytics::class, analyticsProvider, singleton)
                module.register(SingleFactory(analyticsDefinition))
                Unit
            }
            2 -> {
                val definition = p1 as Definition
                // Keeps the existing secondary types and adds AnalyticsService to them.
                definition.secondaryTypes = definition.secondaryTypes + AnalyticsService::class
                Unit
            }
            3 -> {
                val definition = p1 as Definition
                definition.secondaryTypes = definition.secondaryTypes + AnalyticsLogger::class
                Unit
            }
            4 -> {
                // Kind 4: registers AppDataSource and AppRepository as root singletons, passing
                // null where kind 1 passes an options lambda.
                val module = p1 as Module
                val sourceProvider = InstanceProvider(2)
                val singleton = DefinitionKind.Singleton
                val sourceDefinition = Definition(rootQualifier, AppDataSource::class, sourceProvider, singleton)
                val sourceFactory = SingleFactory(sourceDefinition)
                module.register(sourceFactory)
                Extensions.applyOptions(DefinitionBinding(module, sourceFactory), null)
                val repositoryProvider = InstanceProvider(3)
                val repositoryDefinition =
                    Definition(rootQualifier, AppRepository::class, repositoryProvider, singleton)
                val repositoryFactory = SingleFactory(repositoryDefinition)
                module.register(repositoryFactory)
                Extensions.applyOptions(DefinitionBinding(module, repositoryFactory), null)
                Unit
            }
            5 -> {
                // Kind 5: one interceptor in the request Render phase and two in the response
                // Parse phase; interceptors in one phase run in the order added, so
                // ResponseParseInterceptor sees each response before the TransformInterceptor.
                val client = p1 as HttpClient
                client.requestPipeline.intercept(HttpRequestPipeline.Render, TransformInterceptor(3, 1, null))
                val responsePipeline = client.responsePipeline
                val parsePhase = HttpResponsePipeline.Parse
                responsePipeline.intercept(parsePhase, ResponseParseInterceptor(client, null))
                responsePipeline.intercept(parsePhase, TransformInterceptor(3, 2, null))
                Unit
            }
            // Kinds 6, 7 and 22 do nothing and return Unit.
            6 -> Unit
            7 -> Unit
            8 -> ClassNames.fullName(p1 as KClass<*>)
            9 -> {
                // A null message is logged as "null"; true is returned either way.
                val message = p1 as ConsoleMessage?
                Log.d("WebUtils", "AppWebView: consoleMessage: " + message?.message())
                true
            }
            // Negative half of p1 with integer division truncating toward zero: 400 gives -200 and
            // 401 also gives -200. Kind 11 is the same function and feeds the exit slide of kind
            // 12.
            10 -> -(p1 as Int) / 2
            11 -> -(p1 as Int) / 2
            // Kind 12 pairs a fade-in plus slide-in offset by kind 10 with a fade-out plus
            // slide-out offset by kind 11.
            12 -> a_2.c(
                Transitions.fadeIn(null, 3).plus(Transitions.slideIn(1, SetupLambda(10))),
                Transitions.fadeOut(null, 3).plus(Transitions.slideOut(SetupLambda(11)))
            )
            13 -> {
                // Kinds 13 and 14: a 300 ms fade-out plus a 300 ms slide, differing only in
                // offset: kind 13 uses kind 18 and kind 14 uses kind 19, so for a size of 1080
                // they give 540 and -540.
                val exit = Transitions.fadeOut(tween(300), 2)
                val spec = tween(300)
                val offset = SetupLambda(18)
                val slideOffset = SlideOffsetLambda(4, offset)
                exit.plus(ExitAnimation(AnimationData(null, SlideEffect(slideOffset, spec), null, null, null, 61)))
            }
            14 -> {
                val exit = Transitions.fadeOut(tween(300), 2)
                val spec = tween(300)
                val offset = SetupLambda(19)
                val slideOffset = SlideOffsetLambda(4, offset)
                exit.plus(ExitAnimation(AnimationData(null, SlideEffect(slideOffset, spec), null, null, null, 61)))
            }
            15 -> {
                // Kinds 15 and 16 are the entering versions: kind 15 takes its offset from kind
                // 20, the negative half, and kind 16 from kind 17, the positive half.
                val enter = Transitions.fadeIn(tween(300), 2)
                val spec = tween(300)
                val offset = SetupLambda(20)
                val slideOffset = SlideOffsetLambda(2, offset)
                enter.plus(EnterAnimation(AnimationData(null, SlideEffect(slideOffset, spec), null, null, null, 61)))
            }
            16 -> {
                val enter = Transitions.fadeIn(tween(300), 2)
                val spec = tween(300)
                val offset = SetupLambda(17)
                val slideOffset = SlideOffsetLambda(2, offset)
                enter.plus(EnterAnimation(AnimationData(null, SlideEffect(slideOffset, spec), null, null, null, 61)))
            }
            // Kinds 17 and 18 give the positive half, e.g. 1080 to 540 and 1081 also to 540.
            17 -> (p1 as Int) / 2
            18 -> (p1 as Int) / 2
            19 -> -(p1 as Int) / 2
            20 -> -(p1 as Int) / 2
            21 -> {
                // Kind 21: turns prettyPrint and explicitNulls off and ignoreUnknownKeys on; no
                // other option is changed.
                val options = p1 as JsonOptions
                options.prettyPrint = false
                options.explicitNulls = false
                options.ignoreUnknownKeys = true
                Unit
            }
            22 -> Unit
            23 -> {
                // Kind 23: each plugin's setup is another kind of this class cast to the receiver
                // type that plugin expects: 24 timeouts, 25 logging, 26 content negotiation, 27
                // response validation, 28 default request.
                val config = p1 as HttpClientConfig<*>
                config.install(HttpTimeout, SetupLambda(24) as HttpTimeoutConfig.() -> Unit)
                config.install(Logging, SetupLambda(25) as LoggingConfig.() -> Unit)
                config.install(ContentNegotiation, SetupLambda(26) as ContentNegotiationConfig.() -> Unit)
                val validatorSetup = SetupLambda(27)
                config.HttpResponseValidator(validatorSetup as HttpCallValidatorConfig.() -> Unit)
                val requestSetup = SetupLambda(28)
                config.defaultRequest(requestSetup as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                Unit
            }
            24 -> {
                val config = p1 as HttpTimeoutConfig
                // 30000 ms, i.e. 30 seconds, used alike for socket, connect and whole-request
                // timeouts.
                val timeout: Long = 30000L
                config.socketTimeoutMillis = timeout
                config.connectTimeoutMillis = timeout
                config.requestTimeoutMillis = timeout
                Unit
            }
            25 -> {
                val config = p1 as LoggingConfig
                // ALL logs request and response details including headers and bodies.
                config.level = LogLevel.ALL
                Unit
            }
            26 -> {
                val config = p1 as ContentNegotiationConfig
                // Called with no arguments, so the options set by kind 21 are not passed here.
                config.json()
                Unit
            }
            27 -> {
                val config = p1 as HttpCallValidatorConfig
                config.validateResponse(ResponseValidationBlock(3, 0, null))
                Unit
            }
            28 -> {
                val builder = p1 as DefaultRequest.DefaultRequestBuilder
                // Set on the default request, so requests built by this client carry this header
                // by default.
                builder.headers.append("Content-Type", "application/json")
                Unit
            }
            else -> {
                // Any kind not listed, 29 and above or negative, configures a client plugin by
                // attaching a send hook handler and a setup hook handler.
                val builder = p1 as ClientPluginBuilder<*>
                builder.on(PluginHooks.sendHook, SendHookHandler(3, null))
                builder.on(PluginHooks.setupHook, SetupHookHandler(2, null))
                Unit
            }
        }
    }
}
