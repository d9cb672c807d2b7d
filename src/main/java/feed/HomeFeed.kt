/*
 * Holds a list of feed items, each decoded through FeedItemPolymorphicSerializer, plus a nullable
 * paging token and sort seed. The companion array gives HomeFeedSerializer the list serializer at
 * index 0 and null for the two string slots.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// Uses the serialization plugin's internal helper classes directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable()
data class HomeFeed(
  @SerialName(value = "data")
  val feedResults: List<@Serializable(with = FeedItemPolymorphicSerializer::class) FeedItem>,
  @SerialName(value = "paging_token")
  val pagingToken: String?,
  @SerialName(value = "sort_seed")
  val sortSeed: String?,
) {
  public companion object {
    val serializers: Array<KSerializer<*>?> = arrayOf(
    ArrayListSerializer(FeedItemPolymorphicSerializer), null, null)

  }
}
