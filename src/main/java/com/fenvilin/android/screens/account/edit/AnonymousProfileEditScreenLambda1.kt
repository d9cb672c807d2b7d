/*
 * Composable that shows the app bar, titled with the profile_update_profile string resource.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.app_bar.AppBar
import com.regasoftware.fenvilin.R
import resources.stringResource

@Composable
internal fun AnonymousProfileEditScreenLambda1() {
    AppBar(title = stringResource(R.string.profile_update_profile))
}
