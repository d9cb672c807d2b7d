/*
 * Draws a heading block: a horizontal divider, 20dp of space, the leaderboard_longest_throws
 * string in the app's primary text color, then 8dp of space.
 */
package com.fenvilin.android.screens.leaderboard.throwss

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import styles.toTextStyle

internal object LeaderboardHeaderLambda {
    @Composable
    operator fun invoke() {
        // These four siblings are emitted with no wrapping layout, so the parent layout decides
        // how they are arranged.
        HorizontalDivider()
        Spacer(Modifier.height(20.dp))
        // The 12dp horizontal inset matches the padding of the section rows in this package.
        Text(
            text = stringResource(R.string.leaderboard_longest_throws),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalAppColors.current.primaryText,
            style = MaterialTheme.typography.toTextStyle(),
        )
        Spacer(Modifier.height(8.dp))
    }
}
