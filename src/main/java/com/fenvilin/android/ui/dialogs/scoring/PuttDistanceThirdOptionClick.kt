/*
 * Click handler for the third putt option; it passes options.third.value to onDistanceSelected.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.PuttDistanceOptions

internal class PuttDistanceThirdOptionClick(private val onDistanceSelected: (Double) -> Unit, private val options: PuttDistanceOptions) :
    Function0<Unit> {
    override fun invoke() {
        onDistanceSelected(options.third.value)
    }
}
