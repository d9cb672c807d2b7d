/*
 * Click handler for the second putt option; it sends options.second.value to onDistanceSelected.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.PuttDistanceOptions

internal class PuttDistanceSecondOptionClick(private val onDistanceSelected: (Double) -> Unit, private val options: PuttDistanceOptions) :
    Function0<Unit> {
    override fun invoke() {
        onDistanceSelected(options.second.value)
    }
}
