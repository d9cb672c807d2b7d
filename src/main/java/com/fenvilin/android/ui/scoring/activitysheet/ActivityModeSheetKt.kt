/*
 * Renders a collapsible activity sheet whose arrow pill and swipe gesture both flip one local
 * expanded flag, above a panel with the activity's avatar row and a finish-round button. The flag
 * lives only inside ActivityModeSheet, and parents learn of it through onVisibilityChanged.
 * ExpandArrow keeps no state and animates its colours, rotation and size from the boolean it is
 * given.
 */
package com.fenvilin.android.ui.scoring.activitysheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.ActivityModeSheetState
import app.theme2.LocalThemeColors
import app.theme2.labelStyle
import app.ui.bottomSheetStyle
import ui.buttons.ButtonState
import ui.buttons.SecondaryButtonState
import app.ui.buttons.styledStateButton
import app.ui.nonScaledSp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.ext.swipeToToggleVisibility

@Composable
fun ActivityModeSheet(
    state: ActivityModeSheetState,
    onEnableActivityMetricsClicked: () -> Unit,
    onFinishActivityRoundClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onVisibilityChanged: (Boolean) -> Unit,
) {
    val colors = LocalThemeColors.current
    val accentColor = colors.accent
    val backgroundColor = colors.background
    // Holds the height last reported by onSizeChanged, which drawBehind reads later; it stays 0
    // until the first measurement.
    val measuredHeight = remember {
        mutableIntStateOf(0)
    }
    // Starts collapsed and, being remembered, resets to false if the sheet leaves and re-enters
    // the composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Runs once with false on first composition and again after every change, so the callback also
    // fires for the initial collapsed state.
    LaunchedEffect(isExpanded.value) {
        onVisibilityChanged(isExpanded.value)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { measuredHeight.intValue = it.height }
            .swipeToToggleVisibility(isExpanded.value, 52.dp) { isExpanded.value = it }
            .bottomSheetStyle()
            .drawBehind {
                // Paints accent over the recorded height and background below it; while the height
                // is still 0 the accent rect is empty and the whole area gets the background
                // colour.
                val headerHeight = measuredHeight.intValue.toFloat()
                drawRect(color = accentColor, size = Size(size.width, headerHeight))
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset(0f, headerHeight),
                    size = Size(size.width, size.height - headerHeight)
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tapping inverts the flag, which triggers the effect above and so reaches
        // onVisibilityChanged.
        ExpandArrow(
            expanded = isExpanded.value,
            onClick = { isExpanded.value = !isExpanded.value }
        )
        // The panel paints its own background, so its content sits on the background colour
        // whatever drawBehind paints.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.background, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AvatarRow(
                state.activityCardState,
                onEnableActivityMetricsClicked,
                modifier = Modifier.padding(12.dp)
            )
            Spacer(Modifier.height(24.dp))
            styledStateButton(
                state = ButtonState(SecondaryButtonState.SECONDARY, text = stringResource(R.string.finish_activity_round)),
                onClick = onFinishActivityRoundClicked,
                color = LocalThemeColors.current.accent
            )
            Spacer(Modifier.height(16.dp))
        }
    }

}

/**
 * The caller owns the flag and must update it in onClick.
 */
@Composable
fun ExpandArrow(expanded: Boolean, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    // Colours swap roles: collapsed shows a background-coloured arrow on an accent pill, and
    // expanded shows an accent arrow on a background pill.
    val arrowColor by animateColorAsState(
        if (expanded) colors.accent else colors.background,
        label = "arrow color"
    )
    // Turning 0 to 180 degrees flips the one arrow drawable rather than swapping icons.
    val arrowAngle by animateFloatAsState(
        if (expanded) 180f else 0f,
        label = "arrow angle"
    )
    val arrowSize by animateDpAsState(
        if (expanded) 16.dp else 12.dp,
        label = "arrow size"
    )
    val buttonBackground by animateColorAsState(
        if (expanded) colors.background else colors.accent,
        label = "background color"
    )
    // The outer 12 dp padding sits outside the pill and isn't clickable, while the inner padding
    // is inside both background and click area; RoundedCornerShape(48) means 48 percent corners.
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .background(buttonBackground, RoundedCornerShape(48))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8 dp leading gap exists only while collapsed and animates in and out.
        AnimatedVisibility(visible = !expanded) {
            Spacer(Modifier.width(8.dp))
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            tint = arrowColor,
            modifier = Modifier
                .size(arrowSize)
                .rotate(arrowAngle),
        )
        Text(
            text = "",
            color = buttonBackground,
            style = MaterialTheme.typography.labelStyle.copy(fontSize = 14.nonScaledSp),
        )
    }
}
