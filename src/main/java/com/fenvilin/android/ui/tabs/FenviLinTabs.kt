/*
 * Draws the app's fixed and scrollable tab rows and their tabs from a FenviLinTabRowState. Both
 * rows choose the selected index the same way and use the same indicator builder and theme
 * background. Each hands its tabs to a helper lambda, and each tab reports a click through
 * onTabSelected. A tab can also show a pulsing dot and an end icon. The overloads at the end take
 * a Composer and changed flags directly, so the caller supplies the composition these functions
 * run in.
 */
package com.fenvilin.android.ui.tabs

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.background
import app.theme2.headerStyle
import app.theme2.primary500
import app.theme2.secondaryText
import app.ui.compose6.FenviLinTabRowState
import app.ui.compose6.FenviLinTabState

/**
 * The app's tab rows: one tab for each entry of the state, in order, the selected one marked by an
 * indicator under it. A tab hands its onClickKey to onTabSelected.
 */
@Composable
fun FenviLinTabRow(
    state: FenviLinTabRowState,
    onTabSelected: (Enum<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // indexOfFirst gives -1 when no tab is selected, and coercing to 0 then marks the first tab.
    // For example, flags [false, false, true] give 2 and [false, false] give 0.
    val index = state.tabStates.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    TabRow(
        selectedTabIndex = index,
        modifier = modifier,
        containerColor = LocalThemeColors.current.background,
        indicator = { tabPositions -> FenviLinTabRowInner1(index)(tabPositions, currentComposer, 0) },
        divider = { ComposableSingletonsFenviLinTabRowLambda2.INSTANCE(currentComposer, 0) },
    ) {
        FenviLinTabRowInner2(state, onTabSelected, 0)(currentComposer, 0)
    }
}

/**
 * Same as FenviLinTabRow, except the tabs scroll sideways when they don't fit, and the divider
 * comes from a different shared lambda.
 */
@Composable
fun FenviLinScrollableTabRow(
    state: FenviLinTabRowState,
    onTabSelected: (Enum<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same selection rule as the fixed row: when no tab is selected, the index falls back to 0.
    val index = state.tabStates.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    ScrollableTabRow(
        selectedTabIndex = index,
        modifier = modifier,
        containerColor = LocalThemeColors.current.background,
        indicator = { tabPositions -> FenviLinTabRowInner1(index)(tabPositions, currentComposer, 0) },
        divider = { ComposableSingletonsFenviLinTabRowLambda1.INSTANCE(currentComposer, 0) },
    ) {
        FenviLinScrollableTabRowInner1(state, onTabSelected, 0)(currentComposer, 0)
    }
}

/** One tab: its label, a pulsing dot when showPulseAnim is set, and its end icon when it has one. */
@Composable
fun FenviLinTab(
    tab: FenviLinTabState,
    onTabSelected: (Enum<*>) -> Unit,
) {
    val colors = LocalThemeColors.current
    Tab(selected = tab.isSelected, onClick = FenviLinTabInner1(onTabSelected, tab), text = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = tab.text,
                modifier = Modifier.padding(vertical = 12.dp),
                color = if (tab.isSelected) colors.primary500 else colors.secondaryText,
                style = MaterialTheme.typography.headerStyle,
            )
            // The dot's size is animated with a 500 ms linear tween that repeats forever in
            // reverse, between the 6 dp and 8 dp bounds below.
            if (tab.showPulseAnim) {
                val minSize = 6f
                val maxSize = 8f
                // Remembered so the target survives recomposition; it starts at 6 dp, the size the
                // dot has when it first appears.
                val sizeState = remember { mutableStateOf(Dp(minSize)) }
                val size by animateDpAsState(
                    targetValue = sizeState.value,
                    animationSpec = infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Reverse),
                    label = "community_tab_pulse_anim",
                    finishedListener = FenviLinTabSizeLambda(minSize, maxSize, sizeState),
                )
                // Moves the target to 8 dp, so the animation runs from the remembered 6 dp toward
                // 8 dp.
                sizeState.value = Dp(maxSize)
                Spacer(Modifier.width(4.dp))
                // A fixed 10 dp box keeps the dot centred, so its change between 6 and 8 dp
                // doesn't shift the label or the end icon.
                Box(Modifier.size(10.dp)) {
                    Box(
                        Modifier.align(Alignment.Center).size(size)
                            .background(colors.primary500, CircleShape)
                    )
                }
            }
            tab.endIconRes?.let { iconRes ->
                Spacer(Modifier.width(4.dp))
                // tint Unspecified keeps the drawable's own colours. The null content description
                // leaves the icon out for accessibility services, since the label already names
                // the tab.
                Icon(painterResource(iconRes), null, Modifier.size(16.dp), tint = Color.Unspecified)
            }
        }
    })
}

// The composer and the changed flags handed in by hand (restart lambdas).
@JvmName("FenviLinTabRowComposed")
fun FenviLinTabRow(
    state: FenviLinTabRowState,
    onTabSelected: (Enum<*>) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int = 0,
) {
    // Wraps the composable call in a composable lambda so it can be invoked with a composer
    // supplied by the caller.
    val content: @Composable () -> Unit = { FenviLinTabRow(state, onTabSelected, modifier) }
    // The cast relies on a composable lambda taking the Composer and the changed flags as
    // parameters. Passing the caller's composer places the tab row in that composition.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * JvmName gives this overload a JVM name distinct from the composable FenviLinScrollableTabRow.
 */
@JvmName("FenviLinScrollableTabRowComposed")
fun FenviLinScrollableTabRow(
    state: FenviLinTabRowState,
    onTabSelected: (Enum<*>) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    // Same wrapping as the fixed row's overload: a composable lambda run with the given composer
    // and changed flags.
    val content: @Composable () -> Unit = { FenviLinScrollableTabRow(state, onTabSelected, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * JvmName keeps this overload's JVM name apart from the composable FenviLinTab.
 */
@JvmName("FenviLinTabComposed")
fun FenviLinTab(
    tab: FenviLinTabState,
    onTabSelected: (Enum<*>) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The single tab is wrapped and invoked with the caller's composer, like the row overloads
    // above.
    val content: @Composable () -> Unit = { FenviLinTab(tab, onTabSelected) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
