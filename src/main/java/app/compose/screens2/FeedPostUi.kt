/*
 * Holds Compose pieces for community feed screens and a few stateless numeric helpers.
 * buildSheetContent draws a bottom-sheet header with an optional close icon, a centred title and
 * an optional action button. buildEmptyState draws the empty-feed prompt with an optional follow
 * button. menuState picks a post's settings menu items by comparing the viewer with the post's
 * author. The remaining functions guard scroll measurement against unbounded constraints, split a
 * scroll delta against a cumulative offset, and pack two floats into one Long so lerpPackedFloats
 * can interpolate both halves in one call.
 */
package app.compose.screens2

import app.ui.screens.ComposeUtils
import app.ui.screens2.ScreenComposables
import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import app.sheet.BottomSheetHeaderState
import app.sheet.SheetCornerRadius
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.community.CommunityPostAuthor
import app.buttons.AppButton
import app.buttons.AppButtonState
import app.buttons.AppButtonStyle
import app.checks.throwIllegalStateException
import community2.CommunityPostSettingsDropdownMenuState
import community2.HideMeFromThisPost
import community2.Report
import community2.ShowMeOnThisPost
import community2.Unfollow
import community2.Unpost
import community2.ViewScorecard
import com.fenvilin.android.R
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * Lays out, from top to bottom, a centred drag handle, a header row, and optional 12 dp bottom
 * padding, all on a surface with rounded top corners. When onButtonClicked is null the button is
 * still shown if a label exists, but tapping it does nothing.
 */
@Composable
fun buildSheetContent(
    state: BottomSheetHeaderState,
    onCloseClicked: ()->Unit,
    onButtonClicked: (()->Unit)?,
    ) {
    // The label is read once so the left column and the right slot agree on whether a button slot
    // exists.
    val buttonLabelRes = state.buttonLabelRes
    val colors = ComposeUtils.currentColors()
    Column(Modifier
        .fillMaxWidth()
        .background(colors.surface, RoundedCornerShape(topStart = SheetCornerRadius, topEnd = SheetCornerRadius))
        .drawBehind {
            // Draws a divider along the bottom edge. drawBehind comes before padding in the chain,
            // so the line spans the full width, including the 12 dp side padding.
            drawLine(colors.divider, Offset(0f, size.height), Offset(size.width, size.height))
        }
        .padding(horizontal = 12.dp),
        ) {
        Spacer(Modifier.height(20.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SheetDragHandle(null)
        }
        Spacer(Modifier.height(20.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With a button, the side columns get weight 1 each around the title's weight 4, a
            // 1:4:1 split that keeps the title centred. Without a button, this column only wraps
            // the 16 dp close icon, and the 16 dp spacer at the far end balances it.
            Column(if (buttonLabelRes != null) Modifier.weight(1f) else Modifier) {
                if (state.isDismissable) {
                    Image(painterResource(R.drawable.ic_close_x),
                        colorFilter = ColorFilter.tint(colors.textSecondary),
                        contentDescription = "",
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                onCloseClicked()
                            })
                }
            }
            // A null title adds no text, so the two side slots end up next to each other.
            state.title?.let {
                Text(it,
                    color = colors.text,
                    textAlign = TextAlign.Center,
                    style = AppTypography.style16Heavy(MaterialTheme.typography),
                    modifier = Modifier.weight(4f))
            }
            if (buttonLabelRes != null) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End,
                ) {
                    AppButton(
                        AppButtonState(
                            AppButtonStyle.Small,
                            stringResource(buttonLabelRes),
                            state.buttonStartIconRes,
                        ),
                        onClick = { onButtonClicked?.invoke() },
                        contentPadding = PaddingValues(end = 0.dp),
                        )
                }
            } else {
                // Matches the close icon's 16 dp width so the weighted title stays centred when
                // there is no button.
                Spacer(Modifier.width(16.dp))
            }
        }
        if (state.includeBottomPadding) {
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * The caller's modifier is applied to the outer column before fillMaxWidth. The follow-suggested
 * button appears only when onClick is non-null, so passing null shows just the image and the two
 * texts.
 */
@Composable
fun buildEmptyState(
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painterResource(R.drawable.img_friends_feed_empty),
            contentDescription = null,
            modifier = Modifier.size(180.dp)
        )
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(R.string.friends_you_soShallNotSee),
            color = LocalThemeColors.current.text,
            textAlign = TextAlign.Center,
            style = AppTypography.style16Heavy(MaterialTheme.typography)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.friends_GoFollowing),
            modifier = Modifier.width(300.dp),
            color = LocalThemeColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTypography.style16Regular(MaterialTheme.typography)
        )
        Spacer(Modifier.height(16.dp))
        if (onClick != null) {
            AppButton(
                AppButtonState(AppButtonStyle.Primary, stringResource(R.string.friends_FollowSuggested)),
                onClick,
                modifier = Modifier
                    .sizeIn(maxWidth = 250.dp)
                    .fillMaxWidth()
                    .height(36.dp)
            )
        }
    }
}

/**
 * Builds the post's dropdown state from facts about the post and the viewer. The author's own
 * posts offer scorecard and unpost actions, and other people's posts offer hide, report and
 * unfollow. The items are listed in display order.
 */
fun menuState(
    author: CommunityPostAuthor,
    canHide: Boolean,
    isHidden: Boolean,
    scorecardId: String,
    feedId: String,
    isExpanded: Boolean,
    canUnpost: Boolean,
    currentUserId: String?,
    visibility: OtherPlayerPostVisibility?,
) = CommunityPostSettingsDropdownMenuState(
    state = DropDownMenuState(
        items = currentUserId.let { userId ->
            if (userId == author.userId) {
                // Own-post branch. View scorecard comes first, and Unpost is added only when
                // canUnpost is true. Returning from the let skips the other-author list below.
                return@let mutableListOf<DropDownMenuItem>().apply {
                    add(DropDownMenuItem(
                        icon = R.drawable.ic_share_to_social_md,
                        label = R.string.community_feed_ViewScorecard,
                        action = ViewScorecard(scorecardId),
                    ))
                    if (canUnpost) {
                        add(DropDownMenuItem(
                            icon = R.drawable.ic_delete_md,
                            label = R.string.community_feed_Unpost,
                            action = Unpost(feedId),
                        ))
                    }
                }
            }
            // Only NO_ONE hides the hide toggle, so a null visibility still counts as able to see
            // posts.
            val canSeePosts = (visibility != OtherPlayerPostVisibility.NO_ONE)
            return@let buildList {
                if (canHide && canSeePosts) {
                    // One item toggles on isHidden. For example, isHidden = true gives the
                    // open-eye icon, the StopHiding label and a ShowMeOnThisPost action, while
                    // false gives the closed eye, Hide and HideMeFromThisPost.
                    add(DropDownMenuItem(
                        icon = if (isHidden) R.drawable.ic_eye_md else R.drawable.ic_eye_closed_md,
                        label = if (isHidden) R.string.community_feed_StopHiding else R.string.community_feed_Hide,
                        action = if (isHidden) ShowMeOnThisPost(feedId) else HideMeFromThisPost(feedId)
                    ))
                }
                // Report and Unfollow are added for every post by another author, whatever canHide
                // or visibility are.
                add(DropDownMenuItem(
                    icon = R.drawable.ic_report_md,
                    label = R.string.community_feed_Report,
                    action = Report(feedId)
                ))
                add(DropDownMenuItem(
                    icon = R.drawable.ic_unfollow_md,
                    label = R.string.community_feed_Unfollow,
                    action = Unfollow(author.userId)
                ))
            }
        },
        isExpanded = isExpanded
    )
)

/**
 * Rejects an infinite maximum on the scrolling axis only. Height is checked for Vertical and width
 * for any other orientation, and a finite bound on the cross axis is not required. The failure
 * goes through throwIllegalStateException with a message naming common causes.
 */
fun checkScrollConstraints(
    constraints: Constraints,
    orientation: Orientation
) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Constraints.Infinity) {
            throwIllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    } else if (constraints.maxWidth == Constraints.Infinity) {
        throwIllegalStateException(
            "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        )
    }
}

/**
 * Puts val1's raw bits in the high 32 bits of the result and val2's in the low 32.
 * lerpPackedFloats reverses this split.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toBits().toLong()
    // toLong sign-extends a negative Int. For example, -1f has bits 0xBF800000, which would become
    // 0xFFFFFFFFBF800000 and fill the high half with ones when OR-ed. v1 needs no mask because shl
    // 32 shifts its extension bits out.
    val v2 = val2.toBits().toLong() and 0xffffffffL // For negative floats value
    return (v1 shl 32) or v2
}

// Adjusts [cumulative] depending on where the range [childDelta, available] lies; [isPreScroll] mirrors the checks.
fun consumeScrollDelta(
    cumulative: Int,
    childDelta: Int,
    available: Int,
    isPreScroll: Boolean
): Int {
    // When the child's delta reaches the available amount, pre-scroll returns 0. Otherwise the
    // result is available - childDelta, which is 0 or negative, for example -3 for childDelta 23
    // and available 20.
    if (childDelta >= available) {
        if (isPreScroll) return 0
        return available - childDelta
    }

    // Example with cumulative 10, childDelta 4 and available 20. Post-scroll tests 4 <= 10 and
    // returns 10 - 4 = 6. Pre-scroll tests 20 - 4 = 16 > 10 and falls through to return 10
    // unchanged.
    val fitsBefore = if (isPreScroll) available - childDelta > cumulative else childDelta <= cumulative
    if (fitsBefore) {
        if (!isPreScroll) return cumulative - childDelta
    } else {
        // Example with cumulative 10, childDelta 12 and available 20. Pre-scroll fails 8 > 10,
        // passes 12 > 10, and returns 20 - 12 = 8. Post-scroll fails 12 <= 10, passes 8 <= 10, and
        // returns 0.
        val fitsAfter = if (isPreScroll) childDelta > cumulative else available - childDelta <= cumulative
        if (fitsAfter) {
            if (!isPreScroll) return 0
            return available - childDelta
        }
        // Neither test held. Pre-scroll subtracts the child's delta, while post-scroll falls
        // through and returns cumulative unchanged.
        if (isPreScroll) return cumulative - childDelta
    }
    return cumulative
}

/**
 * Unpacks two floats from each Long in the layout packFloats uses, interpolates each pair with
 * ScreenComposables.lerp at fraction t, and packs the two results again.
 */
fun lerpPackedFloats(t: Float, fromValue: Long, toValue: Long): Long {
    // toInt keeps only the low 32 bits, so the sign bits that shr copies into the upper half are
    // dropped.
    val fromValueV1 = Float.fromBits((fromValue shr 32).toInt())
    // The mask isolates the low float's bits before they are converted back to a Float.
    val fromValueV2 = Float.fromBits((fromValue and 0xffffffffL).toInt())
    val toValueV1 = Float.fromBits((toValue shr 32).toInt())
    val toValueV2 = Float.fromBits((toValue and 0xffffffffL).toInt())
    return packFloats(
        ScreenComposables.lerp(fromValueV1, toValueV1, t),
        ScreenComposables.lerp(fromValueV2, toValueV2, t)
    )
}
