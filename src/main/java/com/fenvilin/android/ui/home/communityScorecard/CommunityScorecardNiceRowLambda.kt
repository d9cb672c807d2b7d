/*
 * Renders a string as Text in an AnimatedContent scope, with its color from LocalAppColors and its
 * style from the current typography.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.LocalAppColors
import typography.AppThemeTypography

/**
 * For the cast to succeed, LocalTypography must provide an AppThemeTypography wherever this
 * content is composed.
 */
internal val CommunityScorecardNiceRowLambda: @Composable AnimatedContentScope.(String) -> Unit = { niceText ->
    Text(
        text = niceText,
        color = LocalAppColors.current.textColor(),
        style = (LocalTypography.current as AppThemeTypography).textStyle
    )
}
