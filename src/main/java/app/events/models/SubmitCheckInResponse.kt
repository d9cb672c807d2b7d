/*
 * Models a check-in reply with four required keys. It is rebuilt from a seen mask supplied by the
 * serializer and throws when any key was absent.
 */
@file:OptIn(InternalSerializationApi::class)

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SubmitCheckInResponseSerializer::class)
data class SubmitCheckInResponse(
  @SerialName(value = "event_check_in_id") @Required public val checkInId: String,
  @SerialName(value = "event_registrant_id") @Required public val eventRegistrantId: String,
  @SerialName(value = "handicap") @Required public val eventHandicap: app.events.models.RelativeScore?,
  @SerialName(value = "show_handicap_prompt") @Required public val showHandicapPrompt: Boolean
) {
  // Used by the serializer; seen1 has one bit set per decoded field
  public constructor(
    seen1: Int,
    checkInId: String?,
    eventRegistrantId: String?,
    eventHandicap: app.events.models.RelativeScore?,
    showHandicapPrompt: Boolean
  ) : this(
    checkInId = checkRequiredFields(seen1, checkInId) as String,
    eventRegistrantId = eventRegistrantId as String,
    eventHandicap = eventHandicap,
    showHandicapPrompt = showHandicapPrompt
  )

  /**
   * Holds only the private field check, which is reached through the seen1 constructor.
   */
  public companion object {
    // Throws MissingFieldException unless all four fields were decoded
    private fun <T> checkRequiredFields(seen1: Int, value: T): T {
      // The check sits in the first constructor argument, and Kotlin evaluates arguments left to
      // right, so the later casts run only after all four bits pass. Example: a null but present
      // handicap gives 15, while a missing show_handicap_prompt gives 7 and throws.
      if (15 != (seen1 and 0xf)) {
        throwMissingFieldException(seen1, 15, SubmitCheckInResponseSerializer.descriptor)
      }
      return value
    }
  }
}
