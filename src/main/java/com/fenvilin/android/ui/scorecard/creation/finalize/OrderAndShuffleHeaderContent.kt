/*
 * Holds the arguments of one OrderAndShuffleHeader call so the header can be composed again with
 * the same state, modifier and callback when Compose restarts its scope.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.OrderAndShuffleHeaderState

/**
 * The runtime's changed argument is ignored; the flags saved at construction are reused, with
 * their lowest bit set before updateChangedFlags adjusts them.
 */
internal class OrderAndShuffleHeaderContent(
    private val state: OrderAndShuffleHeaderState,
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the header when its recompose scope restarts.
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = OrderAndShuffleHeader(state, modifier, onAction, composer, updateChangedFlags(changedFlags or 1))
}
