package com.fenvilin.android.ui.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded from its address, scaled by contentScale inside modifier's bounds.
 */
@Composable
fun RemoteImage(imageUrl: String, contentScale: ContentScale, modifier: Modifier = Modifier) {
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
