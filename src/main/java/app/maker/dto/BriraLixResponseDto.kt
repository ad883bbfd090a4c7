/*
 * Holds a reply's status flag, an optional message and an optional task id; all three keys are
 * required when reading.
 */
package app.maker.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BriraLixResponseDtoSerializer::class)
data class BriraLixResponseDto(
    @SerialName("status") val status: Boolean,
    @SerialName("message") val message: String?,
    @SerialName("data") val data: BriraLixTaskId?
)
