/*
 * Lets the composer re-run NoRounds, which takes no arguments besides the captured changed flags.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes NoRounds with the captured changed flags.
internal class NoRoundsRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is set before updateChangedFlags.
        NoRounds(updateChangedFlags(changed or 1), composer)
    }
}
