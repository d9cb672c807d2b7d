/*
 * Describes a report on an event: a set of reasons and optional details. The Reason enum's serial
 * names are the wire values. A bitmask constructor rebuilds the request after decoding, and the
 * companion array supplies the set serializer at index 0 for ReportEventRequestSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import app.events.registration.ReportEventRequest.Reason
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class ReportEventRequest(
  @SerialName("reason")
  val reasons: Set<Reason>,
  @SerialName("details")
  val details: String?
) {
  // Used while decoding; fails when a required field was not read.
  public constructor(seen: Int, reasons: Set<Reason>?, details: String?) : this(
    kotlin.run {
      // Mask 3 requires both keys to be read. Seen 3 passes. Seen 1, where details was never read,
      // gives 1 and 3 equal to 1 and throws, even though details itself may be null.
      if (3 != (seen and 3)) {
        throwMissingFieldException(seen, 3, ReportEventRequestSerializer.descriptor)
      }
      reasons!!
    },
    details
  )

  public companion object {
    // Index 1 is null because details is handled with the string serializer directly. Readers of
    // index 0 must assert it is non-null.
    public val serializers: Array<KSerializer<*>?> = arrayOf(SetSerializer(Reason.serializer()), null)
  }

  @Serializable
  public enum class Reason {
    @SerialName("inappropriate-content") INAPPROPRIATE,
    @SerialName("incorrect-information") INCORRECT,
    @SerialName("duplicate-event") DUPLICATE,
    @SerialName("canceled-event") CANCELED,
    @SerialName("fake-event") FAKE,
  }
}
