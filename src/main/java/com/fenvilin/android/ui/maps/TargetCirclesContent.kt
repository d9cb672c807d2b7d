/*
 * Composable lambda that draws TargetCircles for the group of target models it captured.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.Composable
import targets.TargetCirclesModel

private class TargetCirclesContent(
    private val targets: TargetCirclesModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TargetCircles(targets = targets)
    }
}
