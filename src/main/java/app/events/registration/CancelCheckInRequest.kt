/*
 * Carries the check-in id for a cancel request and builds it from a decoding pass only when bit 1
 * of the seen mask shows the id was read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class CancelCheckInRequest(
  @SerialName("event_check_in_id")
  val eventCheckInId: String
) {
  // Used while decoding; fails when the required field was not read.
  public constructor(seen: Int, eventCheckInId: String?) : this(
    kotlin.run {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, CancelCheckInRequestSerializer.descriptor)
      }
      // Once the mask check passes, the value came from decodeStringElement, which returns a
      // non-null String, so the assertion holds on that path.
      eventCheckInId!!
    }
  )
}
