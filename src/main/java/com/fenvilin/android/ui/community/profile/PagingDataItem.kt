/*
 * Renders one row of a lazy list at a given index. It fetches the item from the held items object
 * and maps it into scorecard data, using the viewer flag, player details, per-round scores and
 * visibility setting. That data goes to CommunityScorecard along with the click callbacks. When
 * the mapper returns null, the row draws nothing.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import com.fenvilin.android.ui.home.communityScorecard.CommunityScorecard
import mappers.ScorecardMapper
import p2.b_2
import rounds.ProfileRoundItem
import java.util.LinkedHashMap

internal class PagingDataItem(
    private val pagingItems: b_2<ProfileRoundItem>,
    private val isViewerOwner: Boolean,

    private val scoresByRound: LinkedHashMap<*, *>,
    private val playerName: String,
    private val playerId: String,
    private val postVisibility: OtherPlayerPostVisibility,

    private val modifier: Modifier,
    private val onCourseClick: (Any?) -> Unit,
    private val onRoundClick: (Any?, Any?) -> Unit,
    private val onLikeClick: (Any?) -> Unit,
    private val onCommentClick: (Any?) -> Unit,
    private val onMoreClick: () -> Unit,
    private val onPhotoClick: (Any?, Any?) -> Unit,
    private val onShareClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {

        val postDataItem = pagingItems.b(index)
        // The mapper needs an Android context, so it is read from the composition on each call.
        val context = LocalContext.current
        val communityScorecard = ScorecardMapper.toScorecardData(
            context = context,
            isSelf = isViewerOwner,
            item = postDataItem,
            scoresByRound = scoresByRound,
            playerName = playerName,
            playerId = playerId,
            otherPlayersPostVisibility = postVisibility
        )
        // A null result from the mapper composes nothing, so the item at this index takes no
        // space.
        communityScorecard?.let {
            // The 8 dp bottom padding is added to the caller's modifier, so the caller's own
            // settings stay in place and every card gets the same gap below it.
            CommunityScorecard(
                data = it,
                onCourseClick = onCourseClick,
                onRoundClick = onRoundClick,
                onLikeClick = onLikeClick,
                onCommentClick = onCommentClick,
                onMoreClick = onMoreClick,
                onPhotoClick = onPhotoClick,
                onShareClick = onShareClick,
                modifier = modifier.padding(bottom = 8.dp),
                className = null
            )
        }
    }

}
