/*
 * Adapts a no-argument click callback into a Coil painter-state listener that calls onClick for
 * every state it receives.
 */
package com.fenvilin.android.ui.images

import coil.compose.AsyncImagePainter

internal class OnClickStateLambda(private val onClick: Function0<Unit>) : Function1<AsyncImagePainter.State, Unit> {
    override fun invoke(state: AsyncImagePainter.State) {
        onClick()
    }
}
