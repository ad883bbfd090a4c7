package app.maker.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight keys are required. endTime and zipFileName may be null, but their keys must appear.
 * The serial names are the snake_case wire keys, such as end_time and zip_file_name.
 */
@Serializable(with = TaskUpdateDataSerializer::class)
data class TaskUpdateData(
    @SerialName("end_time") val endTime: String?,
    @SerialName("is_completed") val isCompleted: Boolean,
    @SerialName("is_failed") val isFailed: Boolean,
    @SerialName("progress") val progress: Float,
    @SerialName("start_time") val startTime: String,
    @SerialName("task_id") val taskId: String,
    @SerialName("time_taken") val timeTaken: String,
    @SerialName("zip_file_name") val zipFileName: String?
)
