/*
 * Holds a post author's id, names, optional avatar URL and subscription status, and
 * CommunityPostAuthorSerializer converts it.
 */
package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CommunityPostAuthorSerializer::class)
public data class CommunityPostAuthor(
  public val userId: String,
  public val name: String,
  public val username: String,
  public val avatarUrl: String?,
  public val subscriptionStatus: CommunitySubscriptionStatus,
) {
  public companion object {
    /**
     * The array is indexed by element, and only slot 4, for subscriptionStatus, is filled and read
     * by that serializer.
     */
    @JvmStatic
    public val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, CommunitySubscriptionStatus.Companion.serializer())
  }
}
