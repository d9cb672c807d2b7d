/*
 * Holds the arguments of one FullScreenLoader call so that call can be made again later with a
 * supplied composer.
 */
package com.fenvilin.android.ui.utils

import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.a_2
import loadermodel.LoaderState
import runtime.ChangedFlagsKt
import ui.Modifier

internal class FullScreenLoaderLoaderLambda(
    private val loaderState: LoaderState,
    private val content: a_2,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * The Int i is ignored; changedBits gets its lowest bit set before updateChangedFlags, and
     * defaultBits passes through unchanged.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the loader with the captured arguments
        FullScreenLoader(
            loaderState,
            content,
            modifier,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
            defaultBits,
        )
    }
}
