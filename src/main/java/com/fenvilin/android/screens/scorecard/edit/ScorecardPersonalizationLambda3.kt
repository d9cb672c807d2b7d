/*
 * Renders the round-edit notes prompt string as medium body text in the app's secondary text
 * color.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

internal val ScorecardPersonalizationLambda3: @Composable () -> Unit =
	@Composable {
		// The color is read from the LocalAppColors composition local, so it follows the nearest
		// provider rather than the Material color scheme.
		Text(
			text = stringResource(R.string.round_edit_notes_prompt),
			color = LocalAppColors.current.textSecondary,
			style = MaterialTheme.typography.bodyMedium,
		)
	}
