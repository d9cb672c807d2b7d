/*
 * Composable lambda that draws a single TargetCircle for the target model it captured.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.Composable
import targets.TargetCircleModel

private class TargetCircleContent(
    private val target: TargetCircleModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TargetCircle(target = target)
    }
}
