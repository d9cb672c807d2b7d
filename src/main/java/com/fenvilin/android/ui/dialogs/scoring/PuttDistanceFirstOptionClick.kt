/*
 * Click handler for the first putt option; it passes options.first.value to onDistanceSelected.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.PuttDistanceOptions

internal class PuttDistanceFirstOptionClick(private val onDistanceSelected: (Double) -> Unit, private val options: PuttDistanceOptions) : Function0<Unit> {
    override fun invoke() {
        onDistanceSelected(options.first.value)
    }
}
