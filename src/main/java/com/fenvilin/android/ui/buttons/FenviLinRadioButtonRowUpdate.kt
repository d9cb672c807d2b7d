/*
 * Stores a radio button row's option and select callback so the same FenviLinRadioButtonRow call
 * can be replayed.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import buttonmodels.RadioButtonOption

// Restarts FenviLinRadioButtonRow with the captured arguments on recomposition.
internal class FenviLinRadioButtonRowUpdate(
    private val option: RadioButtonOption,
    private val onSelect: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Ignores the incoming changed value and reuses the captured flags with bit 0x01 forced
        // on.
        val updatedFlags = updateChangedFlags(changedFlags or 0x01)
        FenviLinRadioButtonRow(option, onSelect, composer, updatedFlags)
    }
}
