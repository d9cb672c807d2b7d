/*
 * Draws an AppBar whose title is the localized store-overview string, resolved through
 * stringResource during composition so it follows the current locale.
 */
package com.fenvilin.android.screens.store.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

internal object StoreDetailsLambda1 {
    @Composable
    operator fun invoke() {
        AppBar(stringResource(id = R.string.store_details_store_overview))
    }
}
