/*
 * Bundles the ten slot lambdas that draw a round screen and exposes them as one composable content
 * lambda. For each RoundState the animation supplies, that lambda passes the state and all stored
 * slots to RoundContent in constructor order, so their order must match RoundContent's parameters.
 */
package app.round.state

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.context.RoundContent

/**
 * Slots are plain functions with Any? parameters; the content lambda reads the current properties
 * each time it runs.
 */
class AnimatedRoundContent(
    val checkedInContent: (Any?) -> Unit,
    val notCheckedInContent: (Any?, Any?) -> Unit,
    val checkInContent: (Any?) -> Unit,
    val startRoundContent: (Any?) -> Unit,
    val waitingContent: (Any?) -> Unit,
    val headerContent: () -> Unit,
    val sectionContent: () -> Unit,
    val scorecardContent: (Any?) -> Unit,
    val nextStepContent: (Any?, Any?) -> Unit,
    val footerContent: (Any?) -> Unit
) {

    // Content lambda for AnimatedContent, rendering the round state it is given
    val content: @Composable AnimatedContentScope.(RoundState) -> Unit = { typeState ->
        RoundContent(
            typeState,
            checkedInContent,
            notCheckedInContent,
            checkInContent,
            startRoundContent,
            waitingContent,
            headerContent,
            sectionContent,
            scorecardContent,
            nextStepContent,
            footerContent
        )
    }
}
