package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable

/** A top bar's title slot: the title in the app bar's style. */
@Composable
fun AppBarWithTitle(title: String) {
    AppBarTitle(title)
}
