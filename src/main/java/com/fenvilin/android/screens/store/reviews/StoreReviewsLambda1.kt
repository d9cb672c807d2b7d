/*
 * Draws an AppBar whose title is the localized store-ratings string, looked up through
 * stringResource each time it composes.
 */
package com.fenvilin.android.screens.store.reviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

internal object StoreReviewsLambda1 {
    @Composable
    operator fun invoke() {
        AppBar(stringResource(id = R.string.store_ratings_title))
    }
}
