/*
 * Shows a player as a circular thumbnail, either alone or above the name and an optional username
 * in a centred column; both paths draw the picture through ThumbnailImage.
 */
package com.fenvilin.android.ui.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.secondaryText
import app.theme2.text
import app.ui.state.PlayerIdentity
import app.ui.state.VerticalPlayerDetailsState
import images.ThumbnailImageUrl

/** A player's round picture, [size] dp wide. */
@Composable
fun PlayerAvatar(identity: PlayerIdentity, size: Int) {
    // The Int size becomes dp here, and the address goes to ThumbnailImageUrl, whose loader shows
    // the default player image when it is missing or fails.
    ThumbnailImage(ThumbnailImageUrl(identity.imageUrl), size.dp)
}

/** A player's picture with the name and the username below it. */
@Composable
fun VerticalPlayerDetails(state: VerticalPlayerDetailsState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // In this layout the avatar is fixed at 100 dp, with an 8 dp gap before the name.
        PlayerAvatar(state.roundedAvatarImageState, 100)
        Spacer(androidx.compose.ui.Modifier.height(8.dp))
        Text(state.name, color = LocalThemeColors.current.text, style = MaterialTheme.typography.titleMedium)
        // Without a username no second line is drawn, so the column ends at the name.
        state.username?.let { Text(it, color = LocalThemeColors.current.secondaryText, style = MaterialTheme.typography.bodyMedium) }
    }
}
