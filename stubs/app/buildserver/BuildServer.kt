package app.buildserver

import app.maker.dto.BriraLixRequestDto
import app.maker.dto.BriraLixRequestDtoSerializer
import app.maker.dto.BriraLixResponseDto
import app.maker.dto.BriraLixResponseDtoSerializer
import app.maker.dto.BriraLixTaskId
import app.maker.dto.TaskUpdateData
import app.maker.dto.TaskUpdateDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json

/**
 * Replacement for the build server (not to be had here): a small HTTP server on this machine (the
 * JDK's com.sun.net.httpserver) that speaks the app's wire format through the project's DTOs.
 * POST /create-app takes a BriraLixRequestDto and answers a BriraLixResponseDto with a task id, or
 * refuses a request it can't build (an empty package name). GET /task-updates/{task_id} answers a
 * TaskUpdateDto: each call does one more of the build's stages, which come from the request (the
 * website, the icon if one was sent, the features if any, the navigation bar if enabled, and the
 * packaging), until the task completes with its zip_file_name. GET /download/{task_id} answers the
 * completed task's zip.
 */
class BuildServer(port: Int = 0) {

    private class Task(val request: BriraLixRequestDto, val stages: List<String>, val start: Instant) {
        var done = 0
        var end: Instant? = null
    }

    private val json = Json { ignoreUnknownKeys = true }
    private val tasks = ConcurrentHashMap<String, Task>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    init {
        server.createContext("/create-app") { exchange -> exchange.use { createApp(it) } }
        server.createContext("/task-updates/") { exchange -> exchange.use { taskUpdates(it) } }
        server.createContext("/download/") { exchange -> exchange.use { download(it) } }
    }

    /** The address the app's "build_server_url" setting points at. */
    val url: String get() = "http://localhost:${server.address.port}/"

    fun start(): BuildServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun createApp(exchange: HttpExchange) {
        val request = runCatching {
            json.decodeFromString(BriraLixRequestDtoSerializer, exchange.requestBody.readBytes().decodeToString())
        }.getOrNull()
        if (request == null || request.package_name.isBlank()) {
            val reason = if (request == null) "Malformed build request" else "Package name is required"
            val refusal = BriraLixResponseDto(false, reason, null)
            respond(exchange, 400, json.encodeToString(BriraLixResponseDtoSerializer, refusal))
            return
        }
        val stages = buildList {
            add("website ${request.website_url}")
            if (request.icon_base64.isNotEmpty()) add("icon")
            if (request.features.isNotEmpty()) add("features ${request.features.joinToString()}")
            if (request.navigation_bar.enabled) add("navigation bar")
            add("package ${request.package_name} ${request.version}")
        }
        val taskId = UUID.randomUUID().toString()
        tasks[taskId] = Task(request, stages, Instant.now())
        val answer = BriraLixResponseDto(true, "Build started", BriraLixTaskId(taskId))
        respond(exchange, 200, json.encodeToString(BriraLixResponseDtoSerializer, answer))
    }

    private fun taskUpdates(exchange: HttpExchange) {
        val taskId = exchange.requestURI.path.substringAfterLast('/')
        val task = tasks[taskId]
        if (task == null) {
            respond(exchange, 404, json.encodeToString(TaskUpdateDto.serializer(), TaskUpdateDto(null, false)))
            return
        }
        val data = synchronized(task) {
            if (task.done < task.stages.size) task.done++
            val completed = task.done == task.stages.size
            val now = Instant.now()
            if (completed && task.end == null) task.end = now
            TaskUpdateData(
                endTime = task.end?.toString(),
                isCompleted = completed,
                isFailed = false,
                progress = task.done * 100f / task.stages.size,
                startTime = task.start.toString(),
                taskId = taskId,
                timeTaken = "${(task.end ?: now).epochSecond - task.start.epochSecond}s",
                zipFileName = if (completed) "${task.request.package_name}-v${task.request.version}.zip" else null
            )
        }
        respond(exchange, 200, json.encodeToString(TaskUpdateDto.serializer(), TaskUpdateDto(data, true)))
    }

    /**
     * GET /download/{task_id}: the completed task's zip, which holds what its request asked to
     * build (the request as JSON and the stages built); 404 for a task unknown or not completed.
     */
    private fun download(exchange: HttpExchange) {
        val task = tasks[exchange.requestURI.path.substringAfterLast('/')]
        if (task == null || synchronized(task) { task.end } == null) {
            respond(exchange, 404, "{}")
            return
        }
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            out.putNextEntry(ZipEntry("request.json"))
            out.write(json.encodeToString(BriraLixRequestDtoSerializer, task.request).encodeToByteArray())
            out.putNextEntry(ZipEntry("stages.txt"))
            out.write(task.stages.joinToString("\n").encodeToByteArray())
        }
        respond(exchange, 200, zip.toByteArray(), "application/zip")
    }

    private fun respond(exchange: HttpExchange, status: Int, body: String) =
        respond(exchange, status, body.encodeToByteArray(), "application/json")

    private fun respond(exchange: HttpExchange, status: Int, bytes: ByteArray, contentType: String) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Runs the replacement on the port given (8089 when none is, the app's default setting). */
fun main(args: Array<String>) {
    val server = BuildServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Build server replacement at ${server.url}")
}
