/*
 * Holds every argument of a LoadingSubcomposeAsyncImage call, including a nullable model and a
 * retry callback, so the call can be repeated given only a Composer.
 */
package com.fenvilin.android.ui.images

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal class LoadingSubcomposeAsyncImageContentLambda(
    private val model: String?,
    private val contentScale: ContentScale,
    private val modifier: Modifier,
    private val onRetry: Function0<Unit>,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts LoadingSubcomposeAsyncImage with the force-recompose bit set.
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flags word gets the OR with 1 and goes through updateChangedFlags;
        // extraFlags is passed on exactly as stored.
        LoadingSubcomposeAsyncImage(model, contentScale, modifier, onRetry, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
