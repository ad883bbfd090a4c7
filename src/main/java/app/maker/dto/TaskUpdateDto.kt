/*
 * Serializable update result that pairs a success flag with nullable data, encoded under a fixed
 * serial name.
 */
package app.maker.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.data.dto.TaskUpdateDto")
data class TaskUpdateDto(
    val data: TaskUpdateData?,
    val success: Boolean
) {

}
