package app.maker.dto

import kotlinx.serialization.Serializable

/**
 * Property names match the snake_case wire keys; end_time and zip_file_name may be null.
 */
@Serializable
data class TaskUpdateData(
    val end_time: String?,
    val is_completed: Boolean,
    val is_failed: Boolean,
    val progress: Float,
    val start_time: String,
    val task_id: String,
    val time_taken: String,
    val zip_file_name: String?
) {
}
