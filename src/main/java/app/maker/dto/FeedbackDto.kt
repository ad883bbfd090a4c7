/*
 * Carries a feedback text and the sending user's id, both required.
 */
package app.maker.dto

import kotlinx.serialization.Serializable

@Serializable(with = FeedbackDtoSerializer::class)
data class FeedbackDto(
    val feedback: String,
    val userId: String
)
