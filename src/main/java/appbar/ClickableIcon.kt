package appbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme2.LocalThemeColors

/** A top-bar icon button drawing the drawable [iconRes]; a tap runs [onClick]. */
@Composable
fun ClickableIcon(onClick: () -> Unit, iconRes: Int) {
    IconButton(onClick) {
        Icon(painterResource(iconRes), contentDescription = null, tint = LocalThemeColors.current.actionColor)
    }
}
