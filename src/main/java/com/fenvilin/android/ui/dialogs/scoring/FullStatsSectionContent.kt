/*
 * Draws one section of the full-stats dialog, chosen by the sectionState that the animated area
 * hands in. Each recognised section gets its own composable and a callback object. That object
 * adds the state's throw, player or hole indices to the user's choice before calling the matching
 * dialog callback. Checks run in order and the first match wins; an unrecognised section draws
 * nothing.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.runtime.d_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow.LandingZone
import fullstats.AceSection
import fullstats.DropZoneSection
import fullstats.FullStatsSectionState
import fullstats.FullStatsState
import fullstats.LandingZoneSection
import fullstats.PuttDistanceOptions
import fullstats.ThrowInDistanceSection

internal class FullStatsSectionContent(
    private val onBack: () -> Unit,
    private val flags: Int,
    private val onSubmitDistance: (Int?, Int?) -> Unit,
    private val state: FullStatsState,
    private val onZoneSelected: (LandingZone, Int?, Int?, Int?) -> Unit,
    private val onPuttSelected: (Double, Int?, Int?, Int?) -> Unit,
    private val onDistanceSelected: (Double, Int?, Int?, Int?) -> Unit,
    private val onRemoveThrow: (Int?, Int?, Int?) -> Unit,
) : Function4<v.c_2, FullStatsSectionState, d_2, Int, Unit> {
    override fun invoke(
        scope: v.c_2,
        sectionState: FullStatsSectionState,
        composer: d_2,
        unused: Int,
    ) {
        // DropZoneSection is matched by equality and the other sections by type.
        if (sectionState == DropZoneSection) {
            composer.Y(1167102266)
            DropZonePrompt(DropZonePromptAction(onSubmitDistance, state), composer, 0)
            composer.q(false)
        } else if (sectionState is LandingZoneSection) {
            composer.Y(1167102598)
            LandingZoneSelection(sectionState, LandingZoneSelected(onZoneSelected, state), composer, 0)
            composer.q(false)
        } else if (sectionState is PuttDistanceOptions) {
            composer.Y(1167103217)
            PuttDistanceSelection(sectionState, PuttDistanceSelected(onPuttSelected, state), composer, 0)
            composer.q(false)
        } else if (sectionState is ThrowInDistanceSection) {
            composer.Y(1167103832)
            ThrowInDistancePrompt(sectionState, ThrowInDistanceSelected(onDistanceSelected, state), composer, 0)
            composer.q(false)
        } else if (sectionState is AceSection) {
            composer.Y(1167104441)
            val onConfirm = AceConfirmed(onRemoveThrow, state)
            // AceConfirmed goes in as the second argument and onBack as the third; of flags, only
            // bits 28 to 30 survive, shifted down into 0x380.
            AceConfirmation(sectionState, onConfirm, onBack, composer, (flags shr 21) and 0x380)
            composer.q(false)
        } else {
            // The Y and q pair still runs, with nothing between them.
            composer.Y(1167104996)
            composer.q(false)
        }
    }
}
