package app.iconserver

import app.icons.MaterialIconsRepository
import com.obvabex.briralix.feature_app_maker.core.data.dto.icons.models.IconDto
import com.obvabex.briralix.feature_app_maker.core.data.dto.icons.models.IconSearchResponseDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json

/**
 * Replacement for the icon search service (not to be had here): a small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) answering the search that
 * app/icons/SearchIconsContinuation.kt sends, GET /search/{keyword}?style={style}, with an
 * IconSearchResponseDto. It searches the icon list that ships beside it (icons.txt: a name and the
 * styles it comes in, a line each): the icons whose name holds the keyword and that come in the
 * style asked for, each with its image URL /icon/{name}?style={style}. It serves no images, so the
 * picker's image loader shows its placeholder for them. An unknown style is refused with
 * success=false and a message.
 */
class IconServer(iconList: File = File("stubs/app/iconserver/icons.txt"), port: Int = 0) {

    private val icons: List<Pair<String, Set<String>>> = iconList.readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { line -> line.trim().split(Regex("\\s+")).let { it.first() to it.drop(1).toSet() } }
    private val styles = icons.flatMap { it.second }.toSet()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    init {
        server.createContext("/search/") { exchange -> exchange.use { search(it) } }
    }

    /** The address the app's "icon_service_url" setting points at ([MaterialIconsRepository.baseUrl]). */
    val url: String get() = "http://localhost:${server.address.port}/"

    fun start(): IconServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun search(exchange: HttpExchange) {
        val keyword = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix("/search/"), "UTF-8").lowercase()
        val style = exchange.requestURI.rawQuery.orEmpty().split("&")
            .firstOrNull { it.startsWith("style=") }?.removePrefix("style=").orEmpty()
        val answer = if (style !in styles) {
            IconSearchResponseDto(false, "Unknown icon style: $style")
        } else {
            val found = icons.filter { (name, inStyles) -> keyword in name && style in inStyles }
                .map { (name, _) -> IconDto(name, "${url}icon/$name?style=$style") }
            IconSearchResponseDto(true, null, found)
        }
        val body = Json.encodeToString(IconSearchResponseDto.serializer(), answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }
}

/** Runs the replacement by hand: the port (default 8090, the app's default setting) is the one argument. */
fun main(args: Array<String>) {
    val server = IconServer(port = args.firstOrNull()?.toInt() ?: 8090).start()
    println("icon search replacement at ${server.url}")
}
