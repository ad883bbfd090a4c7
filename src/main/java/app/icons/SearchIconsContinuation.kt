/*
 * Runs an icon search as one step of a flow. It builds a GET URL from the repository's base URL,
 * the encoded keyword and the style, executes it with the repository's HTTP client, and emits the
 * outcome to the collector. Transport errors are caught first and reported as ErrorResult. After
 * that, the HTTP status decides between decoding the body into icon models wrapped in
 * SuccessResult and one of several fixed error messages.
 */
package app.icons

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle

import briralix.flow.ErrorResult
import briralix.flow.SuccessResult

import io.ktor.http.HttpMethod

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.util.reflect.TypeInfo as BodyType
import io.ktor.http.parseUrl
import io.ktor.http.encodeURLParameter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException as SerializationFailure

import android.util.Log

import java.nio.channels.UnresolvedAddressException

import com.obvabex.briralix.feature_app_maker.core.data.dto.icons.models.IconSearchResponseDto
import com.obvabex.briralix.feature_app_maker.core.data.dto.icons.models.toIconModels

import kotlin.reflect.typeOf

suspend inline fun FlowCollector<Any>.searchIcons(
    keyword: String,
    style: IconStyle,
    repository: MaterialIconsRepository,
){
    // baseUrl must end with a slash because "search/" is appended directly. For keyword "arrow
    // back" and baseUrl "base/", the path becomes base/search/arrow%20back, followed by ?style=
    // and the style value.
    val url = "${repository.baseUrl}search/${keyword.encodeURLParameter()}?style=${style.value}"

    Log.d("MaterialIconsRepo", "Searching icons with query: '$keyword', style: ${style.value}")
    Log.d("MaterialIconsRepo", "Request URL: $url")

    // The specific catches must stay ahead of the Exception catch, which would otherwise take
    // them. Each one emits its message and yields null, so the check below ends the function.
    val response: HttpResponse? = try {
        Log.d("MaterialIconsRepo", "Making HTTP request...")
        val client = repository.httpClient
        val parsedUrl = parseUrl(url)
        val builder = RequestBuilder()
        takeFrom(builder.url, parsedUrl)
        builder.method = HttpMethod.Get
        RequestStatement(builder, client).execute()
    } catch (e: UnresolvedAddressException) {
        // No Internet (DNS error)
        Log.e("MaterialIconsRepo", "Network Error: Unable to resolve address", e)
        emit(ErrorResult("Looks Like You are not on internet. Please Enable internet to continue"))
        null
    } catch (e: SerializationFailure) {
        // Response payload could not be parsed
        Log.e("MaterialIconsRepo", "Serialization Error: Unable to parse response", e)
        emit(ErrorResult("We've encountered some internal issue. Please report to the developer"))
        null
    } catch (e: Exception) {
        // Fallback for any other error
        Log.e("MaterialIconsRepo", "Unexpected Error", e)
        Log.e("MaterialIconsRepo", "Error details: ${e.message}")
        Log.e("MaterialIconsRepo", "Error cause: ${e.cause}")
        emit(ErrorResult("Please restart the app"))
        null
    }

    if (response == null) {
        Log.e("MaterialIconsRepo", "Response was null")
        return
    }

    Log.d("MaterialIconsRepo", "Received response with status: ${response.status.value}")

    // Statuses outside the listed cases, such as 404 or 302, reach the else branch.
    when (val statusCode = response.status.value) {
        in 200..299 -> {
            try {
                // Success path: deserialize the body into the response DTO
                val dto = response.call.body(
                    BodyType(
                        IconSearchResponseDto::class,
                        // The reflected type is optional; fall back to the class alone
                        try {
                            typeOf<IconSearchResponseDto>()
                        } catch (ignored: Throwable) {
                            null
                        }
                    )
                ) as IconSearchResponseDto

                Log.d("MaterialIconsRepo", "Successfully parsed response body")

                // A 2xx reply can still report failure; a null message falls back to the generic
                // text, and the return skips the mapping.
                if (!dto.success) {
                    Log.w("MaterialIconsRepo", "API returned success=false with message: ${dto.message}")
                    emit(ErrorResult(dto.message ?: "Something Went Wrong"))
                    return
                }

                // Map the DTO to icon models
                val icons = dto.toIconModels(style)
                Log.d("MaterialIconsRepo", "Successfully converted to IconModels. Count: ${icons.size}")
                // take(3) handles shorter lists, so an empty result logs an empty list and still
                // emits SuccessResult.
                Log.d("MaterialIconsRepo", "First few icons: ${icons.take(3).map { it.name }}")
                emit(SuccessResult(icons))
            } catch (e: Exception) {
                Log.e("MaterialIconsRepo", "Error processing successful response", e)
                emit(ErrorResult("Something Went Wrong"))
            }
        }

        401 -> {
            Log.e("MaterialIconsRepo", "Authentication Error: Unauthorized")
            emit(ErrorResult("Looks like you are using old version. Please update the app"))
        }

        403 -> {
            Log.e("MaterialIconsRepo", "Authentication Error: Token Expired")
            // Only the error is emitted; no new request is made here.
            emit(ErrorResult("The Token is expired. generating new one"))
        }

        in 500..599 -> {
            Log.e("MaterialIconsRepo", "Server Error: $statusCode")
            emit(ErrorResult("Server is facing an issue. Please try again in a moment"))
        }

        else -> {
            Log.e("MaterialIconsRepo", "Unexpected HTTP status: $statusCode")
            emit(ErrorResult("Something Went Wrong"))
        }
    }
}
