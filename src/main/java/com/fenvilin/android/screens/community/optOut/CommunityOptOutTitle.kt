/*
 * Shows the localized community name string as the app bar title that CommunityOptOutAppBarContent
 * uses.
 */
package com.fenvilin.android.screens.community.optOut

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle

object CommunityOptOutTitle {
    @Composable
    operator fun invoke() {
        AppBarTitle(stringResource(R.string.fenvilin_community))
    }
}
