/*
 * Builds the feed's nice state for a community post. create reads the post's reactions and calls
 * niceString for the label. It maps recent nicers to PlayerIdentity entries in their given order
 * and gathers celebration analytics from the post. Photo count and map presence come only from
 * Round data, so other post data yields zero photos and no map.
 */
package app.course.display

import android.content.Context
import app.community.CommunityFeedNice
import app.community.CommunityPostDetails
import app.community.Round
import app.context.toImmutableListCopy
import app.ui.helpers.firstItem
import app.ui.state.PlayerIdentity
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import kotlinx.collections.immutable.ImmutableList

object ScorecardNiceStateFactory {

    @JvmStatic
    fun create(
        context: Context,
        accountHandler: AccountHandler,
        postDetails: CommunityPostDetails,
        isNiced: Boolean,
    ): FeedScorecardNiceState {
        val scorecard = postDetails.data
        val postId = postDetails.id
        val niceData = postDetails.reactions
        // The viewer counts as author when the post author's id equals the account's user id. This
        // only affects the case with no recent nicers.
        val niceString = niceString(context, isNiced, niceData.nice, postDetails.author.id == accountHandler.userId)
        val photoState: ImmutableList<PlayerIdentity> = niceData.nice.recent
            .map { PlayerIdentity(it.id) }
            .toImmutableListCopy()
        val analytics = CelebrationAnalyticsMetaData(
            celebrations = postDetails.celebrations,
            celebrationVisibility = postDetails.celebrationsVisibility,
            photoCount = (scorecard as? Round)?.photos?.size ?: 0,
            hasMap = (scorecard as? Round)?.mapDetails != null,
        )
        return FeedScorecardNiceState(
            communityScorecardId = postId,
            isNiced = isNiced,
            niceList = niceString,
            nicePhotoStateList = photoState,
            celebrationAnalyticsMetaData = analytics,
        )
    }

    @JvmStatic
    fun niceString(
        context: Context,
        isNiced: Boolean,
        nice: CommunityFeedNice,
        isAuthor: Boolean,
    ): String {
        val recent = nice.recent
        val other = nice.otherCount

        // The cases depend on their order: reaching the other-count check means recent holds at
        // least two entries, so recent[1] stays in range.
        return when {
            // With no recent nicers, a niced viewer gets the solo text, a non-author gets the none
            // text, and the author gets an empty string.
            recent.isEmpty() -> when {
                isNiced -> context.getString(R.string.scorecard_nice_string_add_solo)
                !isAuthor -> context.getString(R.string.scorecard_nice_string_none)
                else -> ""
            }
            recent.size == 1 -> when {
                isNiced -> context.getString(R.string.scorecard_nice_string_add_1, recent.firstItem().name)
                else -> context.getString(R.string.scorecard_nice_string_1, recent.firstItem().name)
            }
            // Two or more recent names and no extra count, e.g. two recent and other 0, name the
            // first two.
            other == 0 -> when {
                isNiced -> context.getString(R.string.scorecard_nice_string_add_2, recent.firstItem().name, recent[1].name)
                else -> context.getString(R.string.scorecard_nice_string_2, recent.firstItem().name, recent[1].name)
            }
            else -> when {
                // When niced, the count is other + 1 and only the first name shows, e.g. other 3
                // gives 4. Otherwise two names show with other itself as the count, and each
                // plural quantity matches its shown count.
                isNiced -> context.resources.getQuantityString(
                    R.plurals.scorecard_nice_string_add_many, other + 1,
                    recent.firstItem().name,
                    other + 1,
                )
                else -> context.resources.getQuantityString(
                    R.plurals.scorecard_nice_string_many, other,
                    recent.firstItem().name,
                    recent[1].name,
                    other,
                )
            }
        }
    }
}
