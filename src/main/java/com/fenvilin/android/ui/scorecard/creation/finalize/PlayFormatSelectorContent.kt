/*
 * Holds the arguments of one PlayFormatSelector call, the selected format and its change callback,
 * so the selector can be composed again when Compose restarts its scope.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.PlayFormatSelectorState

/**
 * The runtime's changed argument is ignored; the flags saved at construction are reused, with
 * their lowest bit set before updateChangedFlags adjusts them.
 */
internal class PlayFormatSelectorContent(
    private val format: PlayFormatSelectorState,
    private val onFormatChange: (PlayFormatSelectorState) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the selector when its recompose scope restarts.
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = PlayFormatSelector(format, onFormatChange, composer, updateChangedFlags(changedFlags or 1))
}
