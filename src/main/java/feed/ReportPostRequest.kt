// Uses the serialization plugin's internal helper classes directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import feed.ReportPostRequest.Reason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashSetSerializer

@Serializable()
data class ReportPostRequest(
  @SerialName(value = "reason")
  val reasons: Set<Reason>,
  @SerialName(value = "details")
  val details: String,
) {
  public companion object {
    /**
     * LinkedHashSetSerializer keeps reasons in their decoded order. Slot 1 is null because details
     * uses the plain string serializer.
     */
    val serializers: Array<KSerializer<*>?> = arrayOf(LinkedHashSetSerializer(Reason.serializer()),
        null)

  }
}
