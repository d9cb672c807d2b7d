/*
 * Renders community and filter UI in Compose from state objects handed in by the caller, and
 * reports taps back only through the given callbacks. Most composables keep no state of their own.
 * The exception is CompletionBadge, which holds two local flags that decide when its border turns
 * multicolored after its content reports a finished animation. A shared boolean drives a
 * cross-fading title and description pair. Standalone helpers pack two floats into one Long and
 * shrink them, draw borders, resume a continuation with an unwrapped failure and build a delayed
 * fade-and-scale transition.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import avatar.UserAvatar
import badge.CompletionBadgeState
import borders.BorderFills
import buttons.FollowButton
import buttons.IconButton
import buttons.IconResource
import cards.GradientBorderCard
import chips.FilterChipItem
import filter.MultiSelectFilterGroupState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenvilin.android.R
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState
import app.account.gender.GenderSelectionState
import kotlinx.coroutines.DispatchException
import options.GenderOption
import palette.appColors
import rows.PlayerFilterRow
import theme.AppTheme
import theme.listItemTitle
import theme.sectionHeader
import kotlin.coroutines.Continuation

@Composable
fun ConnectionRow(
    state: CommunityConnectionRowState,
    onConnectionClicked: (CommunityConnectionRowState) -> Unit,
    onFollowButtonClicked: (CommunityConnectionRowState) -> Unit,
    onMenuClicked: (CommunityConnectionRowState) -> Unit,
    onIgnoreFollowRequestClicked: (CommunityConnectionRowState) -> Unit,
    onAcceptFollowRequestClicked: (CommunityConnectionRowState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the background is drawn first, and clickable wraps the padding that
    // follows it, so a tap anywhere in the row, including the 12/16 dp margins, reports this
    // connection.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .clickable { onConnectionClicked(state) }
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            UserAvatar(state.avatar, 40.dp)
            Spacer(Modifier.width(8.dp))
            // Weight 1f gives this column whatever width is left after the avatar, spacers and
            // trailing buttons, so a long username is ellipsized on one line instead of pushing
            // the buttons out.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = state.name,
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.listItemTitle
                )
                Text(
                    text = state.username,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(Modifier.width(8.dp))

            // A null follow state hides both the button and its trailing spacer, leaving only the
            // 8 dp gap before the menu icon.
            state.followButtonState?.let {
                FollowButton(it, onClick = { onFollowButtonClicked(state) })
                Spacer(Modifier.width(8.dp))
            }

            if (state.showMenuButton) {
                IconButton(
                    icon = IconResource(2131231192),
                    onClick = { onMenuClicked(state) },
                    size = 16.dp
                )
            }
        }

        // The accept and ignore actions appear below the avatar row only for incoming requests;
        // loaderType is passed through unchanged.
        if (state.isRequestedToFollowYou) {
            Spacer(Modifier.height(8.dp))

            AcceptIgnoreButtons(
                loaderType = state.loaderType,
                onIgnore = { onIgnoreFollowRequestClicked(state) },
                onAccept = { onAcceptFollowRequestClicked(state) }
            )
        }
    }
}

// Packs the same float into both 32-bit halves of a Long.
fun packSameFloats(v: Float): Long {
    // Example: 1.0f has raw bits 0x3F800000, giving 0x3F8000003F800000. For -1.0f the Int bits are
    // negative and toLong sign-extends them to 0xFFFFFFFFBF800000; the shift drops those extra
    // bits and the mask strips them from the low copy, giving 0xBF800000BF800000.
    val bits = v.toRawBits().toLong()
    return (bits shl 32) or (bits and 0xFFFFFFFFL)
}

@Composable
fun GenderSection(
    state: GenderSelectionState,
    onGenderClicked: (GenderOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.gender),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.sectionHeader
        )
        Spacer(Modifier.height(10.dp))
        // One PlayerFilterRow is drawn per entry, in list order, and each hands back its
        // GenderOption on click; an empty list leaves only the header.
        state.rowStates.forEach { PlayerFilterRow(it, onGenderClicked) }
    }
}

@Composable
fun ToggleWithLabel(checked: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked flag drives only the text animations; the badge on the right looks the same
        // in both states.
        AnimatedTitleDescription(checked, Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        EmptyStateAnimation()
    }
}

@Composable
fun AnimatedTitleDescription(
    showMessage: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // Both blocks key on the same boolean, so title and description switch together by
        // cross-fading. animateContentSize lets each block's height change smoothly when the two
        // versions differ in size.
        AnimatedContent(
            targetState = showMessage,
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "title-anim"
        ) { isShown ->
            AnimatedTitle(isShown)
        }
        Spacer(Modifier.height(4.dp))
        AnimatedContent(
            targetState = showMessage,
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "description-anim"
        ) { isShown ->
            AnimatedDescription(isShown)
        }
    }
}

@Composable
fun EmptyStateAnimation() {
    // The background and the border share the 38 dp radius, so the outline follows the fill;
    // padding applied after the border keeps the content 10 dp inside it.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.surface, RoundedCornerShape(38.dp))
            .withBorderColor(1.dp, AppTheme.colors.outline, RoundedCornerShape(38.dp))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the icon in its own colors rather than tinting it.
        Icon(
            painter = painterResource(2131231100),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(12.dp))
        // The composition is null until the raw resource is parsed; after that the animation loops
        // without end.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820564))
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(32.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipRow(
    state: MultiSelectFilterGroupState,
    onChipClicked: (chipId: Int) -> Unit
){
    Column(modifier = Modifier.fillMaxWidth()) {

        state.headerLabelRes?.let { headerLabel ->
            Text(
                text = stringResource(headerLabel),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.sectionHeader
            )
        }

        // This 24 dp gap is added even when there is no header.
        Spacer(Modifier.height(24.dp))

        // Chips wrap onto new lines when a line is full, with 4 dp between chips and 8 dp between
        // lines; a click reports only the chip's id.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            state.chips.forEach { chip ->
                FilterChipItem(chip, onClick = { onChipClicked(chip.id) })
            }
        }
    }
}

@Composable
fun CompletionBadge(
    state: CompletionBadgeState,
    onClick: () -> Unit,
    onCompletionAnimationFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    val progress = state.progress
    // This flag is re-created whenever progress changes and starts true at 3 or more. For example,
    // progress 2 gives false until the content's finish callback runs, and a new progress of 4
    // starts it at true.
    var isComplete by remember(progress) { mutableStateOf(progress >= 3) }
    // Keyed on whether progress is below 3, this flag resets only when progress crosses that line,
    // as from 2 to 3 or from 3 to 2. It keeps its value for moves such as 1 to 2 or 3 to 4.
    var showCelebration by remember(progress < 3) { mutableStateOf(false) }
    // Putting animateContentSize on the caller's modifier lets the card resize smoothly as its
    // content changes.
    val contentModifier = modifier.animateContentSize()

    // Multicolored border while celebrating, a single-colored one otherwise
    val borderFill = if (showCelebration) {
        // The 24 colors run from accent up to decorative and back down twice, so each color
        // borders its palette neighbours instead of jumping across the palette.
        BorderFills.fromColors(
            listOf(
                appColors().accent,
                appColors().primary,
                appColors().secondary,
                appColors().tertiary,
                appColors().highlight,
                appColors().emphasis,
                appColors().decorative,
                appColors().emphasis,
                appColors().highlight,
                appColors().tertiary,
                appColors().secondary,
                appColors().primary,
                appColors().accent,
                appColors().primary,
                appColors().secondary,
                appColors().tertiary,
                appColors().highlight,
                appColors().emphasis,
                appColors().decorative,
                appColors().emphasis,
                appColors().highlight,
                appColors().tertiary,
                appColors().secondary,
                appColors().primary
            )
        )
    } else {
        // Two copies of primary make a gradient with no visible change, giving a plain primary
        // border through the same BorderFills path.
        BorderFills.fromColors(listOf(AppTheme.colors.primary, AppTheme.colors.primary))
    }

    GradientBorderCard(
        onClick,
        borderFill,
        AppTheme.colors.surface,
        12.dp,
        modifier = contentModifier
    ) {
        // The callback sets both local flags first, which recolors the border on the next
        // recomposition, and then forwards to the caller.
        CompletionBadgeContent(
            state = state,
            isComplete = isComplete,
            onCompletionAnimationFinished = {
                isComplete = true
                showCelebration = true
                onCompletionAnimationFinished()
            }
        )
    }
}

/**
 * The color is wrapped in a SolidColor and delegated, so both helpers end in the same Compose
 * border call.
 */
fun Modifier.withBorderColor(
    width: Dp,
    color: Color,
    shape: Shape
): Modifier = withBorderBrush(width, SolidColor(color), shape)

fun Modifier.withBorderBrush(
    width: Dp,
    brush: Brush,
    shape: Shape
): Modifier = this.border(width = width, brush = brush, shape = shape)

fun <T> Continuation<T>.resumeWithUnwrapped(cause: Throwable) {
    // Unwrap DispatchException so the continuation sees the real failure, then rethrow it.
    val unwrapped = (cause as? DispatchException)?.cause ?: cause
    resumeWith(Result.failure(unwrapped))
    // This function never returns normally: after the continuation is resumed with the failure,
    // the same throwable propagates to the caller.
    throw unwrapped
}

// Subtracts delta from both packed float halves, never going below zero.
fun shrinkSizeBy(delta: Float, size: Long): Long {
    // Example: a size packing 10f and 4f, shrunk by 5f, gives 5f and 0f, because 4 minus 5 is
    // clamped to zero.
    val w = maxOf(0f, Float.fromBits((size shr 32).toInt()) - delta)
    val h = maxOf(0f, Float.fromBits((size and 0xFFFFFFFFL).toInt()) - delta)
    // The low half is masked so that sign-extended bits cannot spill into the high half.
    return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * The entering content fades in while scaling up from 92 percent over 220 ms after a 90 ms delay.
 * The exiting content fades out over 90 ms, so the new content starts to appear just as the old
 * content has gone.
 */
fun buildEnterExitTransition(): ContentTransform =
    (fadeIn(animationSpec = tween(220, delayMillis = 90)) +
        scaleIn(animationSpec = tween(220, delayMillis = 90), initialScale = 0.92f)) togetherWith
        fadeOut(animationSpec = tween(90))
