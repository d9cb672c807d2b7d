/*
 * A scoring header type with an optional finish-round label string id and a quick-switch flag;
 * toString is overridden, equality stays generated.
 */
package app.scorecard.details

import androidx.annotation.StringRes
import app.scorecard.header.ScoringSettingsSheetHeaderType

data class SCORING(
    @StringRes val finishRoundLabelRes: Int?,
    val showQuickSwitchButton: Boolean,
): ScoringSettingsSheetHeaderType() {

    override fun toString(): String {
        return "SCORING(finishRoundLabelRes=$finishRoundLabelRes, showQuickSwitchButton=$showQuickSwitchButton)"
    }
}
