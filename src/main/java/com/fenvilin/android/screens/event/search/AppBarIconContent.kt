/*
 * Draws the app bar icon from an observed AppBarState and shows nothing while that state is null.
 * The image's resource and size both come from the state's iconState.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import eventsearch.AppBarState

@Composable
internal fun AppBarIconContent(state: State<AppBarState?>) {
    val value = state.value
    if (value != null) {
        val iconState = value.iconState
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(iconState.iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconState.iconSize),
        )
    }
}
