/*
 * A singleton composable function object that draws AppBar titled with the awards string resource,
 * which is looked up during composition.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

private object AwardsAppBarContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppBar(title = stringResource(R.string.awards))
    }
}
