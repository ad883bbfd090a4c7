package app.startup

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequest
import app.briralix.ErrorLoggingLambda
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/**
 * The app's ktor client as app/startup/SetupLambda.kt (a merged file that stays out of the build)
 * sets it up, kinds 23 to 28: 30 s timeouts, logging of everything, JSON content negotiation with
 * the default Json, and a JSON Content-Type on every request. Its response validator
 * (ResponseValidationBlock(3, 0, null), a handler of a call's exception and request) is
 * app/briralix/ErrorLoggingLambda.java, which prints the failure. Requests with a relative
 * path go to [buildServerUrl], the build server's address (the Koin property "build_server_url",
 * by default the string resource of that name).
 */
fun buildHttpClient(buildServerUrl: String): HttpClient = HttpClient(OkHttp) {
    install(HttpTimeout) {
        socketTimeoutMillis = 30000L
        connectTimeoutMillis = 30000L
        requestTimeoutMillis = 30000L
    }
    install(Logging) {
        level = LogLevel.ALL
    }
    install(ContentNegotiation) {
        json()
    }
    HttpResponseValidator {
        @Suppress("UNCHECKED_CAST")
        handleResponseExceptionWithRequest(ErrorLoggingLambda(3, 0, null) as suspend (Throwable, HttpRequest) -> Unit)
    }
    defaultRequest {
        url(buildServerUrl)
        headers.append("Content-Type", "application/json")
    }
}
