/*
 * A stored composable that renders the division screen and is used as themed content.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.runtime.Composable

internal val LegacySetDivisionsFragmentLambda2: @Composable () -> Unit = {
    LegacySetDivisionsScreen()
}
