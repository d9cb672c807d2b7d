/*
 * Builds the round-setup rows for starting date, starting time and starting hole, each a tappable
 * summary line above a picker that slides open below it. DateRow, TimeRow and StartingHoleRow each
 * keep their own remembered isExpanded flag. They pass it to DateSection, TimeSection or
 * StartingHoleSection, which show or hide the picker with AnimatedVisibility and scroll it into
 * view. Choices go back to the caller only through the callbacks. The shown value is then read
 * from the state objects passed in again on recomposition. Chevrons rotate with the same flag that
 * drives the picker.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import formatting.formatDate
import formatting.formatTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import palette.appPalette
import roundsetup.StartingDateSelectableDates
import roundsetup.StartingDateState
import roundsetup.StartingHoleState
import roundsetup.StartingTimeState
import theme.LocalAppColors
import theme.chipText
import theme.rowText

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun DateSection(
    state: StartingDateState,
    isEnabled: Boolean,
    onDateChanged: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The date picker works with UTC millis, so the local calendar day is moved to UTC midnight.
    val defaultZone = ZoneId.systemDefault()
    // Takes the calendar day in the device zone. For example, an instant at 23:30 local time on
    // the 5th stays the 5th here, even though UTC may already be on the 6th.
    val initialLocalDate = state.date.toInstant().atZone(defaultZone).toLocalDate()
    // The selected day and the displayed month both start at that day's UTC midnight, so the
    // picker opens on the stored day's month. These initial values are read only when the state is
    // first created, so later changes to state.date do not move the picker.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialLocalDate.atStartOfDay(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli(),
        initialDisplayedMonthMillis = initialLocalDate.atStartOfDay(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli(),
        selectableDates = StartingDateSelectableDates(),
    )

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Reading selectedDateMillis during composition makes it the key of the effect below, so each
    // new pick restarts that effect.
    val selectedMillis = datePickerState.selectedDateMillis

    // The effect also runs on first composition, so the seeded day is reported once even before
    // the user taps anything. The value sent is UTC-midnight millis, not local millis. A null
    // selection sends nothing.
    LaunchedEffect(selectedMillis) {
        datePickerState.selectedDateMillis?.let { onDateChanged(it) }
    }
    Column(modifier = modifier) {
        // This flag is held outside AnimatedVisibility, so it survives the picker leaving
        // composition when collapsed. As a result, only the first expansion scrolls the picker
        // into view.
        val hasScrolledIntoView = remember { mutableStateOf(false) }
        AnimatedVisibility(visible = isEnabled) {
            DatePicker(
                state = datePickerState,
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            )
            LaunchedEffect(Unit) {
                if (!hasScrolledIntoView.value) {
                    hasScrolledIntoView.value = true
                    // The scroll runs in the section's own scope rather than the effect's scope,
                    // so it is not cancelled if the animated content leaves composition
                    // mid-scroll.
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            }
        }
    }
}


/**
 * Draws one 55dp rounded chip. A selected chip (isEnabled) gets an accent fill with onAccent text,
 * while others get a surface fill with accent text. The border always takes the fill colour, so it
 * only adds a 1dp edge of the same colour. A tap passes back the label string itself, not its
 * position.
 */
@Composable
fun LabelRow(label: String, isEnabled: Boolean, modifier: Modifier, onClick: (String) -> Unit) {
    val labelModifier = modifier.size(55.dp)
    val bgColor =
        if (isEnabled) {
            LocalAppColors.current.accent
        } else {
            LocalAppColors.current.surface
        }
    val strokeWidth = 1.dp
    val borderColor =
        if (isEnabled) {
            LocalAppColors.current.accent
        } else {
            LocalAppColors.current.surface
        }
    Column(
        modifier = labelModifier
            .background(bgColor, RoundedCornerShape(8.dp))
            .border(strokeWidth, borderColor, RoundedCornerShape(8.dp))
            .clickable { onClick(label) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val textStyle = MaterialTheme.typography.chipText
        val textColor =
            if (isEnabled) {
                LocalAppColors.current.onAccent
            } else {
                LocalAppColors.current.accent
            }
        Text(
            text = label,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}


/**
 * Lists every hole label as a chip in a horizontally scrolling row. Tapping a chip reports its
 * label through onStartingHoleSelected, and the parent decides what happens next.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StartingHoleSection(
    state: StartingHoleState,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onStartingHoleSelected: (String) -> Unit,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = modifier) {
        AnimatedVisibility(visible = isEnabled) {
            Row(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .horizontalScroll(rememberScrollState())
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Selection is decided by comparing labels, so if two labels are equal, both chips
                // show as selected. state.selectedHole must be a valid index into holeLabels, or
                // this lookup throws.
                val selectedLabel = state.holeLabels[state.selectedHole]
                state.holeLabels.forEach { label ->
                    LabelRow(
                        label = label,
                        isEnabled = label == selectedLabel,
                        modifier = Modifier,
                        onClick = onStartingHoleSelected,
                    )
                }
            }
            // This has no once-only flag, unlike DateSection and TimeSection, so every expansion
            // scrolls the hole row into view again.
            LaunchedEffect(Unit) {
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            }
        }
    }
}


/**
 * When state.isEditable is false, the row ignores taps and hides the chevron, so the date picker
 * cannot be opened.
 */
@Composable
fun DateRow(
    state: StartingDateState,
    onStartingDateChanged: (Long) -> Unit,
) {
    val isEnabled = state.isEditable

    // The expansion flag is local to this row and is not reset by changes in state. If editing is
    // turned off while the picker is open, it stays open with no tap to close it.
    val isExpanded = remember { mutableStateOf(false) }
    // The chevron turns a quarter while the picker is open.
    val chevronRotation = animateFloatAsState(
        targetValue = if (isExpanded.value) -90.0f else 0.0f,
        label = "chevron_rotation",
    )
    Column {
        Row(
            modifier = Modifier
                .clickable(enabled = isEnabled) { isExpanded.value = !isExpanded.value }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231018),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = appPalette().secondaryText,
            )
            Spacer(Modifier.width(8.dp))
            // The weight gives the label all leftover width, which pushes the date text and
            // chevron to the row's right end.
            Text(
                text = state.label,
                modifier = Modifier.weight(1.0f),
                color = appPalette().primaryText,
                style = MaterialTheme.typography.rowText,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = formatDate(state.date),
                color = appPalette().secondaryText,
                style = MaterialTheme.typography.rowText,
            )
            if (isEnabled) {
                Spacer(Modifier.width(12.dp))
                Icon(
                    painter = painterResource(2131231048),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).rotate(chevronRotation.value),
                    tint = appPalette().secondaryText,
                )
            }
        }
        // DateSection stays composed while collapsed, and only its visibility follows isExpanded.
        // That keeps the picker state and its scroll flag across collapse and reopen.
        DateSection(state, isExpanded.value, onStartingDateChanged)
    }
}


/**
 * Works like DateRow but for time. The picker reports hour and minute as two Ints, while the
 * summary text is built from state.time.
 */
@Composable
fun TimeRow(
    state: StartingTimeState,
    onStartingTimeChanged: (Int, Int) -> Unit,
) {
    val isEnabled = state.isEditable

    val isExpanded = remember { mutableStateOf(false) }
    // The chevron turns a quarter while the picker is open.
    val chevronRotation = animateFloatAsState(
        targetValue = if (isExpanded.value) -90.0f else 0.0f,
        label = "chevron_rotation",
    )
    Column {
        Row(
            modifier = Modifier
                .clickable(enabled = isEnabled) { isExpanded.value = !isExpanded.value }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231061),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = appPalette().secondaryText,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = state.label,
                modifier = Modifier.weight(1.0f),
                color = appPalette().primaryText,
                style = MaterialTheme.typography.rowText,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = formatTime(null, state.time),
                color = appPalette().secondaryText,
                style = MaterialTheme.typography.rowText,
            )
            if (isEnabled) {
                Spacer(Modifier.width(12.dp))
                Icon(
                    painter = painterResource(2131231048),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).rotate(chevronRotation.value),
                    tint = appPalette().secondaryText,
                )
            }
        }
        // TimeSection seeds its picker from state.hour and state.minute only once, so the open
        // picker does not follow outside changes to the time.
        TimeSection(state, isExpanded.value, onStartingTimeChanged)
    }
}


/**
 * Unlike the date and time rows, this row never checks an editable flag. It is always tappable and
 * always shows its chevron.
 */
@Composable
fun StartingHoleRow(
    state: StartingHoleState,
    onStartingHoleSelected: (String) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }
    // The chevron turns a quarter while the hole list is open.
    val chevronRotation = animateFloatAsState(
        targetValue = if (isExpanded.value) -90.0f else 0.0f,
        label = "chevron_rotation",
    )
    // expandRequest lets the owner of the state open (true) or close (false) the hole list from
    // outside. The effect reruns only when the value changes, so sending the same value twice does
    // nothing the second time. A null value leaves the current flag alone.
    LaunchedEffect(state.expandRequest) {
        state.expandRequest?.let { isExpanded.value = it }
    }
    Column {
        Row(
            modifier = Modifier
                .clickable { isExpanded.value = !isExpanded.value }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231051),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = appPalette().secondaryText,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(2131888576),
                modifier = Modifier.weight(1.0f),
                color = appPalette().primaryText,
                style = MaterialTheme.typography.rowText,
            )
            Spacer(Modifier.width(4.dp))
            // Uses the same index lookup as the section, so selectedHole must be within
            // holeLabels.
            Text(
                text = state.holeLabels[state.selectedHole],
                color = appPalette().secondaryText,
                style = MaterialTheme.typography.rowText,
            )
            Spacer(Modifier.width(12.dp))
            Icon(
                painter = painterResource(2131231048),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(chevronRotation.value),
                tint = appPalette().secondaryText,
            )
        }
        // The callback is wrapped so that a tap first reports the chosen label and then collapses
        // the list. The row therefore closes after every choice, even a tap on the hole that was
        // already selected.
        StartingHoleSection(
            state = state,
            isEnabled = isExpanded.value,
            onStartingHoleSelected = { hole ->
                onStartingHoleSelected(hole)
                isExpanded.value = false
            },
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun TimeSection(
    timeState: StartingTimeState,
    isEnabled: Boolean,
    onTimeChanged: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The picker is seeded with the state's hour and minute on first creation only.
    val timePickerState = rememberTimePickerState(
        initialHour = timeState.hour,
        initialMinute = timeState.minute,
    )
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val hour = timePickerState.hour
    val minute = timePickerState.minute

    // Keying on both values means a change to either one reports the full pair. For example,
    // moving the minute from 05 to 10 at 9 o'clock sends (9, 10). The effect also fires once on
    // first composition with the seeded values.
    LaunchedEffect(hour, minute) {
        onTimeChanged(timePickerState.hour, timePickerState.minute)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        // As in DateSection, this flag sits outside the animated content, so only the first
        // expansion triggers the scroll into view.
        val hasScrolledIntoView = remember { mutableStateOf(false) }
        AnimatedVisibility(visible = isEnabled) {
            TimePicker(
                state = timePickerState,
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            )
            LaunchedEffect(Unit) {
                if (!hasScrolledIntoView.value) {
                    hasScrolledIntoView.value = true
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            }
        }
    }
}
