package com.fenvilin.android.ui.app_bar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.secondaryText
import app.theme2.style20Tight
import app.theme2.text

/** An app bar action: the icon resource drawn at iconSize dp in tint, clickable. */
@Composable
fun AppBarIconButton(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconSize: Float = 24f,
    tint: Color = LocalThemeColors.current.secondaryText,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp), tint = tint)
    }
}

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
