/*
 * The root content of the fragment's compose view, which wraps the division screen in the app
 * theme.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.AppTheme

internal val LegacySetDivisionsFragmentLambda3: @Composable () -> Unit = {
    AppTheme(content = LegacySetDivisionsFragmentLambda2)
}
