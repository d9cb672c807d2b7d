// Uses the serialization plugin's internal helper classes directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashSetSerializer

/**
 * The serial name reason holds the whole set, so several reasons go under one key.
 */
@Serializable()
data class ReportPostRequest(
  @SerialName(value = "reason")
  val reasons: Set<Reason>,
  @SerialName(value = "details")
  val details: String,
) {
  /**
   * Each constant is written and read by its serial name, such as PRIVACY_ISSUE as
   * privacy-concerns. A name outside these six fails enum decoding.
   */
  @Serializable
  enum class Reason {
    @SerialName("spam") SPAM,
    @SerialName("harmful-content") HARMFUL_CONTENT,
    @SerialName("privacy-concerns") PRIVACY_ISSUE,
    @SerialName("inappropriate-image") INAPPROPRIATE_IMAGES,
    @SerialName("harassment") HARASSMENT,
    @SerialName("other") OTHER,
  }

  public companion object {
    val serializers: Array<KSerializer<*>?> = arrayOf(LinkedHashSetSerializer(Reason.serializer()),
        null)

  }
}
