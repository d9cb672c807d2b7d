/*
 * Draws themed dropdown menus on top of Material 3 DropdownMenu, each with an 8dp rounded
 * background and a 1dp border in the theme's divider color. The first overload leaves the open
 * state and the content to the caller. The second builds its rows from a DropDownMenuState and
 * keeps its own expanded flag, so dismissing or picking an item closes the menu locally while also
 * telling the caller through onDismissed or onClick.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.dropdown.DropDownMenuState
import app.theme2.LocalThemeColors
import app.theme2.text
import app.theme2.divider
import app.theme2.background

/**
 * Fully driven by the caller: the menu shows only while expanded is true, and a dismissal only
 * calls onDismissed, so the caller must set expanded back to false.
 */
@Composable
fun BaseDropdownMenu(
    expanded: Boolean,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    content: @Composable () -> Unit,
) {
    val t = 8f
    val shape = RoundedCornerShape(t.dp)
    // The caller's modifier comes first in the chain; background and border share one shape so the
    // fill and the outline follow the same rounded corners.
    val borderModifier = modifier
        .background(
            color = LocalThemeColors.current.background,
            shape = shape
        )
        .border(
            width = 1.dp,
            color = LocalThemeColors.current.divider,
            shape = shape
        )

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissed,
        modifier = borderModifier,
        offset = offset,
        content = { content() }
    )
}

/**
 * Builds one row per entry in state.items, each with a trailing 20dp icon tinted with the
 * theme color.
 */
@Composable
fun BaseDropdownMenu(
    state: DropDownMenuState,
    onDismissed: () -> Unit,
    onClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset,
) {
    // Local copy of the expanded flag, re-synced whenever the state's flag changes
    val expandedState = remember { mutableStateOf(state.isExpanded) }
    // The effect reruns only when the flag's value changes, so a menu closed locally while
    // state.isExpanded stays true reopens only after the flag goes false and then true again.
    LaunchedEffect(state.isExpanded) {
        expandedState.value = state.isExpanded
    }

    val t = 8f
    val shape = RoundedCornerShape(t.dp)
    val borderModifier = modifier
        .background(
            color = LocalThemeColors.current.background,
            shape = shape
        )
        .border(
            width = 1.dp,
            color = LocalThemeColors.current.divider,
            shape = shape
        )

    // Dismissal notifies the caller first and then clears the local flag, so the menu closes even
    // if the state's flag never changes.
    DropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { onDismissed.invoke()
        expandedState.value = false },
        modifier = borderModifier,
        offset = offset,
        content = {
            state.items.forEach { menuItem ->

                DropdownMenuItem(
                    text = { Text(text = stringResource(menuItem.label)) },
                    onClick = {
                        expandedState.value = false
                        onClick.invoke(menuItem.action)
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = menuItem.icon),
                            contentDescription = null,
                            tint = LocalThemeColors.current.text,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                )
                // A divider is drawn under the row only when dividerAfter is set, and its value is
                // passed to Color as the line color.
                menuItem.dividerAfter?.let {
                    HorizontalDivider(color = Color(it))
                }
            }
        }
    )
}
