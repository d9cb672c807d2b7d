package com.fenvilin.android.ui.sheets.rounds

import androidx.annotation.StringRes
import app.chip.ChipState
import app.scorecard.details.ConditionLabelState
import com.fenvilin.android.R
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.scorecard.personalization.FunFactor

/**
 * What the round filter sheet shows: one chip per label and per round type, the chosen fun factor
 * and every condition with its selection flag.
 */
data class RoundFilterSheetState(
    val labelChips: List<ChipState<RoundLabel>>,
    val typeChips: List<ChipState<RoundType>>,
    val factor: FunFactor?,
    val conditions: List<ConditionLabelState>,
) {
    /** The kinds of round a filter can ask for; [label] is the chip's text. */
    enum class RoundType(@StringRes val label: Int) {
        EventScores(R.string.round_type_event_scores),
        Memberships(R.string.round_type_memberships),
        Singles(R.string.round_type_singles),
        Tournament(R.string.round_type_tournament),
        PersonalBests(R.string.round_type_personal_bests),
        HoleInOne(R.string.round_type_hole_in_one),
    }
}
