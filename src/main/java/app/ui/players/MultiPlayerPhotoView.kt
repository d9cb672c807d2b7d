package app.ui.players

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.PlayerIdentity
import com.fenvilin.android.ui.player.ThumbnailImage
import images.ThumbnailImageUrl

/** A player's round photo of [size] dp; the default player image stands in when there is none. */
@Composable
fun MultiPlayerPhotoView(state: PlayerIdentity, size: Int, modifier: Modifier = Modifier) {
    ThumbnailImage(ThumbnailImageUrl(state.imageUrl), size.dp, modifier)
}
