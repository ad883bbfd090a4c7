package com.obvabex.briralix

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** A started local HTTP server whose every path answers a small "Shop" page. */
fun shopPageServer(): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
        val body = "<html><body>Shop</body></html>".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    return server
}

/** The page's address: the loopback address and the server's port. */
val HttpServer.pageUrl: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${address.port}/"
