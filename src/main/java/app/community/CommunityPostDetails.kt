/*
 * Holds one community post: its id, posting time string, author, reactions, celebrations with
 * their visibility setting, and a feed item payload.
 */
package app.community

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import kotlinx.serialization.Serializable

@Serializable(with = CommunityPostDetailsSerializer::class)
data class CommunityPostDetails(
    val id: String,
    val postedAt: String,
    val author: CommunityPostAuthor,
    val reactions: CommunityPostReactions,
    val celebrations: List<ScorecardCelebration>,
    val celebrationsVisibility: ScorecardCelebration.Visibility,
    val data: FeedItem,
)
