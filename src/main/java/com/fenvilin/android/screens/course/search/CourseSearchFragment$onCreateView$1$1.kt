/*
 * Draws the top app bar's main icon from the state's icon resource, sized in dp by the state's
 * size value; with a null content description Compose treats the image as decorative.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.course.map2.TopAppBarState
import com.fenvilin.android.data.account.AccountHandler

@Composable
internal fun MainAppBarIconContent(state: TopAppBarState) {
    val iconState: AccountHandler.MainAppBarIconState = state.iconState
    Image(
        painter = painterResource(iconState.iconRes),
        contentDescription = null,
        modifier = Modifier.size(iconState.size.dp)
    )
}
