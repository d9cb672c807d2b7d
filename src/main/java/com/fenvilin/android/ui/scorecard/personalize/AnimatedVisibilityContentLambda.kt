package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

/**
 * A single shared instance, since nothing is captured. The scope is ignored, and the content
 * always renders a 4dp gap above the visibility prompt text.
 */
internal val AnimatedVisibilityContentLambda: @Composable AnimatedVisibilityScope.() -> Unit =
    @Composable {
        Column {
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.round_edit_select_visibility),
                color = LocalThemeColors.current.onSurface(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
