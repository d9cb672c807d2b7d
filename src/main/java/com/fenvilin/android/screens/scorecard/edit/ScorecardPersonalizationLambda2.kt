/*
 * A lazy-list item lambda that renders nothing but an empty spacer 8 dp tall.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It has a LazyItemScope receiver, so it can only be invoked as lazy list item content.
 */
internal val ScorecardPersonalizationLambda2: @Composable LazyItemScope.() -> Unit =
	@Composable {
		Spacer(Modifier.height(8.dp))
	}
