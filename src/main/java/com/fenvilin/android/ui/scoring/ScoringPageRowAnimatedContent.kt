/*
 * Shows one score as animated content in a scoring page row, drawn as centered text in the theme's
 * text color with the score typography style.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import apptheme.scoreStyle
import com.fenvilin.android.theme.ThemeLocals

object ScoringPageRowAnimatedContent {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: Int?
    ) {
        // A null score is shown as a dash, so a score of 4 displays as "4" and null as "-". The
        // modifier comes from u_2.s, given Modifier and 60.
        Text(
            text = targetState?.toString() ?: "-",
            modifier = u_2.s(Modifier, 60),
            color = ThemeLocals.colors.current.textColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.scoreStyle()
        )
    }
}
