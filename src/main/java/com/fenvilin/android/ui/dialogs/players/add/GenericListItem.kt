package com.fenvilin.android.ui.dialogs.players.add

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text
import app.ui.state.PlayerIdentity
import com.fenvilin.android.ui.player.PlayerAvatar

/** A row of a list: its icon, then its name. */
@Composable
fun GenericListItem(name: String, image: Painter, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(image, null, Modifier.size(24.dp), tint = LocalThemeColors.current.text)
        Spacer(Modifier.width(16.dp))
        Text(name, color = LocalThemeColors.current.text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A row of a list: the picture at [imageUrl] (the default player picture without one), then its name. */
@Composable
fun GenericListItem(name: String, imageUrl: String?, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        PlayerAvatar(PlayerIdentity(imageUrl), 24)
        Spacer(Modifier.width(16.dp))
        Text(name, color = LocalThemeColors.current.text, style = MaterialTheme.typography.bodyLarge)
    }
}
