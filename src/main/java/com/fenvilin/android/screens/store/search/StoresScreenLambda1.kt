/*
 * Composable that draws an AppBar whose title is the localized stores_title string resource.
 */
package com.fenvilin.android.screens.store.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar

@Composable
internal fun StoresScreenLambda1() {
    AppBar(stringResource(id = R.string.stores_title))
}
