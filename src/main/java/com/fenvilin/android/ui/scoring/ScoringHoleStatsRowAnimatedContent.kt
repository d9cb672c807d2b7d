/*
 * Draws the expand or collapse icon used as animated content in the hole stats row, choosing the
 * drawable from a boolean target state.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

object ScoringHoleStatsRowAnimatedContent {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: Boolean
    ) {
        // A true target state shows the minimize drawable and false shows maximize. The icon has
        // no content description, is tinted with the theme icon color, and takes its modifier from
        // u_2.n given Modifier and 20 dp.
        Icon(
            painter = painterResource(if (targetState) R.drawable.ic_minimize else R.drawable.ic_maximize),
            contentDescription = null,
            modifier = u_2.n(Modifier, 20.dp),
            tint = ThemeLocals.colors.current.iconColor()
        )
    }
}
