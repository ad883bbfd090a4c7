/*
 * Wraps the single required task id string from a response.
 */
package app.maker.dto

import kotlinx.serialization.Serializable

@Serializable(with = BriraLixTaskIdSerializer::class)
data class BriraLixTaskId(
    val task_id: String
)
