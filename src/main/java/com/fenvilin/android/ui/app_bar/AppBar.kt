package com.fenvilin.android.ui.app_bar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalThemeColors
import app.theme2.style20Tight
import app.theme2.text

/** A top bar that shows only its title. */
@Composable
fun AppBar(title: String) {
    TopAppBar(title = { AppBarTitle(title) })
}

/** An app bar's title: one line, ellipsized, in the app's title style. */
@Composable
fun AppBarTitle(title: String) {
    Text(
        text = title,
        color = LocalThemeColors.current.text,
        style = MaterialTheme.typography.style20Tight,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
