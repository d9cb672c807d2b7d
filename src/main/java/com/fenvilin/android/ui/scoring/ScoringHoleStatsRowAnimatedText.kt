/*
 * Shows an animated integer as plain text, using toString so negative values keep their minus
 * sign, with its colour read from the current app colour scheme and its style built by
 * AppColorsUtils.counterTextStyle from J0_2.a.current.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.theme.LocalAppColors
import style.AppColorsUtils

internal class ScoringHoleStatsRowAnimatedText : @Composable AnimatedContentScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, value: Int) {
        Text(
            text = value.toString(),
            modifier = C.P_2.a.c(Modifier),
            color = LocalAppColors.current.textColor,
            style = AppColorsUtils.counterTextStyle(J0_2.a.current)
        )
    }
}
