/*
 * Provides the composable content for an app bar titled with the round-edit page title resource.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

/**
 * Takes no parameters, so the title is fixed.
 */
internal val ScorecardPersonalizationLambda1: @Composable () -> Unit =
	@Composable {
		AppBar(
			title = stringResource(R.string.round_edit_page_title),
		)
	}
