/*
 * Holds a scorecard post's nice reaction for the feed: its id, whether niced, label text, recent
 * nicers and celebration analytics.
 */
package app.course.display

import app.ui.state.PlayerIdentity
import kotlinx.collections.immutable.ImmutableList

data class FeedScorecardNiceState(
    val communityScorecardId: String,
    val isNiced: Boolean,
    val niceList: String,
    val nicePhotoStateList: ImmutableList<PlayerIdentity>,
    val celebrationAnalyticsMetaData: CelebrationAnalyticsMetaData,
)
