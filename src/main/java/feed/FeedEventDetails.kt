/*
 * Holds one feed event's listing id, name and round number, read from and written to snake_case
 * serial names.
 */
package feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
data class FeedEventDetails(
  @SerialName(value = "event_listing_id")
  val eventListingId: String,
  @SerialName(value = "name")
  val name: String,
  @SerialName(value = "round_number")
  val roundNumber: Int,
)
