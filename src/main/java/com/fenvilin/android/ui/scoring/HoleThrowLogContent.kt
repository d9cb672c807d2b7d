/*
 * Renders throw-log items inside a flow row, giving each item its own AnimatedContent that hands
 * the drawing to HoleThrowLogAnimatedContent.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import scoringstate.HoleThrowLogState

class HoleThrowLogContent(private val throwLog: HoleThrowLogState) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        throwLog.items.forEach {
            // Each item is the target state of its own block, so a change to one item's state
            // animates only that block.
            AnimatedContent(
                targetState = it,
                label = "",
                content = { itemState -> HoleThrowLogAnimatedContent(this, itemState) }
            )
        }
    }
}
