/*
 * Holds the play format that PlayFormatSelector shows as selected.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.Scorecard

data class PlayFormatSelectorState(
    val selectedPlayFormat: Scorecard.PlayFormat,
) {

}
