package app.context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** One page of a photo gallery: the photo at [url], fitted to the page, shared with the screen it opened from. */
@Composable
fun PhotoPage(url: String, sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope, modifier: Modifier = Modifier) {
    with(sharedTransitionScope) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier.fillMaxSize().sharedElement(rememberSharedContentState(url), animatedVisibilityScope),
            contentScale = ContentScale.Fit,
        )
    }
}
