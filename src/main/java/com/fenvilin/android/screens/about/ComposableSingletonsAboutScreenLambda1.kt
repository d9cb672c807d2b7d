/*
 * Holds one shared composable lambda that draws the About screen's top bar, titled with the
 * localized about_fenvilin string.
 */
package com.fenvilin.android.screens.about

import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.TitleAppBar
import composeutils.stringResource

internal object ComposableSingletonsAboutScreenLambda1 {
    val lambda1: @Composable () -> Unit = {
        TitleAppBar(stringResource(R.string.about_fenvilin))
    }
}
