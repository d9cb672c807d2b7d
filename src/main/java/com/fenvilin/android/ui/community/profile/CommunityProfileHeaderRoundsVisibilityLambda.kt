/*
 * Provides AnimatedVisibility content for the header's played-rounds line, built from
 * roundCount.a. When it is null nothing is composed. Otherwise the count appears as
 * secondary-colored body text in a centered column, below a 12dp spacer. Tapping the text calls
 * onEdit.
 */
package com.fenvilin.android.ui.community.profile

import K0.X_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

/**
 * Shows the clickable played-rounds count while one is present.
 **/
class CommunityProfileHeaderRoundsVisibilityLambda(
    private val roundCount: X_2<Int>,
    private val onEdit: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The Int in roundCount.a is used only here, as the string's format argument.
        roundCount.a?.let {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // Because padding comes before fillMaxWidth and clickable, the tap target spans
                // the whole width inside the 12dp horizontal inset. For example, on a 360dp-wide
                // column it spans 336dp, even when the text itself is shorter.
                Text(
                    text = stringResource(R.string.community_profile_played_d_rounds, it),
                    style = MaterialTheme.typography.bodyMedium,
                    color = ThemeLocals.current.textSecondary,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .clickable { onEdit() },
                )
            }
        }
    }
}
