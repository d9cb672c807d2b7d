package app.scorecard.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import palette.appColors
import theme.LocalAppColors
import theme.appBody

/**
 * Row for a scoring option.
 *
 * Renders a horizontally arranged row with:
 * - A leading option icon.
 * - The option title, taking the remaining width, followed by the current value.
 * - An optional trailing icon when [iconRes2] is given.
 * - A chevron rotated by [chevronRotation].
 *
 * When disabled, the row is drawn at half opacity and is not clickable; otherwise the
 * entire row is clickable and fires [onClick].
 *
 * @param iconRes Drawable resource for the leading option icon.
 * @param titleRes String resource for the option title.
 * @param subtitleRes String resource for the current value.
 * @param iconRes2 Optional drawable resource shown after the current value.
 * @param isDisabled Whether the row is in a disabled state.
 * @param onClick Callback invoked when the row is tapped.
 * @param horizontalOptionPadding Horizontal padding of the row content, in dp.
 * @param chevronRotation Rotation of the chevron, in degrees.
 */
@Composable
fun ScoringOptionRow(
    iconRes: Int,
    titleRes: Int,
    subtitleRes: Int,
    iconRes2: Int?,
    isDisabled: Boolean,
    onClick: () -> Unit,
    horizontalOptionPadding: Float,
    chevronRotation: Float,
) {
    // When disabled, the row gets no click handler at all, so taps do nothing rather than toggling
    // the section. Half opacity applies to every child.
    val clickableModifier =
        if (isDisabled) Modifier.fillMaxWidth().alpha(0.5f)
        else Modifier.fillMaxWidth().clickable(onClick = onClick)

    // Padding comes after clickable, so the touch and ripple area also covers the padded margin
    // around the content.
    Row(
        modifier = clickableModifier.padding(
            horizontal = horizontalOptionPadding.dp,
            vertical = 16.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = appColors().textSecondary
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Weight 1 lets the title take all leftover width, pushing the value, optional icon and
        // chevron to the trailing edge.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.appBody,
            color = appColors().textPrimary
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(subtitleRes),
            style = MaterialTheme.typography.appBody,
            color = appColors().textSecondary
        )

        // The spacer sits inside the null check, so no extra 8dp gap appears when there is no
        // trailing icon.
        if (iconRes2 != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(iconRes2),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = appColors().textSecondary
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // At rotation 0 the chevron is drawn as the drawable is. Callers animate between 0 and
        // -90.
        Icon(
            painter = painterResource(R.drawable.chevron_down_24),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(chevronRotation),
            tint = appColors().textSecondary
        )
    }
}

/**
 * Expandable section that lets the user choose a throw tracking option, with an animated
 * chevron indicating the expand/collapse state.
 *
 * Renders a divider and a [ScoringOptionRow] showing the [state]'s current
 * [ScoringTypeSectionState.throwTrackingOption], which toggles the expanded/collapsed state
 * when clicked. The chevron rotates between 0° (collapsed) and -90° (expanded).
 *
 * @param state Current scoring type, throw tracking option and lock state.
 * @param horizontalOptionPadding Horizontal padding to apply to the row content.
 * @param onThrowTrackingOptionSelected Callback invoked with the newly selected [DataStoreRepository.ThrowTrackingOption].
 */
@Composable
fun ThrowTrackingSection(
    state: ScoringTypeSectionState,
    horizontalOptionPadding: Float,
    onThrowTrackingOptionSelected: (DataStoreRepository.ThrowTrackingOption) -> Unit,
) {
    // This is local UI state kept by remember. When the parent hides this section with
    // AnimatedVisibility, the state is dropped, so the section returns collapsed.
    var showThrowTrackingSubscreen by remember { mutableStateOf(false) }

    val animatedRotation by animateFloatAsState(
        targetValue = if (showThrowTrackingSubscreen) -90f else 0f,
        label = "throw_tracking_rotation"
    )

    // These are remembered so the same requester and scope survive recomposition while being
    // handed to the option list.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column {
        // The divider separates this row from the scoring type row above. ScoringTypeSection draws
        // none of its own.
        HorizontalDivider(color = LocalAppColors.current.divider)

        // Locking disables only the row's click. The current option is still shown as the value.
        ScoringOptionRow(
            iconRes = R.drawable.club_24,
            titleRes = R.string.throw_tracking,
            subtitleRes = state.throwTrackingOption.nameRes(),
            iconRes2 = null,
            isDisabled = state.isLocked,
            onClick = { showThrowTrackingSubscreen = !showThrowTrackingSubscreen },
            horizontalOptionPadding = horizontalOptionPadding,
            chevronRotation = animatedRotation
        )

        AnimatedVisibility(visible = showThrowTrackingSubscreen) {
            ThrowTrackingOptions(
                selectedThrowTrackingOption = state.throwTrackingOption,
                bringIntoViewRequester = bringIntoViewRequester,
                coroutineScope = coroutineScope,
                onThrowTrackingOptionSelected = {
                    onThrowTrackingOptionSelected(it)
                    showThrowTrackingSubscreen = false
                }
            )
        }
    }
}

/**
 * Expandable section that lets the user choose a scoring type, with an animated
 * chevron indicating the expand/collapse state.
 *
 * Renders a [ScoringOptionRow] showing the [state]'s current [ScoringTypeSectionState.scoringtype],
 * which toggles the expanded/collapsed state when clicked. The chevron rotates
 * between 0° (collapsed) and -90° (expanded) via an animated float.
 *
 * When expanded, the scoring type options are displayed below the row.
 *
 * @param state Current scoring type, throw tracking option and lock state.
 * @param horizontalOptionPadding Horizontal padding to apply to the row content.
 * @param onScoringTypeSelected Callback invoked with the newly selected [DataStoreRepository.ScoringType].
 */
@Composable
fun ScoringTypeSection(
    state: ScoringTypeSectionState,
    horizontalOptionPadding: Float,
    onScoringTypeSelected: (DataStoreRepository.ScoringType) -> Unit
) {
    var showScoringTypeSubscreen by remember { mutableStateOf(false) }

    val animatedRotation by animateFloatAsState(
        targetValue = if (showScoringTypeSubscreen) -90f else 0f,
        label = "type_rotation"
    )

    // Like the throw tracking section, this requester and scope are kept across recompositions for
    // the option list.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column {
        // Unlike throw tracking, this row passes a trailing icon taken from the current scoring
        // type.
        ScoringOptionRow(
            iconRes = R.drawable.order_strategy_key_24,
            titleRes = R.string.scoring_type,
            subtitleRes = state.scoringtype.nameRes(),
            iconRes2 = state.scoringtype.iconRes(),
            isDisabled = state.isLocked,
            onClick = { showScoringTypeSubscreen = !showScoringTypeSubscreen },
            horizontalOptionPadding = horizontalOptionPadding,
            chevronRotation = animatedRotation
        )

        AnimatedVisibility(visible = showScoringTypeSubscreen) {
            ScoringTypeOptions(
                selectedScoringType = state.scoringtype,
                bringIntoViewRequester = bringIntoViewRequester,
                coroutineScope = coroutineScope,
                onScoringTypeSelected = {
                    onScoringTypeSelected(it)
                    showScoringTypeSubscreen = false
                }
            )
        }
    }
}

/**
 * Scoring section content: scoring type row and,
 * when not set to [DataStoreRepository.ScoringType.STROKES_ONLY], an animated throw tracking section.
 *
 * @param state Scoring and throw tracking values
 * @param onScoringTypeSelected Callback invoked when the user selects a new scoring type.
 * @param onThrowTrackingOptionSelected Callback invoked when the user selects a new throw tracking option.
 * @param horizontalOptionPadding Horizontal content padding for the rows.
 */
@Composable
fun ScoringSection(
    state: ScoringTypeSectionState,
    onScoringTypeSelected: (DataStoreRepository.ScoringType) -> Unit,
    onThrowTrackingOptionSelected: (DataStoreRepository.ThrowTrackingOption) -> Unit,
    horizontalOptionPadding: Float,
    modifier: Modifier = Modifier
) {
    // The background is drawn after fillMaxWidth, so it spans the full width behind both sections.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(LocalAppColors.current.sectionBackground, RectangleShape)) {
        ScoringTypeSection(
            state = state,
            horizontalOptionPadding = horizontalOptionPadding,
            onScoringTypeSelected = onScoringTypeSelected
        )

        // Under STROKES_ONLY the throw tracking section is hidden, but the state's
        // throwTrackingOption is left unchanged.
        val showThrowTracking = state.scoringtype != DataStoreRepository.ScoringType.STROKES_ONLY
        AnimatedVisibility(
            visible = showThrowTracking,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            ThrowTrackingSection(
                state = state,
                horizontalOptionPadding = horizontalOptionPadding,
                onThrowTrackingOptionSelected = onThrowTrackingOptionSelected
            )
        }
    }
}
