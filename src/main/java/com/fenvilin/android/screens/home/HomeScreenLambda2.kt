/*
 * Produces the label text for starting a scorecard round: the localized scorecard_start_a_round
 * string, colored with the button content color and styled by AppColorsUtils.labelStyle.
 */
package com.fenvilin.android.screens.home

import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import palette.AppColorsUtils
import strings.ComposeStringsKt

@Composable
internal fun HomeScreenLambda2() = A0_2.b(
    text = ComposeStringsKt.localizedString(R.string.scorecard_start_a_round),
    color = LocalAppColors.current.buttonContentColor,
    style = AppColorsUtils.labelStyle(J0_2.a.current),
)
