package app.icons

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import icons.IconRepository
import io.ktor.client.HttpClient
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The icon search service's client: [baseUrl] is the service's address (the "icon_service_url"
 * setting); each search is SearchIconsContinuation's request.
 */
class MaterialIconsRepository(val httpClient: HttpClient, val baseUrl: String) : IconRepository {
    override fun searchIcons(query: String, style: IconStyle): Flow<Any> = flow {
        searchIcons(query, style, this@MaterialIconsRepository)
    }
}

/** The request builder's URL taken from the parsed address, in the form SearchIconsContinuation calls. */
fun takeFrom(builder: URLBuilder, url: Url?) {
    builder.takeFrom(requireNotNull(url) { "Malformed icon search URL" })
}
