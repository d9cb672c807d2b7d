/*
 * Chooses how one throw-log item is drawn inside an animated content block: icon items are drawn
 * by resource id and text items by their text.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import scoringstate.HoleThrowIconItem
import scoringstate.HoleThrowItemState
import scoringstate.HoleThrowTextItem

object HoleThrowLogAnimatedContent {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        itemState: HoleThrowItemState
    ) {
        // An item state of any other HoleThrowItemState subtype draws nothing.
        when (itemState) {
            is HoleThrowIconItem -> HoleThrowIcon(itemState.resId)
            is HoleThrowTextItem -> HoleThrowText(itemState.text)
            else -> Unit
        }
    }
}
