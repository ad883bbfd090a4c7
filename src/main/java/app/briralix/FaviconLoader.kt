package app.briralix

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import briralix.flow.ErrorResult
import briralix.flow.LoadingState
import briralix.flow.SuccessResult
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.io.ByteArrayOutputStream
import java.nio.channels.UnresolvedAddressException

@Suppress("EXPERIMENTAL_API_USAGE")
class FaviconLoader(
    private val websiteUrl: String,
    private val repository: BriraLixRepositoryImpl
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {

        scope.trySend(LoadingState)

        // A blank or whitespace-only URL is rejected before any request is made.
        if (websiteUrl.isBlank()) {
            scope.trySend(ErrorResult("URL cannot be empty"))
            return
        }

        // Make sure the URL has a scheme
        val baseUrl = if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
            "https://$websiteUrl"
        } else {
            websiteUrl
        }

        var success = false

        // Try to get favicon from multiple possible locations
        val faviconPaths = listOf(
            "/favicon.ico",
            "/favicon.png",
            "/apple-touch-icon.png",
            "/apple-touch-icon-precomposed.png",
        )

        for (path in faviconPaths) {

            // Once one path succeeds, the remaining paths are not tried.
            if (success) break

            try {
                val url = java.net.URL(baseUrl)
                val faviconUrl = "${url.protocol}://${url.host}$path"

                try {
                    val response = repository.httpClient.get(faviconUrl)

                    // Any status outside 200 to 299 moves straight on to the next path.
                    if (response.status.value in 200..299) {
                        val faviconBytes = response.body<ByteArray>()

                        // An empty body is skipped without attempting to decode it.
                        if (faviconBytes.isNotEmpty()) {

                            try {
                                // Get the MIME type from the Content-Type header
                                val mimeType = response.headers["Content-Type"] ?: "image/x-icon"

                                Log.d(
                                    "BriraLixRepositoryImpl",
                                    "getWebsiteFaviconInBase64Format: MimeType: $mimeType"
                                )

                                // Create a bitmap from the downloaded image
                                val bitmap =
                                    BitmapFactory.decodeByteArray(faviconBytes, 0, faviconBytes.size)
                                // decodeByteArray returns null for data it cannot decode, such as
                                // an HTML page served with a 200 status.
                                if (bitmap != null) {
                                    // Re-encode the image as PNG
                                    val outputStream = ByteArrayOutputStream()
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                    val pngBytes = outputStream.toByteArray()
                                    outputStream.close()
                                    // recycle frees the bitmap's pixel memory once its PNG bytes
                                    // have been copied out.
                                    bitmap.recycle()

                                    // Convert the PNG bytes to Base64
                                    val base64Favicon =
                                        Base64.encodeToString(pngBytes, Base64.NO_WRAP)
                                    success = true
                                    scope.trySend(SuccessResult(base64Favicon))
                                } else {
                                    Log.d(
                                        "BriraLixRepositoryImpl",
                                        "Failed to decode bitmap from: $faviconUrl"
                                    )
                                }
                            } catch (e: Exception) {
                                Log.e(
                                    "BriraLixRepositoryImpl",
                                    "Error converting favicon to PNG: $faviconUrl",
                                    e
                                )
                            }
                        }
                    }
                } catch (noInternet: UnresolvedAddressException) {
                    // A host that cannot be resolved is logged, and the next path is still tried
                    // on the same host.
                    Log.d(
                        "BriraLixRepositoryImpl",
                        "No internet connection for favicon: $faviconUrl"
                    )
                    continue
                } catch (e: Exception) {
                    Log.d("BriraLixRepositoryImpl", "Failed to get favicon from: $faviconUrl", e)
                    continue
                }
            } catch (e: Exception) {
                Log.e("BriraLixRepositoryImpl", "Invalid URL format: $baseUrl", e)
                continue
            }
        }

        // success stays false only if no path produced a decodable image.
        if (!success) {
            scope.trySend(ErrorResult("Could not find favicon for the website"))
        }

        // Keeps the producer open until the collector closes the channel.
        scope.awaitClose { }

    }
}
