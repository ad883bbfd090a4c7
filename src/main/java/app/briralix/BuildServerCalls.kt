package app.briralix

import app.maker.dto.BriraLixRequestDto
import app.maker.dto.BriraLixResponseDto
import app.maker.dto.TaskUpdateDto
import app.util.currentUserId
import briralix.flow.ErrorResult
import briralix.flow.LoadingState
import briralix.flow.ResultWrapper
import briralix.flow.SuccessResult
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The app maker's calls to the build server over the repository's ktor client (its default request
 * goes to the server's address): "create-app" takes the app as a BriraLixRequestDto and answers a
 * BriraLixResponseDto with the task id; "task-updates/{task_id}" answers a TaskUpdateDto.
 */
class BuildServerCalls(private val repository: BriraLixRepositoryImpl) {

    fun startAppMakingTask(app: App): Flow<ResultWrapper> = flow {
        emit(LoadingState)
        val request = BriraLixRequestDto(
            app_name = app.appName,
            features = app.features.map { it.name },
            icon_base64 = app.iconBase64,
            package_name = app.packageName,
            user_id = app.userId.ifEmpty { currentUserId() },
            version = app.version,
            website_url = app.websiteUrl,
            user_agent = app.userAgent,
            navigation_bar = app.bottomNavProps
        )
        val response = try {
            repository.httpClient.post("create-app") { setBody(request) }.body<BriraLixResponseDto>()
        } catch (e: Exception) {
            emit(ErrorResult(e.message ?: "Failed building app"))
            return@flow
        }
        val taskId = response.data?.task_id
        if (!response.status || taskId == null) {
            emit(ErrorResult(response.message ?: "Failed building app"))
            return@flow
        }
        // The task id is stored with the app, so a later list load follows the build again.
        val builtApp = app.copy(taskId = taskId)
        try {
            store(builtApp)
        } catch (e: Exception) {
            emit(ErrorResult(e.message ?: "Failed building app"))
            return@flow
        }
        emit(SuccessResult(builtApp))
    }

    /** Writes [app] over its stored document (a new one where none has its id). */
    private suspend fun store(app: App) {
        val apps = repository.firestore.collection("apps")
        val documentId = apps.whereEqualTo("id", app.id).get().await().documents.firstOrNull()?.id
        val document = if (documentId == null) apps.document() else apps.document(documentId)
        document.set(app).await()
    }

    suspend fun fetchAppTaskUpdates(app: App, onSuccess: (App) -> Unit, onFailure: (String) -> Unit) {
        val response = try {
            repository.httpClient.get("task-updates/${app.taskId}")
        } catch (e: Exception) {
            onFailure(e.message ?: "Unable to get the build progress")
            return
        }
        val update = try {
            response.body<TaskUpdateDto>()
        } catch (e: Exception) {
            onFailure(e.message ?: "Unable to get the build progress")
            return
        }
        val data = update.data
        if (!update.success || data == null) {
            onFailure("Unable to get the build progress")
            return
        }
        // The link names the built file in its zip_file_name parameter, as App.getZipFileName reads it.
        val downloadUrl = data.zipFileName?.let { zipFileName ->
            // On the server's address: the request's URL with the path download/{task_id}.
            URLBuilder(response.call.request.url).apply {
                parameters.clear()
                pathSegments = pathSegments.dropLast(2) + listOf("download", data.taskId)
                parameters.append("zip_file_name", zipFileName)
            }.buildString()
        }
        val updated = app.copy(
            progress = data.progress,
            completed = data.isCompleted,
            error = data.isFailed,
            downloadUrl = downloadUrl
        )
        // The build's end is stored with the app, so a later list load shows it and follows it no more.
        try {
            if (updated.completed || updated.error) store(updated)
        } catch (e: Exception) {
            onFailure(e.message ?: "Unable to save the built app")
            return
        }
        onSuccess(updated)
    }
}
