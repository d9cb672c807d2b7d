/*
 * Builds the home feed's staggered grid content as a function applied to a LazyStaggeredGridScope.
 * It emits items in a fixed order: a full-width top spacer, a retry cell, the optional community
 * post section, one scorecard cell per paged post, the refresh and append load-state cells, and an
 * ending spacer. All data comes from the constructor. feedItem supplies the post section and the
 * player details used to map each PostItem to a scorecard, while items supplies the count, the
 * entries and both load states. Callbacks pass unchanged to child composables, and only the append
 * retry button calls items directly.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonmodel.ButtonState
import buttonmodel.DefaultButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.ActionButton
import com.fenvilin.android.ui.community.CommunityPostItem
import com.fenvilin.android.ui.home.communityScorecard.MyScorecard
import design.bodyStyle
import errormessages.GenericErrorMessage
import errormessages.NoConnectionMessage
import feed.CommunityFeedItem
import mapping.mapToScorecard
import paging.ErrorState
import paging.LoadingState
import paging.NotLoadingState
import pagingcompose.PagingItems
import post.PostItem
import units.pxToDp
import java.net.UnknownHostException

/**
 * Adds the header, the community post section, the paging items
 * and the load state sections to the feed grid.
 */
private class FeedViewGridItems(
    private val feedItem: CommunityFeedItem,
    private val items: PagingItems<PostItem>,
    private val onPhotoClick: (String) -> Unit,
    private val onProfileClick: (String) -> Unit,
    private val onLikeClick: (String, Boolean) -> Unit,
    private val onDeleteClick: (Byte, String) -> Boolean,
    private val onCommentClick: (String) -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onMoreClick: (PostInteractionAction) -> Unit,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val spacing: Int,
    private val onFooterClick: () -> Unit,
    private val onSectionClick: (CommunityPostSectionResources) -> Unit,
    private val onEmptyClick: () -> Unit,
) : Function1<LazyStaggeredGridScope, Unit> {

    /**
     * The order of emission is the order on screen, so moving a block moves its section. An item
     * with no span takes one lane, while FullLine spans every lane.
     */
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        lazyStaggeredGridScope.apply {
            item(span = StaggeredGridItemSpan.FullLine) {
                // The top gap is spacing converted from pixels plus a fixed 12dp, so if
                // pxToDp(spacing) gives 48 the spacer is 60dp tall.
                Spacer(Modifier.height(pxToDp(spacing).dp + 12.dp))
            }

            item {
                PagingRetry(onFooterClick)
            }

            // When postSection is null this whole block is skipped, so no empty cell or bottom
            // padding is left behind.
            feedItem.postSection?.let { section ->
                item {
                    CommunityPostItem(
                        section,
                        onSectionClick,
                        onEmptyClick,
                        Modifier.padding(bottom = 24.dp),
                    )
                }
            }

            // Each index up to itemCount gets one cell. The nullable PostItem is passed as is to
            // mapToScorecard, and when that returns null the cell draws nothing.
            items(items.itemCount) { index: Int ->
                val item: PostItem? = items.get(index)
                // The context is read inside the cell because mapToScorecard needs it and
                // CompositionLocals can only be read during composition.
                val context = LocalContext.current
                mapToScorecard(
                    context,
                    feedItem.isUserPlayer,
                    item,
                    feedItem.players,
                    feedItem.otherPlayerFirstName,
                    feedItem.otherPlayerLastName,
                    feedItem.otherPlayerVisibility,
                )?.let { scorecard ->
                    MyScorecard(
                        scorecard,
                        onPhotoClick,
                        onLikeClick,
                        onProfileClick,
                        onReplyClick,
                        onMoreClick,
                        onRetry,
                        onDeleteClick,
                        onCommentClick,
                    )
                }
            }

            // Binding the refresh state to a value lets the ErrorState branch smart-cast and read
            // its error.
            when (val refresh = items.loadState.refresh) {
                is ErrorState -> {
                    item {
                        // An UnknownHostException, which is thrown when a host name can't be
                        // resolved, shows the no-connection text. Every other error falls back to
                        // the generic text, and both retry through onRefresh.
                        PagingErrorMessage(
                            when (refresh.error) {
                                is UnknownHostException -> NoConnectionMessage
                                else -> GenericErrorMessage
                            },
                            onRefresh,
                            Modifier.padding(40.dp),
                        )
                    }
                }
                // LoadingState is matched by equality rather than by type, so it is compared as a
                // single object.
                LoadingState -> {
                    item {
                        PagingLoadingIndicator()
                    }
                }
                is NotLoadingState -> {
                    // The empty message appears only once refresh has finished with zero items, so
                    // an initial load shows the spinner instead of the empty state.
                    if (items.itemCount == 0) {
                        item {
                            Spacer(Modifier.height(24.dp))
                            EmptyFeedMessage(onLoadMore, Modifier.padding(40.dp))
                        }
                    }
                }
                else -> Unit
            }

            // This footer cell is emitted on every pass, and in the not-loading states its content
            // is empty.
            item {
                when (items.loadState.append) {
                    is ErrorState -> {
                        Column {
                            Spacer(Modifier.height(20.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.all_network_error),
                                    modifier = Modifier.weight(1f),
                                    color = LocalAppColors.current.textDefault,
                                    style = MaterialTheme.typography.bodyStyle,
                                )
                                Spacer(Modifier.width(16.dp))
                                // Retry calls items.retry() directly instead of any constructor
                                // callback, so it re-attempts the failed append page itself.
                                ActionButton(
                                    ButtonState(DefaultButtonStyle, stringResource(R.string.all_retry)),
                                    { items.retry() },
                                )
                            }
                            Spacer(Modifier.height(20.dp))
                        }
                    }
                    LoadingState -> {
                        // Horizontal centering keeps the spinner in the middle of its cell while
                        // more pages load.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            Spacer(Modifier.height(20.dp))
                            CircularProgressIndicator()
                            Spacer(Modifier.height(20.dp))
                        }
                    }
                    is NotLoadingState -> Unit
                    else -> Unit
                }
            }

            item {
                // This is the last item, so it always comes after the append footer.
                EndingSpacer()
            }
        }
    }
}
