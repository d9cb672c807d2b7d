/*
 * Holds a relation value and an optional change time, and CommunityProfileRelationshipSerializer
 * converts it.
 */
package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CommunityProfileRelationshipSerializer::class)
public data class CommunityProfileRelationship(
  public val relation: CommunityRelation,
  public val changedAt: String?
) {
  public companion object {
    /**
     * Slot 0 holds the relation serializer, and slot 1, for changedAt, is null.
     */
    @JvmStatic
    public val serializers: kotlin.Array<KSerializer<*>?> = arrayOf(CommunityRelation.Companion.serializer(),
        null)
  }
}
