/*
 * Holds the decoded list under the "events" key and rejects input where that key was missing,
 * through a secondary constructor that the serializer calls with a seen mask.
 */
@file:OptIn(InternalSerializationApi::class)

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EventSearchSerializer::class)
data class EventSearch(
  @SerialName(value = "events") @Required public val eventSearchResults: List<EventSearchResult>
) {
  // Used by the serializer; seen1 has one bit set per decoded field
  public constructor(
    seen1: Int,
    eventSearchResults: List<EventSearchResult>?
  ) : this(
    eventSearchResults = checkRequiredFields(seen1, eventSearchResults) as List<EventSearchResult>
  )

  public companion object {
    // EventSearchSerializer reads index 0 of this array for childSerializers and for its encode
    // and decode paths.
    public val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(EventSearchResult.serializer()))

    // Throws MissingFieldException unless "events" was decoded
    private fun <T> checkRequiredFields(seen1: Int, value: T): T {
      // Example: with no "events" key, seen1 is 0, and 0 and 1 is 0, so it throws.
      if (1 != (seen1 and 1)) {
        throwMissingFieldException(seen1, 1, EventSearchSerializer.descriptor)
      }
      return value
    }
  }
}
