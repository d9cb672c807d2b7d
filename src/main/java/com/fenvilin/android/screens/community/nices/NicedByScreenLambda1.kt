/*
 * Holds one shared composable lambda that draws an AppBar titled with the community_nices string.
 */
package com.fenvilin.android.screens.community.nices

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import strings.stringResource

internal object NicedByScreenLambda1 {
    val instance: @Composable () -> Unit = {
        AppBar(stringResource(R.string.community_nices))
    }
}
