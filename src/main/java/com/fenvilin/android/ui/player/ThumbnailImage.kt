package com.fenvilin.android.ui.player

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.regasoftware.fenvilin.R
import images.ThumbnailImageUrl

/**
 * A round thumbnail loaded from its address; the default player image stands in while it loads, when it
 * fails and when there is no address.
 */
@Composable
fun ThumbnailImage(thumbnailImageUrl: ThumbnailImageUrl, size: Dp, modifier: Modifier = Modifier) {
    val placeholder = painterResource(R.drawable.default_player_image)
    AsyncImage(
        model = thumbnailImageUrl.urlString,
        contentDescription = null,
        modifier = modifier.size(size).clip(CircleShape),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Crop,
    )
}
