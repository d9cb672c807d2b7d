/*
 * Draws an event's image inside an AnimatedVisibility scope, ignoring the scope and flags. It
 * builds an image request from the row's imageUrl and passes it to b_2.e, along with a padded
 * rounded-corner modifier, a fallback composable wrapping
 * EventSearchEventRowViewImageLeagueLambda, crop scaling and fixed integer arguments.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.b_2
import coil.size.Scale
import composition.composableLambda
import eventsearch.EventSearchEvent
import imaging.ImageRequestBuilder

internal class EventSearchEventRowViewImageLambda(
    private val row: EventSearchEvent,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // Padding is applied before clip, so the 8dp rounded clip applies to the area inside the
        // 2dp padding.
        val modifier = Modifier.padding(2.dp).clip(RoundedCornerShape(8.dp))
        val contentScale = ContentScale.Crop
        // The builder needs the Context read from LocalContext, so this call has to run inside
        // composition.
        val requestBuilder = ImageRequestBuilder(composer.consume(LocalContext))
        requestBuilder.data = row.imageUrl
        // Data and scale are both set before applyDefaults runs, and applyDefaults runs before
        // build.
        requestBuilder.scale = Scale.FILL
        requestBuilder.applyDefaults()
        // Async image with the default event image as its fallback content.
        b_2.e(
            requestBuilder.build(),
            modifier,
            null,
            composableLambda(-1170828531, composer, EventSearchEventRowViewImageLeagueLambda(row)),
            null,
            contentScale,
            composer,
            1572920,
            48,
            128952,
        )
    }
}
