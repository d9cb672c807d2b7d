/*
 * Renders one row of a lazy list from a paged feed. Even row indexes show the feed item at half
 * that index, and odd indexes show a Divider between items. Each feed item subtype is turned into
 * its own card state and card: TryPro becomes a search result item and GeneralContent becomes a
 * content card whose button style depends on its variant. UnpostedRound and CommunityRound become
 * full feed cards through createFeedItem, and Trial becomes a two-line row. The constructor only
 * holds profile context and callbacks, which are passed to the card that matches each type.
 */
package app.settings.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chart.GeneralContentCard
import app.scorecard.GeneralContentCardState
import app.search.SearchHelper
import app.ui.buttons.GhostButtonStyle
import app.ui.buttons.LargeVariantCardState
import app.ui.buttons.MediumVariantCardState
import app.ui.buttons.PrimaryButtonState
import app.ui.buttons.PrimaryButtonStyle
import ui.buttons.SecondaryButtonState
import app.ui.buttons.SmallVariantCardState
import ui.buttons.SubmitButtonStyle
import app.ui.buttons.TextButtonStyle
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.ComposableFunction3
import app.ui.callbacks.TwoArgAction
import app.ui.callbacks.ValueCallback
import app.ui.compose.TrialCardState
import app.ui.compose.createFeedItem
import app.ui.compose4.TwoLineRowContent
import app.ui.helpers.FeedItemCard
import app.ui.helpers2.SearchResultItem
import app.ui.helpers2.SearchResultItemData
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import feed.CommunityRound
import feed.FeedItem
import feed.GeneralContent
import feed.Trial
import feed.TryPro
import feed.Unknown
import feed.UnpostedRound
import feed.module.variant.LargeVariant
import feed.module.variant.MediumVariant
import feed.module.variant.SmallVariant
import settings.UserSettings

/**
 * onItemClick is used only by TryPro, onNavigate only by GeneralContent and onRefresh only by
 * Trial. The profile, settings, title, subtitle and visibility values feed createFeedItem for
 * rounds. All remaining callbacks go to FeedItemCard.
 */
class HomeFeedItemContent(
    val feedItems: SearchHelper<FeedItem>,
    val useAltText: Boolean,
    val onItemClick: ActionCallback,
    val isOwnProfile: Boolean,
    val isPremium: Boolean,
    val userSettings: UserSettings,
    val title: String,
    val subtitle: String,
    val visibility: OtherPlayerPostVisibility,
    val onLike: TwoArgAction,
    val onComment: TwoArgAction,
    val onViewProfile: ValueCallback,
    val onDelete: ValueCallback,
    val onEdit: ValueCallback,
    val onSelect: ActionCallback,
    val onCardClick: ComposableFunction3,
    val onFollow: ValueCallback,
    val onRate: ComposableFunction3,
    val onBookmark: TwoArgAction,
    val onRefresh: ActionCallback,
    val onNavigate: TwoArgAction
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Row index 4 shows feed item 2, row 5 shows a divider and row 6 shows item 3, so items and
     * dividers take turns.
     */
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // This is the unpadded base; each branch builds its own padded modifier from it under the
        // same name.
        val modifier = Modifier
        // Even rows hold feed items, odd rows hold dividers
        if (index % 2 == 0) {
            // Shadows the row index with the item index, so everything below uses item positions
            // (row 6 becomes item 3).
            val index = index / 2

            // A null result draws nothing in this even row, but the divider rows around it still
            // draw.
            val item: FeedItem? = feedItems.getItem(index)

            if (item != null) {
                // Unknown items leave the row empty, while a FeedItem subtype not listed here
                // throws NoWhenBranchMatchedException during composition.
                when (item) {
                    is TryPro -> {
                        // Cards get 12 dp on each side and 7 dp below; only Trial uses 8 dp below.
                        val modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 7.dp)
                        val title = item.title
                        // useAltText swaps only the subtitle and the icon; title, gradient colors
                        // and action text stay the same in both modes.
                        val subtitle = if (useAltText) item.altSubtitle else item.subtitle
                        val icon = if (useAltText) item.altIcon else item.icon
                        val gradientColors = item.gradientColors
                        val actionText = item.actionText
                        val trackable = SearchResultItemData(title, subtitle, icon, gradientColors, actionText)
                        SearchResultItem(trackable, onItemClick, modifier, composer, 384)
                    }

                    is GeneralContent -> {
                        val modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 7.dp)

                        val variant = item.variant
                        // Maps the variant to a size-specific card state; any variant type other
                        // than Large, Medium or Small gives null, and then no card is drawn for
                        // this item.
                        val actionButton = when (variant) {
                            is LargeVariant -> {
                                val style = variant.style
                                // Mode ordinal 0 picks Submit or Primary and mode ordinal 1 picks
                                // Ghost or Text, each chosen by style ordinal 0 or 1. For example,
                                // mode 1 with style 0 gives GhostButtonStyle. Any other ordinal
                                // throws, so adding an enum constant to mode or style breaks
                                // rendering until this table covers it.
                                val buttonStyle = when (variant.mode.ordinal) {
                                    0 -> {
                                        when (style.ordinal) {
                                            0 -> SubmitButtonStyle
                                            1 -> PrimaryButtonStyle
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    1 -> {
                                        when (style.ordinal) {
                                            0 -> GhostButtonStyle
                                            1 -> TextButtonStyle
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                LargeVariantCardState(buttonStyle)
                            }
                            is MediumVariant -> {
                                val style = variant.style
                                // Same mode and style table as the large variant; only the
                                // wrapping state differs, so changes to one table need the same
                                // change in the other.
                                val buttonStyle = when (variant.mode.ordinal) {
                                    0 -> {
                                        when (style.ordinal) {
                                            0 -> SubmitButtonStyle
                                            1 -> PrimaryButtonStyle
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    1 -> {
                                        when (style.ordinal) {
                                            0 -> GhostButtonStyle
                                            1 -> TextButtonStyle
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                MediumVariantCardState(buttonStyle)
                            }
                            is SmallVariant -> {
                                // The small variant maps only its mode (0 to secondary, 1 to
                                // primary) and passes its style through without mapping, unlike
                                // the large and medium tables.
                                val buttonState = when (variant.mode.ordinal) {
                                    0 -> SecondaryButtonState
                                    1 -> PrimaryButtonState
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val buttonStyle = variant.style
                                SmallVariantCardState(buttonState, buttonStyle)
                            }
                            else -> null
                        }
                        // Null exactly when no variant state was built above; otherwise it copies
                        // the item's texts, icon and navigation method next to that state.
                        val a11y = if (actionButton == null) {
                            null
                        } else {
                            GeneralContentCardState(
                                variant = actionButton,
                                header = item.header,
                                footer = item.footer,
                                contentText = item.contentText,
                                buttonText = item.buttonText,
                                icon = item.icon,
                                iconAltText = item.iconAltText,
                                navMethod = item.navMethod
                            )
                        }
                        // A null state here means the variant was unrecognised, so the row stays
                        // empty instead of showing a card without a button style.
                        if (a11y != null) {
                            GeneralContentCard(a11y, onNavigate, modifier, composer, 384)
                        }
                    }

                    is UnpostedRound -> {
                        // The Android context comes from the composition local at each composition
                        // of this row and is needed by createFeedItem.
                        val context = composer.consume(LocalContext)
                        // Every round in the feed is built with the same profile flags, settings,
                        // title, subtitle and visibility taken from this object. A null result
                        // skips the card.
                        val feedItemUi = createFeedItem(
                            context,
                            isOwnProfile,
                            isPremium,
                            item,
                            userSettings,
                            title,
                            subtitle,
                            visibility,
                            false
                        )
                        if (feedItemUi != null) {
                            // animateItem is only reachable with LazyItemScope as receiver, hence
                            // the with block; only round cards animate their placement in the
                            // list.
                            val modifier = with(lazyItemScope) {
                                modifier.padding(start = 12.dp, end = 12.dp, bottom = 7.dp).animateItem()
                            }
                            // All ten interaction callbacks go through unchanged, so the card, not
                            // this class, decides which actions apply to the round.
                            FeedItemCard(
                                state = feedItemUi,
                                onLike = onLike,
                                onComment = onComment,
                                onViewProfile = onViewProfile,
                                onDelete = onDelete,
                                onEdit = onEdit,
                                onSelect = onSelect,
                                onCardClick = onCardClick,
                                onFollow = onFollow,
                                onRate = onRate,
                                onBookmark = onBookmark,
                                modifier = modifier,
                                composer = composer,
                                changed = 0
                            )
                        }
                    }

                    is CommunityRound -> {
                        // Repeats the UnpostedRound branch step for step, so both round types get
                        // the same card, padding and animation.
                        val context = composer.consume(LocalContext)
                        val feedItemUi = createFeedItem(
                            context,
                            isOwnProfile,
                            isPremium,
                            item,
                            userSettings,
                            title,
                            subtitle,
                            visibility,
                            false
                        )
                        if (feedItemUi != null) {
                            val modifier = with(lazyItemScope) {
                                modifier.padding(start = 12.dp, end = 12.dp, bottom = 7.dp).animateItem()
                            }
                            FeedItemCard(
                                state = feedItemUi,
                                onLike = onLike,
                                onComment = onComment,
                                onViewProfile = onViewProfile,
                                onDelete = onDelete,
                                onEdit = onEdit,
                                onSelect = onSelect,
                                onCardClick = onCardClick,
                                onFollow = onFollow,
                                onRate = onRate,
                                onBookmark = onBookmark,
                                modifier = modifier,
                                composer = composer,
                                changed = 0
                            )
                        }
                    }

                    is Trial -> {
                        // Trial rows use 8 dp of bottom spacing where every other card uses 7 dp.
                        val modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
                        // Copies the five display fields of the trial item into the row's state;
                        // nothing is derived or changed.
                        val trialCardState = TrialCardState(
                            title = item.title,
                            textColor = item.textColor,
                            backgroundColor = item.backgroundColor,
                            primaryImageUrl = item.primaryImageUrl,
                            secondaryImageUrl = item.secondaryImageUrl
                        )
                        // The row's only action is onRefresh, which is not used by any other item
                        // type.
                        TwoLineRowContent(trialCardState, onRefresh, modifier, composer, 384)
                    }

                    is Unknown -> {}

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // Every odd row draws a divider, including the row after the last item, whatever kind
            // of item sits around it.
            Divider(modifier, 1, composer, false)
        }
    }
}
