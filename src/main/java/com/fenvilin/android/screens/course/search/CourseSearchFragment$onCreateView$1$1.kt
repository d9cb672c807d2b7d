package com.fenvilin.android.screens.course.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenvilin.android.data.account.AccountHandler

/**
 * Shows the icon chosen by the account state as the app bar title; it has no content description.
 */
@Composable
internal fun MainAppBarIconContent(state: AppBarState) {
    val iconState: AccountHandler.MainAppBarIconState = state.mainIconState
    Image(
        painter = painterResource(iconState.drawableRes),
        contentDescription = null,
        modifier = t_2.q(Modifier, iconState.iconSize)
    )
}
