/*
 * Draws a hole name as the content of an animated transition, using the theme's text color and the
 * hole-name typography style.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import apptheme.holeNameStyle
import com.fenvilin.android.theme.ThemeLocals

object ScoringHoleDetailsRowAnimatedContent {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        holeName: String
    ) {
        // The color is read from ThemeLocals during composition, so the current theme decides how
        // the name is tinted.
        Text(
            holeName,
            color = ThemeLocals.colors.current.textColor(),
            style = MaterialTheme.typography.holeNameStyle()
        )
    }
}
