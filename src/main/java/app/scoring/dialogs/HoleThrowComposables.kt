/*
 * Composable building blocks for a hole-scoring dialog flow: an ace confirmation, an undo prompt,
 * a landing-zone picker, a summary offering three putting-distance choices and a throw-in distance
 * slider. showLandingZoneEditor hosts FullStatsContent inside a width-capped ScreenStateDialog and
 * passes every callback through unchanged. The other screens read a state object and report the
 * user's choice through a callback. showSectionTitle, showLandingZoneRow and showTextButton are
 * shared by several screens, so a style change in them spreads to all of those screens.
 */
package app.scoring.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose5.DialogOptions
import app.ui.compose5.ScreenStateDialog
import ui.buttons.AppButton
import app.ui.buttons.ButtonConfig
import ui.buttons.ButtonStyle
import app.theme2.LocalThemeColors
import app.theme2.bodyTextStyle
import app.theme2.titleTextStyle
import app.stores.filters.SharedUtils
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.hole.displayName
import com.fenvilin.android.data.scorecard.hole.iconResId
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

/**
 * The player name from state is inserted into the ace message. Confirm plays a long-press haptic
 * before calling onConfirm, while cancel calls onCancel directly with no haptic.
 */
@Composable
fun showAceConfirmDialog(
    state: AceConfirmationState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Read during composition because a CompositionLocal's current value can only be read from
    // composable code, not from inside the click lambda.
    val haptic = LocalHapticFeedback.current
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showSectionTitle(stringResource(R.string.ace_title))
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.ace_message, state.playerName),
            color = LocalThemeColors.current.primaryText,
            style = bodyTextStyle(MaterialTheme.typography),
        )
        Spacer(Modifier.height(16.dp))
        AppButton(
            ButtonConfig(ButtonStyle.Primary, stringResource(R.string.ace_confirm)),
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onConfirm()
            },
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        AppButton(
            ButtonConfig(ButtonStyle.Secondary, stringResource(R.string.ace_cancel)),
            onCancel,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shows two message paragraphs and a single primary button wired straight to onUndo, with no
 * haptic and no cancel action of its own.
 */
@Composable
fun showUndoDialog(
    onUndo: () -> Unit,
) {
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showSectionTitle(stringResource(R.string.undo_title))
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.undo_message_one),
            color = LocalThemeColors.current.primaryText,
            style = bodyTextStyle(MaterialTheme.typography),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.undo_message_two),
            color = LocalThemeColors.current.primaryText,
            style = bodyTextStyle(MaterialTheme.typography),
        )
        Spacer(Modifier.height(16.dp))
        AppButton(
            ButtonConfig(ButtonStyle.Primary, stringResource(R.string.undo_confirm)),
            onUndo,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The callbacks are star-projected FunctionN types, so they cannot be invoked here. They are only
 * forwarded, in order, to FullStatsContent, which must receive them in this same positional order.
 */
@Composable
fun showLandingZoneEditor(
    state: ContentState,
    onDismiss: () -> Unit,
    onCancelClicked: () -> Unit,
    onUndoClicked: Function2<*, *, Unit>,
    onSelectDropZoneClicked: Function2<*, *, Unit>,
    onLandingZoneSelected: Function4<*, *, *, *, Unit>,
    onPuttingDistanceSelected: Function4<*, *, *, *, Unit>,
    onThrowInDistanceSelected: Function4<*, *, *, *, Unit>,
    onAceConfirmed: Function3<*, *, *, Unit>,
    onAceCancelled: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Caps the dialog at 350dp wide and delegates dismissal to onDismiss.
    ScreenStateDialog(
        onDismiss,
        Modifier.widthIn(max = 350.dp),
        DialogOptions(3),
    ) {
        FullStatsContent(
            state,
            onCancelClicked,
            onUndoClicked,
            onSelectDropZoneClicked,
            onLandingZoneSelected,
            onPuttingDistanceSelected,
            onThrowInDistanceSelected,
            onAceConfirmed,
            onAceCancelled,
        )
    }
}

@Composable
fun showSectionTitle(text: String) {
    Text(
        text = text,
        color = LocalThemeColors.current.primaryText,
        style = titleTextStyle(MaterialTheme.typography),
    )
}

/**
 * Lists the selectable landing zones and reports the first tap through onSelect.
 */
@Composable
fun showLandingZoneStats(
    state: LandingZoneSelectionState,
    onSelect: (ScorecardHoleThrow.LandingZone) -> Unit,
) {
    // Remembered per composition, so once any row is tapped every row stays disabled. A second tap
    // cannot fire onSelect again unless this composable leaves composition and is recreated.
    val selectionMade = remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showSectionTitle(state.headerText)
        Spacer(Modifier.height(16.dp))
        // The three flags from state decide which optional zones are included, and the returned
        // list fixes the order of the rows.
        for (zone in ScorecardHoleThrow.LandingZone.getFullStatsDialogOrdering(
            state.showBasketOption,
            state.showObOption,
            state.showTeePadOption,
        )) {
            // Each row has a divider above it, so there is a divider above the first row and none
            // below the last.
            HorizontalDivider(color = LocalThemeColors.current.divider)
            // The click handler sets selectionMade before calling onSelect. The next recomposition
            // then passes enabled = false to every row.
            showLandingZoneRow(
                state = LandingZoneRowState(
                    landingZone = zone,
                    displayImperialHoleDistances = state.displayImperialHoleDistances,
                ),
                enabled = !selectionMade.value,
                onClick = { selected ->
                    selectionMade.value = true
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onSelect(selected)
                },
            )
        }
    }
}

/**
 * A full-width row with the zone's icon and its display name. A tap reports this row's zone.
 */
@Composable
fun showLandingZoneRow(
    state: LandingZoneRowState,
    enabled: Boolean,
    onClick: (ScorecardHoleThrow.LandingZone) -> Unit,
) {
    val zone = state.landingZone
    // clickable comes before padding, so the 16dp vertical padding is inside the touch target, not
    // outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = { onClick(state.landingZone) })
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the text next to it serves as the label.
        Icon(
            painter = painterResource(zone.iconResId()),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.primaryText,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The name's wording depends on the context and the imperial flag carried in the row
        // state.
        Text(
            text = zone.displayName(
                LocalContext.current,
                state.displayImperialHoleDistances,
            ),
            color = LocalThemeColors.current.primaryText,
            style = bodyTextStyle(MaterialTheme.typography),
        )
    }
}

/**
 * Shows the summary screen, and each of its three buttons reports its own PuttingDistance through
 * onConfirm.
 */
@Composable
fun showHoleThrowSummary(
    state: HoleThrowLogState,
    onConfirm: (PuttingDistance) -> Unit,
) {
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        // A disabled BASKET row used as a fixed header with a no-op click. Its imperial flag is
        // fixed to false.
        showLandingZoneRow(
            state = LandingZoneRowState(
                landingZone = ScorecardHoleThrow.LandingZone.BASKET,
                displayImperialHoleDistances = false,
            ),
            enabled = false,
            onClick = {},
        )
        Spacer(Modifier.height(16.dp))
        // The count is appended in parentheses, so a count of 3 reads as the title followed by "
        // (3)".
        showSectionTitle(
            stringResource(R.string.summary_title) +
                " (" + state.count + ")",
        )
        Spacer(Modifier.height(16.dp))
        // Each button has weight 1f, so the three share the row width left after the two 8dp
        // spacers equally.
        Row(verticalAlignment = Alignment.CenterVertically) {
            showTextButton(
                state.first.label,
                { onConfirm(state.first) },
                Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            showTextButton(
                state.second.label,
                { onConfirm(state.second) },
                Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            showTextButton(
                state.third.label,
                { onConfirm(state.third) },
                Modifier.weight(1f),
            )
        }
    }
}

/**
 * A secondary AppButton that plays a long-press haptic and then calls onClick.
 */
@Composable
fun showTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    // heightIn is appended after the caller's modifier, so callers can add a weight but the button
    // always keeps a 60dp minimum height. Zero content padding leaves the whole button width for
    // the label.
    AppButton(
        ButtonConfig(ButtonStyle.Secondary, text),
        {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier.heightIn(min = 60.dp),
        PaddingValues(0.dp),
    )
}

/**
 * Lets the user pick a throw-in distance from 20 up to state.maxDistance and reports it as an Int
 * on confirm. Worked steps example: maxDistance 50 gives 50 - 20 - 1 = 29 steps, which makes 31
 * stops at 20, 21, … 50. If maxDistance is 21 or less, steps is coerced to 0 and the slider moves
 * continuously.
 */
@Composable
fun showPuttingDistanceSlider(
    state: ThrowInDistancePromptState,
    onValueChange: (Int) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Starts at the lower bound 20 and is not keyed to state, so a later change to maxDistance
        // does not reset the current position.
        var sliderValue by remember { mutableFloatStateOf(20f) }
        showSectionTitle(stringResource(R.string.throw_in_distance_title))
        Spacer(Modifier.height(16.dp))
        // The label is reformatted from the float value on every drag, using the imperial flag
        // from state.
        Text(
            text = SharedUtils.formatDistanceLabel(
                sliderValue,
                LocalContext.current,
                state.displayImperialHoleDistances,
            ),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.primaryText,
            textAlign = TextAlign.Center,
            style = bodyTextStyle(MaterialTheme.typography),
        )
        // One step per whole distance unit between the minimum of 20 and the maximum.
        Slider(
            value = sliderValue,
            onValueChange = { sliderValue = it },
            valueRange = 20f..state.maxDistance,
            steps = (state.maxDistance.toInt() - 20 - 1).coerceAtLeast(0),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.throw_in_distance_message),
            color = LocalThemeColors.current.primaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.width(8.dp))
        // The value is only reported when this button is pressed; dragging alone only changes
        // local state.
        AppButton(
            ButtonConfig(ButtonStyle.Primary, stringResource(R.string.slider_confirm)),
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // toInt truncates toward zero. With whole-number steps the slider settles on whole
                // values, so for example 37.0 is reported as 37.
                onValueChange(sliderValue.toInt())
            },
            Modifier.fillMaxWidth(),
        )
    }
}
