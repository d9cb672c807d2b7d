/*
 * Runs o0_2.b inside AppTheme(false), passing it the given MessageData and the action color read
 * from LocalAppColors.current.
 */
package com.fenvilin.android.screens.home

import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.theme.LocalAppColors
import material.MessageData

@Composable
internal fun HomeScreenLambda1(it: MessageData) = AppTheme(false) {
    o0_2.b(
        it,
        actionColor = LocalAppColors.current.actionColor
    )
}
